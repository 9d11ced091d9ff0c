/*
 * Turns the Graph operations into calls on subclass hooks. add, delete and find pass straight to
 * performAdd, performDelete and findBase. Every read path ends in read( InputStream, ... ):
 * readString and readFrom only turn their source into a stream. That method merges the settings
 * and asks getReaderFactory for a reader for the language, and write does the same through
 * getWriterFactory.
 */
package com.hp.jena.graph;

import com.hp.jena.graph.io.GraphIORegistries;
import com.hp.jena.graph.io.GraphIOSettings;
import com.hp.jena.graph.io.GraphReaderFactory;
import com.hp.jena.graph.io.GraphWriterFactory;
import com.hp.jena.iterator.Iter;
import com.hp.jena.shared.AddDeniedException;
import com.hp.jena.shared.DeleteDeniedException;
import com.hp.jena.shared.JenaException;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The base of every graph. A subclass supplies performAdd, performDelete, findBase, size and
 * isEmpty; reading and writing go through the factories of the shared registries.
 */
public abstract class GraphBase implements Graph {
    @Override
    public void add( Triple t ) {
        // No duplicate or permission check happens here; both are left to performAdd.
        performAdd( t );
    }

    @Override
    public void delete( Triple t ) {
        performDelete( t );
    }

    @Override
    public Iter<Triple> find( Node s, Node p, Node o ) {
        return findBase( s, p, o );
    }

    protected abstract void performAdd( Triple t ) throws AddDeniedException;

    protected abstract void performDelete( Triple t ) throws DeleteDeniedException;

    protected abstract Iter<Triple> findBase( Node s, Node p, Node o );

    @Override
    public GraphReaderFactory getReaderFactory() {
        return GraphIORegistries.ReaderRegistry;
    }

    @Override
    public GraphWriterFactory getWriterFactory() {
        return GraphIORegistries.WriterRegistry;
    }

    @Override
    public void read( InputStream in, String lang, GraphIOSettings... settings ) {
        // A subclass that overrides getReaderFactory changes the reader used by readString and
        // readFrom too, since both end here.
        getReaderFactory().createReader( lang, GraphIOSettings.merge( settings ) ).read( this, in );
    }

    @Override
    public void readString( String text, String lang, GraphIOSettings... settings ) {
        // The text is always encoded as UTF-8, so the reader receives UTF-8 bytes.
        read( new ByteArrayInputStream( text.getBytes( StandardCharsets.UTF_8 ) ), lang, settings );
    }

    @Override
    public void readFrom( String location, String lang, GraphIOSettings... settings ) {
        if ( location.startsWith( "data:" ) ) {
            // "data:a b" reads the text "a b" as it stands, with no decoding.
            readString( location.substring( "data:".length() ), lang, settings );
            return;
        }
        try {
            // Only a "file:" prefix goes through URL; any other location string is opened as a
            // local file name.
            InputStream in = location.startsWith( "file:" ) ? new URL( location ).openStream() : new FileInputStream( location );
            try {
                read( in, lang, settings );
            } finally {
                // Closed even when read throws, and a failure to close also ends up in the catch
                // below.
                in.close();
            }
        } catch ( IOException e ) {
            // Only opening or closing the stream can raise IOException here; it is wrapped in an
            // unchecked JenaException.
            throw new JenaException( e );
        }
    }

    @Override
    public void write( OutputStream out, String lang, GraphIOSettings... settings ) {
        getWriterFactory().createWriter( lang, GraphIOSettings.merge( settings ) ).write( this, out );
    }
}
