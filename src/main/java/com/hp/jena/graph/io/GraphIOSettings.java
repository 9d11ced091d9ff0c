package com.hp.jena.graph.io;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keyed settings handed to readers and writers. The setters change this object and answer it;
 * two settings objects are equal when they hold the same keys and values.
 */
public class GraphIOSettings
    {
    public static final GraphIOSettings NONE = new GraphIOSettings();

    protected final Map<String, Object> map = new HashMap<String, Object>();

    public static GraphIOSettings create()
        { return new GraphIOSettings(); }

    /** Answer new settings holding base_URI. */
    public static GraphIOSettings baseURI( String uri )
        { return create().set( "base_URI", uri ); }

    /** Answer new settings holding all of these; a later one wins on a shared key. */
    public static GraphIOSettings merge( GraphIOSettings... settings )
        {
        GraphIOSettings result = create();
        for (GraphIOSettings s: settings) result.setAll( s );
        return result;
        }

    /** Answer the value of key, or null when it is unset. */
    public Object get( String key )
        { return map.get( key ); }

    public GraphIOSettings set( String key, Object value )
        {
        map.put( key, value );
        return this;
        }

    public GraphIOSettings unset( String key )
        {
        map.remove( key );
        return this;
        }

    /** Copy in all of other's settings; other wins on a shared key. */
    public GraphIOSettings setAll( GraphIOSettings other )
        {
        map.putAll( other.map );
        return this;
        }

    public GraphIOSettings set( GraphIOSettings other )
        { return setAll( other ); }

    public Map<String, Object> asMap()
        { return Collections.unmodifiableMap( map ); }

    @Override public boolean equals( Object other )
        { return other instanceof GraphIOSettings && map.equals( ((GraphIOSettings) other).map ); }

    @Override public int hashCode()
        { return map.hashCode(); }
    }
