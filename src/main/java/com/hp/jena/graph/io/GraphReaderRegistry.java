package com.hp.jena.graph.io;

import java.util.HashMap;
import java.util.Map;

/**
 * A reader factory that knows the languages set in it, and no others.
 */
public class GraphReaderRegistry implements GraphReaderFactory
    {
    protected final Map<String, GraphReaderNew> readers = new HashMap<String, GraphReaderNew>();

    /** Register the reader maker for lang; answers this registry. */
    public GraphReaderRegistry setReader( String lang, GraphReaderNew maker )
        {
        readers.put( lang, maker );
        return this;
        }

    /**
     * Answer a new reader for lang, configured with the settings, or throw
     * NoReaderForLanguageException when lang is not registered.
     */
    public GraphReader createReader( String lang, GraphIOSettings settings )
        {
        GraphReaderNew maker = readers.get( lang );
        if (maker == null) throw new NoReaderForLanguageException( lang );
        GraphReader reader = maker.create();
        reader.configure( settings );
        return reader;
        }
    }
