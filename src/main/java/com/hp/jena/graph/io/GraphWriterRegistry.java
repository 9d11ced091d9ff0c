package com.hp.jena.graph.io;

import java.util.HashMap;
import java.util.Map;

/**
 * A writer factory that knows the languages set in it, and no others.
 */
public class GraphWriterRegistry implements GraphWriterFactory
    {
    protected final Map<String, GraphWriterNew> writers = new HashMap<String, GraphWriterNew>();

    /** Register the writer maker for lang; answers this registry. */
    public GraphWriterRegistry setWriter( String lang, GraphWriterNew maker )
        {
        writers.put( lang, maker );
        return this;
        }

    /**
     * Answer a new writer for lang, configured with the settings, or throw
     * NoWriterForLanguageException when lang is not registered.
     */
    public GraphWriter createWriter( String lang, GraphIOSettings settings )
        {
        GraphWriterNew maker = writers.get( lang );
        if (maker == null) throw new NoWriterForLanguageException( lang );
        GraphWriter writer = maker.create();
        writer.configure( settings );
        return writer;
        }
    }
