package com.hp.jena.graph.io;

import com.hp.jena.shared.JenaException;

/**
 * Thrown when no reader is registered for a language.
 */
public class NoReaderForLanguageException extends JenaException
    {
    protected final String lang;

    public NoReaderForLanguageException( String lang )
        {
        super( "no reader for language " + lang );
        this.lang = lang;
        }

    public String getLanguage()
        { return lang; }
    }
