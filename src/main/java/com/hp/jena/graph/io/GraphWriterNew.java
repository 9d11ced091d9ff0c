package com.hp.jena.graph.io;

/**
 * Makes the writers of one language, as a GraphWriterRegistry asks for them.
 */
public interface GraphWriterNew
    {
    public GraphWriter create();
    }
