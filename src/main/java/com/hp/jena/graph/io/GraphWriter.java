package com.hp.jena.graph.io;

import com.hp.jena.graph.Graph;

import java.io.OutputStream;

/**
 * Writes the triples of a graph to a stream in one language.
 */
public interface GraphWriter
    {
    public void write( Graph g, OutputStream out );

    /** Hand the writer its settings; answers a writer to use. */
    public GraphWriter configure( GraphIOSettings settings );
    }
