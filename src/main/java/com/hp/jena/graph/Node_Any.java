package com.hp.jena.graph;

/**
 * The wildcard node, Node.ANY. It is not ground, and in a find pattern it matches any node.
 */
public class Node_Any extends NodeBase {
    private static final Node_Any ANY = new Node_Any();

    private Node_Any() {}

    public static Node_Any get() {
        return ANY;
    }

    @Override
    public boolean isANY() {
        return true;
    }

    @Override
    public boolean sameTermAs( Node other ) {
        return other instanceof Node_Any;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public void visit( NodeVisitor v ) {
        v.visitANY( this );
    }

    @Override
    public String toString() {
        return "ANY";
    }
}
