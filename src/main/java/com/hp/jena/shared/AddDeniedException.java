package com.hp.jena.shared;

/**
 * Thrown when a graph refuses to add a triple.
 */
public class AddDeniedException extends JenaException
    {
    public AddDeniedException( String message )
        { super( message ); }
    }
