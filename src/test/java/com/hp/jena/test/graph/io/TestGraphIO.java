/*
 * Checks that Graph's read, readString, readFrom and write route through the graph's own reader or
 * writer factory. Each fake graph overrides getReaderFactory or getWriterFactory. Its factory
 * asserts the language asked for and returns a stub that sets a flag, checks the content it
 * receives, or does nothing. The settings tests instead capture, in a shared Ref, the
 * GraphIOSettings passed to createReader or createWriter, so each assertion sees what the latest
 * call supplied.
 */
package com.hp.jena.test.graph.io;

import com.hp.jena.graph.Graph;
import com.hp.jena.graph.io.GraphIOSettings;
import com.hp.jena.graph.io.GraphReader;
import com.hp.jena.graph.io.GraphReaderFactory;
import com.hp.jena.graph.io.GraphWriter;
import com.hp.jena.graph.io.GraphWriterFactory;
import com.hp.jena.shared.FileUtils;
import com.hp.jena.shared.JenaException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.junit.Assert;
import org.junit.Test;

@SuppressWarnings("deprecation")
public class TestGraphIO {
    /**
     * The graph is expected to look up its writer through the overridden getWriterFactory for
     * ':mine', so the output holds exactly what the stub writer printed.
     */
    @Test public void testWritesUsingSpecialisedWriter() {
        Graph g = new FakeGraphForWriterTest();
        OutputStream out = new ByteArrayOutputStream();
        g.write( out, ":mine" );
        Assert.assertEquals( "<empty>", out.toString() );
        }
    
    private final class FakeGraphForWriterTest extends FakeGraph {
        @Override public GraphWriterFactory getWriterFactory() {
            return new GraphWriterFactory() {
                public GraphWriter createWriter( String forLanguage, GraphIOSettings opt )
                    {
                    Assert.assertEquals( ":mine", forLanguage );
                    return new GraphWriter() {

                        public void write( Graph g, OutputStream out )
                            {
                            // The stub ignores the graph and emits a fixed marker into the
                            // caller's stream, so the assertion proves which writer ran.
                            new PrintStream( out ).print( "<empty>" );
                            }
                
                        public GraphWriter configure( GraphIOSettings settings )
                            { return this; }};
                    }};
            }
    }
    
    @Test public void testReadsUsingSpecialisedReader() throws UnsupportedEncodingException {
        // A one-element array acts as a mutable flag. Locals captured by the anonymous reader must
        // be effectively final, but the array's element can still be set from inside it.
        boolean [] readCalled = { false };
        Graph g = new FakeGraphForReaderTest( readCalled );
        InputStream in = new ByteArrayInputStream( "".getBytes( "UTF-8" ) );
        g.read( in, ":mine" );
        Assert.assertTrue( readCalled[0] );
        }
    
    private final class FakeGraphForReaderTest extends FakeGraph {
        private final boolean [] readCalled;

        private FakeGraphForReaderTest( boolean [] readCalled ) {
            this.readCalled = readCalled;
            }

        @Override public GraphReaderFactory getReaderFactory() {
            return new GraphReaderFactory() {
                public GraphReader createReader( String forLanguage, GraphIOSettings opt )
                    {
                    Assert.assertEquals( ":mine", forLanguage );
                    return new GraphReader() {

                        public void read( Graph g, InputStream in )
                            { FakeGraphForReaderTest.this.readCalled[0] = true; }

                        public GraphReader configure( GraphIOSettings settings )
                            { return this; }};
                    }};
            }
    }
    
    @Test public void testReadFromStringCallsAppropriateMethod() {
        String literal = "this and that";
        boolean [] readCalled = { false } ;
        // For readString the reader should see the literal text itself, so the expected content
        // equals the literal.
        Graph g = new FakeGraphForStringReaderTest( literal, literal, ":string", readCalled);
        g.readString( literal, ":string" );
        Assert.assertTrue( readCalled[0] );
        }
    
    @Test public void testReadFromURLCallsAppropriateMethod() {
        String location = "data:anywhere";
        boolean [] readCalled = { false } ;
        // For readFrom with a data: location the reader is expected to receive the text after the
        // scheme, so 'data:anywhere' must arrive as the content 'anywhere'.
        Graph g = new FakeGraphForStringReaderTest( location, "anywhere", ":URL", readCalled);
        g.readFrom( location, ":URL" );
        Assert.assertTrue( readCalled[0] );
        }
    
    /**
     * Shared by the readString and readFrom tests. Its factory checks the language, and its reader
     * checks the decoded content before setting the flag, so a wrong language or content fails the
     * test.
     */
    private final class FakeGraphForStringReaderTest extends FakeGraph {
        private final String expectLanguage;
        private final String expectContent;
        private final String literal;
        private final boolean[] readCalled;

        private FakeGraphForStringReaderTest( String literal, String expectContent, String expectLanguage, boolean[] readCalled ) {
            this.literal = literal;
            this.readCalled = readCalled;
            this.expectLanguage = expectLanguage;
            this.expectContent = expectContent;
            }

        @Override public GraphReaderFactory getReaderFactory() {
            return new GraphReaderFactory() {
                public GraphReader createReader( String forLanguage, GraphIOSettings opt )
                    {
                    Assert.assertEquals( expectLanguage, forLanguage );
                    return new GraphReader() {

                        public void read( Graph g, InputStream in )
                            {
                            // Resolves to the private one-argument overload below, not to this
                            // two-argument interface method.
                            String content = read( in );
                            Assert.assertEquals( expectContent, content );
                            readCalled[0] = true;
                            }
                        
                        // Reads the whole stream as UTF-8 text and rethrows any IOException
                        // wrapped in JenaException, which must be unchecked since this method
                        // declares no throws clause.
                        private String read( InputStream in ) {
                        try { return FileUtils.readWholeFileAsUTF8( in ); }
                        catch (IOException e) { throw new JenaException( e ); }
                        }

                        public GraphReader configure( GraphIOSettings settings )
                            { return this; }};
                    }};
            }
    }

    /**
     * A mutable holder that the recording factories write into and the tests read back after each
     * graph call.
     */
    static class Ref<T> {
        public T element;
        public Ref() {}
        public Ref( T element ) { this.element = element; }
        public void set( T element ) { this.element = element; }
        /**
         * Two Refs are equal when their held elements are equal; the receiver's element must be
         * non-null, since equals is called on it.
         */
        @Override
        public boolean equals( Object other ) { return other instanceof Ref && element.equals( ((Ref) other).element ); }
    }
        
    /**
     * The same empty stream serves all three reads because the recording reader ignores its input.
     * The settings passed to read should arrive merged: none gives empty settings, s1 gives a=b,
     * and s1 with s2 gives a=b,c=d.
     */
    @Test public void testGraphReadStreamSupportsSettings() {
        Ref<GraphIOSettings> settings = new Ref<GraphIOSettings>();
        Graph g = new FakeGraphForReadOptions( settings );
        InputStream in = new ByteArrayInputStream( "".getBytes() );
        GraphIOSettings s1 = TestIOSettings.settings( "a=b" ), s2 = TestIOSettings.settings( "c=d" );
        g.read( in, "N-triples" );
        Assert.assertEquals( TestIOSettings.settings( "" ), settings.element );
        g.read( in, "N-triples", s1 );
        Assert.assertEquals( TestIOSettings.settings( "a=b" ), settings.element );
        g.read( in, "N-triples", s1, s2 );
        Assert.assertEquals( TestIOSettings.settings( "a=b,c=d" ), settings.element );
        }
        
    /**
     * Same three steps as the stream test, through readString with empty text.
     */
    @Test public void testGraphReadStringSupportsSettings() {
        Ref<GraphIOSettings> settings = new Ref<GraphIOSettings>();
        Graph g = new FakeGraphForReadOptions( settings );
        GraphIOSettings s1 = TestIOSettings.settings( "a=b" ), s2 = TestIOSettings.settings( "c=d" );
        g.readString( "", "N-triples" );
        Assert.assertEquals( TestIOSettings.settings( "" ), settings.element );
        g.readString( "", "N-triples", s1 );
        Assert.assertEquals( TestIOSettings.settings( "a=b" ), settings.element );
        g.readString( "", "N-triples", s1, s2 );
        Assert.assertEquals( TestIOSettings.settings( "a=b,c=d" ), settings.element );
        }
        
    /**
     * Same three steps through readFrom with a 'data:' location, whose content the recording
     * reader never looks at.
     */
    @Test public void testGraphReadLocationSupportsSettings() {
        Ref<GraphIOSettings> settings = new Ref<GraphIOSettings>();
        Graph g = new FakeGraphForReadOptions( settings );
        GraphIOSettings s1 = TestIOSettings.settings( "a=b" ), s2 = TestIOSettings.settings( "c=d" );
        g.readFrom( "data:", "N-triples" );
        Assert.assertEquals( TestIOSettings.settings( "" ), settings.element );
        g.readFrom( "data:", "N-triples", s1 );
        Assert.assertEquals( TestIOSettings.settings( "a=b" ), settings.element );
        g.readFrom( "data:", "N-triples", s1, s2 );
        Assert.assertEquals( TestIOSettings.settings( "a=b,c=d" ), settings.element );
        }
        
    @Test public void testGraphWriteSupportsEmptySettingArray() {
        Ref<GraphIOSettings> settings = new Ref<GraphIOSettings>();
        Graph g = new FakeGraphForWriteOptions( settings );
        OutputStream out = new ByteArrayOutputStream();
        g.write( out, "N-triples" );
        // With no settings argument, the writer factory should receive settings equal to
        // GraphIOSettings.NONE.
        Assert.assertEquals( GraphIOSettings.NONE, settings.element );
        }
        
    @Test public void testGraphWriteSupportsSingleSetting() {
        Ref<GraphIOSettings> settings = new Ref<GraphIOSettings>();
        Graph g = new FakeGraphForWriteOptions( settings );
        OutputStream out = new ByteArrayOutputStream();
        GraphIOSettings s1 = TestIOSettings.settings( "a=b, c=d" );
        g.write( out, "N-triples", s1 );
        // Compared by equals, not identity, so a copy with the same pairs also passes.
        Assert.assertEquals( s1, settings.element );
        }
        
    @Test public void testGraphWriteSupportsMultipleSettings() {
        Ref<GraphIOSettings> settings = new Ref<GraphIOSettings>();
        Graph g = new FakeGraphForWriteOptions( settings );
        OutputStream out = new ByteArrayOutputStream();
        GraphIOSettings s1 = TestIOSettings.settings( "a=b" );
        GraphIOSettings s2 = TestIOSettings.settings( "x=y" );
        g.write( out, "N-triples", s1, s2 );
        // The two settings have distinct keys and are expected to merge into one. The space after
        // the comma does not matter, because the settings helper splits on commas with optional
        // surrounding spaces.
        Assert.assertEquals( TestIOSettings.settings( "a=b, x=y" ), settings.element );
        }
        
    /**
     * Static nested class. Its inner RecordingWriterFactory reaches the settings field through the
     * enclosing instance.
     */
    private static final class FakeGraphForWriteOptions extends FakeGraph {
        protected final Ref<GraphIOSettings> settings;
        public FakeGraphForWriteOptions( Ref<GraphIOSettings> settings ) {
            this.settings = settings;
            }
        /**
         * Returns a fresh factory on each call; all of them record into the one Ref the test
         * holds.
         */
        @Override public GraphWriterFactory getWriterFactory() {
            return new RecordingWriterFactory();
            }
        private final class RecordingWriterFactory implements GraphWriterFactory {
            public GraphWriter createWriter( String forLanguage, GraphIOSettings opt )
                {
                // Records the settings the graph handed over. Each later call overwrites the
                // previous value, so the tests assert after every call.
                settings.set( opt );
                return new GraphWriter() {
                    public void write( Graph g, OutputStream out ) {}
                    // Here the parameter named settings shadows the outer Ref field, so this stub
                    // never touches the recorded value.
                    public GraphWriter configure( GraphIOSettings settings ) { return this; }
                    };
                }
        }
    }
        
    /**
     * Reader counterpart of the write-options fake. Its RecordingReaderFactory stores the settings
     * given to createReader in the shared Ref and returns a reader that does nothing.
     */
    private static final class FakeGraphForReadOptions extends FakeGraph {
        protected final Ref<GraphIOSettings> settings;
        public FakeGraphForReadOptions( Ref<GraphIOSettings> settings ) {
            this.settings = settings;
            }
        @Override public GraphReaderFactory getReaderFactory() {
            return new RecordingReaderFactory();
            }
        private final class RecordingReaderFactory implements GraphReaderFactory {
            public GraphReader createReader( String forLanguage, GraphIOSettings opt )
                {
                settings.set( opt );
                return new GraphReader() {
                    public void read( Graph g, InputStream out ) {}
                    public GraphReader configure( GraphIOSettings settings ) { return this; }
                    };
                }
        }
    }
    }
