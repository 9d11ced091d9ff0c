/*
 * Exercises GraphReaderRegistry as a GraphReaderFactory. A fresh registry knows no languages and
 * rejects each request with a NoReaderForLanguageException naming that language. Languages
 * registered with setReader map to GraphReaderNew objects, and createReader hands back their
 * create result unchanged. FakeReaderNew always returns the one reader it wraps, so identity
 * checks show which registration answered.
 */
package com.hp.jena.test.graph.io;

import com.hp.jena.graph.Graph;
import com.hp.jena.graph.io.GraphIOSettings;
import com.hp.jena.graph.io.GraphReader;
import com.hp.jena.graph.io.GraphReaderFactory;
import com.hp.jena.graph.io.GraphReaderNew;
import com.hp.jena.graph.io.GraphReaderRegistry;
import com.hp.jena.graph.io.NoReaderForLanguageException;
import com.hp.jena.test.JenaTestBase;

import java.io.InputStream;

import org.junit.Test;

public class TestReaderRegistry {

    @Test public void testEmptyRegistry() {
        // Even a common name such as RDF/XML must be unknown to a newly built registry.
        testEmptyRegistry( "noSuchLanguage" );
        testEmptyRegistry( "RDF/XML" );
        testEmptyRegistry( ":none" );
        testEmptyRegistry( ":fake" );
        }

    private void testEmptyRegistry(String lang) {
        GraphReaderRegistry x = new GraphReaderRegistry();
        JenaTestBase.assertInstanceOf( GraphReaderFactory.class, x );
        // fail runs only if createReader returns normally; the catch then checks that the
        // exception carries the requested language.
        try { x.createReader( lang, GraphIOSettings.NONE ); JenaTestBase.fail( "should throw NoSuchLanguage exception for " + lang );}
        catch (NoReaderForLanguageException e) { JenaTestBase.assertEquals( lang, e.getLanguage() ); }
        }

    @Test public void testAddOneLanguage() {
        GraphReaderRegistry x = new GraphReaderRegistry();
        GraphReader fakeReader = new FakeReader();
        FakeReaderNew frn = new FakeReaderNew( fakeReader );
        // setReader returns the registry itself, which lets testAddTwoLanguages chain
        // registrations.
        JenaTestBase.assertSame( x, x.setReader( ":fake", frn ) );
        JenaTestBase.assertSame( fakeReader, x.createReader( ":fake", GraphIOSettings.NONE ) );
        }
    
    @Test public void testAddTwoLanguages() {
        GraphReaderRegistry x = new GraphReaderRegistry();
        FakeReader AA = new FakeReader(), BB = new FakeReader();
        FakeReaderNew A = new FakeReaderNew( AA ), B = new FakeReaderNew( BB );
        x
            .setReader( ":fake", A )
            .setReader( ":other", B );
        // Each language must resolve to its own reader, so a second registration does not replace
        // the first.
        JenaTestBase.assertSame( AA, x.createReader( ":fake", GraphIOSettings.NONE ) );
        JenaTestBase.assertSame( BB, x.createReader( ":other", GraphIOSettings.NONE ) );
        }
    
    public class FakeReader implements GraphReader {

		@Override
		public GraphReader configure(GraphIOSettings settings) {
			return null;
		}

		@Override
		public void read(Graph g, InputStream in) {
		}
 	}
    
    protected class FakeReaderNew implements GraphReaderNew {
        
        protected final GraphReader fr;
        FakeReaderNew( GraphReader fr ) { this.fr = fr; }

        @Override
        public GraphReader create() {
            return fr;
        }
        
    }
    

}
