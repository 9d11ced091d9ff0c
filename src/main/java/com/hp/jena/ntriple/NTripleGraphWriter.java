package com.hp.jena.ntriple;

import com.hp.jena.graph.Graph;
import com.hp.jena.graph.Node;
import com.hp.jena.graph.Triple;
import com.hp.jena.graph.io.GraphIOSettings;
import com.hp.jena.graph.io.GraphWriter;
import com.hp.jena.iterator.Iter;
import com.hp.jena.shared.JenaException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Writes a graph as N-Triples in UTF-8, one "S P O ." line per triple. The stream is flushed and
 * left open.
 */
public class NTripleGraphWriter implements GraphWriter
    {
    public GraphWriter configure( GraphIOSettings settings )
        { return this; }

    public void write( Graph g, OutputStream out )
        {
        Writer w = new OutputStreamWriter( out, StandardCharsets.UTF_8 );
        try
            {
            Iter<Triple> it = g.find( Node.ANY, Node.ANY, Node.ANY );
            while (it.hasNext()) w.write( it.next() + " .\n" );
            w.flush();
            }
        catch (IOException e)
            { throw new JenaException( e ); }
        }
    }
