package com.hp.jena.graph.io;

import com.hp.jena.shared.JenaException;

/**
 * Thrown when no writer is registered for a language.
 */
public class NoWriterForLanguageException extends JenaException
    {
    protected final String lang;

    public NoWriterForLanguageException( String lang )
        {
        super( "no writer for language " + lang );
        this.lang = lang;
        }

    public String getLanguage()
        { return lang; }
    }
