package com.hp.jena.graph.io;

public interface GraphReaderFactory
    {
    /** Answer a reader for the language, with these settings. */
    public GraphReader createReader( String lang, GraphIOSettings settings );
    }
