package com.hp.jena.graph;

import com.hp.jena.graph.io.GraphIOSettings;
import com.hp.jena.graph.io.GraphReaderFactory;
import com.hp.jena.graph.io.GraphWriterFactory;
import com.hp.jena.iterator.Iter;

import java.io.InputStream;
import java.io.OutputStream;

/**
    A set of triples, with the means to read them in and write them out.
*/
public interface Graph {
    /**
        Add the triple; adding one that is already here changes nothing.
    */
    void add( Triple t );

    /**
        Remove the triple with the same terms as t, if there is one.
    */
    void delete( Triple t );

    /**
        Answer the triples that match the pattern, in the order they were first added. Node.ANY
        or a variable matches any node; any other node matches the nodes of the same value.
    */
    Iter<Triple> find( Node s, Node p, Node o );

    int size();

    boolean isEmpty();

    /**
        Read triples in language lang from in into this graph, with the given settings merged.
    */
    void read( InputStream in, String lang, GraphIOSettings... settings );

    /**
        Read triples in language lang from the text.
    */
    void readString( String text, String lang, GraphIOSettings... settings );

    /**
        Read triples in language lang from a location: "data:TEXT" reads TEXT, and anything else
        is a file name or a file: URL.
    */
    void readFrom( String location, String lang, GraphIOSettings... settings );

    /**
        Write this graph to out in language lang.
    */
    void write( OutputStream out, String lang, GraphIOSettings... settings );

    GraphReaderFactory getReaderFactory();

    GraphWriterFactory getWriterFactory();
}
