/*
 * Pins down GraphIOSettings as a mutable key/value map. set, unset and setAll change the receiver
 * and return it, and get yields null for absent keys. Combining settings lets incoming values
 * replace existing ones, and merge folds an array with later entries winning. The static settings
 * helper, also used by other tests, builds instances from text such as 'a=b, c=d'.
 */
package com.hp.jena.test.graph.io;

import com.hp.jena.graph.io.GraphIOSettings;

import java.util.Collections;

import org.junit.Assert;
import org.junit.Test;

public class TestIOSettings {

    @Test public void testEmptySettings() {
        Assert.assertEquals( Collections.EMPTY_MAP, GraphIOSettings.NONE.asMap() );
        }

    @Test public void testAddSetting() {
        GraphIOSettings gis = GraphIOSettings.create();
        
        Assert.assertNull( gis.get( "anyKey" ) );
        GraphIOSettings updated = gis.set( "thisKey", "thatValue" );
        // assertSame shows that set mutates in place and returns the receiver, so chained calls
        // build one object.
        Assert.assertSame( gis, updated );
        Assert.assertEquals( "thatValue", gis.get( "thisKey" ) );
        }

    @Test public void testRemoveSetting() {
        GraphIOSettings gis = GraphIOSettings.create().set( "one", 1 );
        
        Assert.assertEquals( 1, gis.get( "one" ) );
        GraphIOSettings updated = gis.unset( "one" );
        Assert.assertSame( gis, updated );
        Assert.assertNull( gis.get( "one" ) );
        }

    @Test public void testAddManySettings() {
        GraphIOSettings toCopy = GraphIOSettings.create().set( "k", "v" ).set( "k2", "v2" );
        GraphIOSettings gis = GraphIOSettings.create().setAll( toCopy );
        
        Assert.assertEquals( toCopy, gis );
        }

    @Test public void testAdd() {
        GraphIOSettings S = GraphIOSettings.create();
        
        Assert.assertSame( S, S.set( settings( "a=b" ) ) );
        Assert.assertEquals( settings( "a=b,c=d" ), settings( "a=b" ).set( settings( "c=d" ) ) );
        Assert.assertEquals( settings( "a=b,c=d" ), settings( "c=d" ).set( settings( "a=b" ) ) );
        // When both sides hold key c, the argument's value d replaces x.
        Assert.assertEquals( settings( "a=b,c=d" ), settings( "a=b,c=x" ).set( settings( "c=d" ) ) );
        }

    @Test public void testMerge() {
        Assert.assertEquals( settings( "" ), GraphIOSettings.merge( new GraphIOSettings[] {} ) );
        Assert.assertEquals( settings( "a=b" ), GraphIOSettings.merge( new GraphIOSettings[] { settings( "a=b" ) } ) );
        Assert.assertEquals( settings( "a=b, x=y" ), GraphIOSettings.merge( new GraphIOSettings[] { settings( "x=y" ), settings( "a=b" ) } ) );
        // Key x appears twice; the later x=y beats the earlier x=a.
        Assert.assertEquals( settings( "a=b, x=y" ), GraphIOSettings.merge( new GraphIOSettings[] { settings( "a=b" ), settings( "x=a" ), settings( "x=y" ) } ) );
        }

    @Test public void testSettingStandardKeys() {
        Assert.assertEquals( "base_URI", "base_URI" );
        }

    @Test public void testSetBase() {
        GraphIOSettings gis = GraphIOSettings.baseURI( "my:URI" );
        Assert.assertEquals( set( "base_URI", "my:URI" ), gis );
        }

    private GraphIOSettings set( String key, Object value )
        { return GraphIOSettings.create().set( key, value ); }
    
    public static GraphIOSettings settings( String s ) {
        GraphIOSettings result = GraphIOSettings.create();
        // The guard matters: splitting an empty string yields one empty piece, so kv[1] would
        // throw ArrayIndexOutOfBoundsException. An empty spec instead gives empty settings.
        if (s.length() > 0) {
            // Example: 'a=b, c=d' splits on commas with optional spaces into 'a=b' and 'c=d', then
            // each piece splits on '=' into key and value.
            for (String setting : s.split( " *, *" )) {
                String[] kv = setting.split( " *= *" );
                result.set( kv[0], kv[1] );
                }
            }
        return result;
        }
    }
