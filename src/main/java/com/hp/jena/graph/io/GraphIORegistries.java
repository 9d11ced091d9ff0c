/*
 * Holds the shared reader and writer registries, each set up with only the "N-triples" language,
 * so asking either one for any other language name throws.
 */
package com.hp.jena.graph.io;

import com.hp.jena.ntriple.NTripleGraphReader;
import com.hp.jena.ntriple.NTripleGraphWriter;

/**
 * The shared registries that every GraphBase graph reads and writes through.
 */
public class GraphIORegistries
    {
    /**
     * Each createReader call gets a new NTripleGraphReader from this maker, and the writer maker
     * below does the same for writes, so no reader or writer object is shared between calls.
     */
    public static final GraphReaderRegistry ReaderRegistry = new GraphReaderRegistry()
        .setReader( "N-triples", new GraphReaderNew()
            { public GraphReader create() { return new NTripleGraphReader(); } } );

    public static final GraphWriterRegistry WriterRegistry = new GraphWriterRegistry()
        .setWriter( "N-triples", new GraphWriterNew()
            { public GraphWriter create() { return new NTripleGraphWriter(); } } );
    }
