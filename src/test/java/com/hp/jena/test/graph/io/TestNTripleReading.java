/*
 * Round-trips N-Triples through a graph: the text is read with readString, written back with
 * write, and the output lines are compared. A second test checks that a parse error names its
 * line.
 */
package com.hp.jena.test.graph.io;

import com.hp.jena.graph.Graph;
import com.hp.jena.graph.GraphFactory;
import com.hp.jena.shared.JenaException;
import com.hp.jena.test.JenaTestBase;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import org.junit.Test;

public class TestNTripleReading {

    /**
     * Each kind of term and escape, with a comment and a blank line, reads in and writes back as
     * the same lines; the blank node keeps one new label within the read.
     */
    @Test public void testReadsWhatItWrites() throws UnsupportedEncodingException {
        // Java escaping doubles up here. The N-Triples text itself has backslash escapes for
        // quote, newline, backslash, tab and return, and the writer must give them back exactly.
        String text =
            "# comment\n"
            + "<http://ex/s> <http://ex/p> \"a \\\"q\\\"\\n\\\\\\t\\r\" .\n"
            + "\n"
            + "_:x <http://ex/p> \"chat\"@fr . # after\n"
            + "_:x <http://ex/p> \"42\"^^<http://www.w3.org/2001/XMLSchema#integer> .\n"
            + "<http://ex/s> <http://ex/p> \"caf\\u00e9\" .\n";
        Graph g = GraphFactory.createGraph();
        g.readString( text, "N-triples" );
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        g.write( out, "N-triples" );
        String [] lines = out.toString( "UTF-8" ).split( "\n" );
        // Five lines hold triples, but the _:x chat line and the IRI "chat" line differ in
        // subject, so four distinct triples come out; the comment, the blank line and the "#
        // after" add none.
        JenaTestBase.assertEquals( 4, lines.length );
        JenaTestBase.assertEquals( "<http://ex/s> <http://ex/p> \"a \\\"q\\\"\\n\\\\\\t\\r\" .", lines[0] );
        // The blank node's label is not fixed, so it is matched by pattern. It is then reused to
        // check that both _:x lines share one node.
        JenaTestBase.assertTrue( lines[1], lines[1].matches( "_:\\S+ <http://ex/p> \"chat\"@fr ." ) );
        String label = lines[1].split( " " )[0];
        JenaTestBase.assertEquals( label + " <http://ex/p> \"42\"^^<http://www.w3.org/2001/XMLSchema#integer> .", lines[2] );
        // The expected line holds a real é, so the writer must output it as UTF-8 and not as an
        // escape.
        JenaTestBase.assertEquals( "<http://ex/s> <http://ex/p> \"caf\u00e9\" .", lines[3] );
        }

    @Test public void testMalformedLineNamesItsNumber() {
        try
            {
            GraphFactory.createGraph().readString( "<a> <b> <c> .\n\n\"lit\" <b> <c> .\n", "N-triples" );
            JenaTestBase.fail( "read a literal subject" );
            }
        catch (JenaException e)
            { JenaTestBase.assertTrue( e.getMessage(), e.getMessage().contains( "line 3" ) ); }
        }
    }
