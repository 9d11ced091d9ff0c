package com.hp.jena.graph.io;

public interface GraphWriterFactory
    {
    /** Answer a writer for the language, with these settings. */
    public GraphWriter createWriter( String lang, GraphIOSettings settings );
    }
