package com.hp.jena.graph.io;

import com.hp.jena.graph.Graph;

import java.io.InputStream;

/**
 * Reads triples in one language from a stream into a graph.
 */
public interface GraphReader
    {
    public void read( Graph g, InputStream in );

    /** Hand the reader its settings; answers a reader to use. */
    public GraphReader configure( GraphIOSettings settings );
    }
