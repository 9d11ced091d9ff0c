package com.hp.jena.shared;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils
    {
    /**
     * Guesses the language from the name's extension: ".nt" gives "N-triples", ".ttl" "Turtle",
     * ".n3" "N3", and any other name "RDF/XML".
     */
    public static String guessLang( String name )
        {
        if (name.endsWith( ".nt" )) return "N-triples";
        if (name.endsWith( ".ttl" )) return "Turtle";
        if (name.endsWith( ".n3" )) return "N3";
        return "RDF/XML";
        }

    /**
     * Reads the rest of the stream, decoded as UTF-8. The stream is left open.
     */
    public static String readWholeFileAsUTF8( InputStream in ) throws IOException
        { return new String( in.readAllBytes(), StandardCharsets.UTF_8 ); }
    }
