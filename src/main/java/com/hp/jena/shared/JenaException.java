package com.hp.jena.shared;

/**
 * The project's unchecked exception, built from a message or from the cause it wraps.
 */
public class JenaException extends RuntimeException
    {
    public JenaException( String message )
        { super( message ); }

    public JenaException( Throwable cause )
        { super( cause ); }
    }
