package com.hp.jena.graph.io;

/**
 * Makes the readers of one language, as a GraphReaderRegistry asks for them.
 */
public interface GraphReaderNew
    {
    public GraphReader create();
    }
