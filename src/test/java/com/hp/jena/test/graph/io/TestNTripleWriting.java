/*
 * Checks N-Triples output both by calling NTripleGraphWriter directly and through Graph.write,
 * which should find that writer in the global registry under 'N-triples'. A one-triple graph of
 * IRIs s, p, o must print as the single line <s> <p> <o> . followed by a newline.
 */
package com.hp.jena.test.graph.io;

import com.hp.jena.graph.BlankNodeLabel;
import com.hp.jena.graph.Graph;
import com.hp.jena.graph.GraphFactory;
import com.hp.jena.graph.Node;
import com.hp.jena.graph.NodeFactory;
import com.hp.jena.graph.Triple;
import com.hp.jena.graph.TripleFactory;
import com.hp.jena.graph.io.GraphIORegistries;
import com.hp.jena.graph.io.GraphIOSettings;
import com.hp.jena.ntriple.NTripleGraphWriter;
import com.hp.jena.test.JenaTestBase;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import org.junit.Test;

public class TestNTripleWriting {
    
    @Test public void testRegistryHasNTripleWriter() {
        JenaTestBase.assertInstanceOf( NTripleGraphWriter.class, GraphIORegistries.WriterRegistry.createWriter( "N-triples", GraphIOSettings.NONE ) );
        }

    @Test public void testWriterWritesTriple() {
        Graph g = GraphFactory.createGraph();
        g.add( triple( "s p o" ) );
        OutputStream out = new ByteArrayOutputStream();
        new NTripleGraphWriter().write( g, out );
        JenaTestBase.assertEquals( "<s> <p> <o> .\n", out.toString() );
        }
    
    @Test public void testGraphWritesThroughRegistry() {
        OutputStream out = new ByteArrayOutputStream();
        Graph g = GraphFactory.createGraph();
        g.add( triple( "s p o" ) );
        g.write( out, "N-triples" );
        JenaTestBase.assertEquals( "<s> <p> <o> .\n", out.toString() );
        }
    
    /**
     * Splits on runs of spaces, so 's  p o' works too; only the first three words are used.
     */
    Triple triple( String fact ) {
        String [] x = fact.split( " +" );
        Node s = node( x[0] ), p = node( x[1] ), o = node( x[2] );
        return TripleFactory.createTriple( s, p, o );
        }

    /**
     * A leading underscore gives a blank node labelled with the whole string, and a leading quote
     * gives a plain literal with its first and last characters stripped ('hi' gives hi). Anything
     * else becomes an IRI.
     */
    private Node node( String string ) {
        if (string.startsWith( "_" ))
            return NodeFactory.createBlankNode( new BlankNodeLabel( string ) );
        if (string.startsWith( "'" ))
            return NodeFactory.createPlainLiteral( string.substring( 1, string.length() - 1 ) );
        return NodeFactory.createIRI( string );
        }
}
