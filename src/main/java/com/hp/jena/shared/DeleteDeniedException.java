package com.hp.jena.shared;

/**
 * Thrown when a graph refuses to delete a triple.
 */
public class DeleteDeniedException extends JenaException
    {
    public DeleteDeniedException( String message )
        { super( message ); }
    }
