package com.hp.jena.graph;

import com.hp.jena.shared.JenaException;

/**
 * Thrown when a node is narrowed to, or asked for a member of, a kind that it is not.
 */
public class NodeTypeException extends JenaException {
    public NodeTypeException( String message, Node node ) {
        super( message + ": " + node );
    }
}
