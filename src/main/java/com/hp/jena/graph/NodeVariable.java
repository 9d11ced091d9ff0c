/*
 * A variable node identified only by its name. sameTermAs and hashCode both use the name, so two
 * variables with equal names are the same term and share a hash, whichever call made them.
 */
package com.hp.jena.graph;

/**
 * A named variable. It is not ground, and in a find pattern it matches any node.
 */
public class NodeVariable extends NodeBase {
    private final String name;

    NodeVariable( String name ) {
        this.name = name;
    }

    @Override
    public boolean isVariable() {
        return true;
    }

    @Override
    public NodeVariable asVariable() {
        return this;
    }

    @Override
    public String getVarName() {
        return name;
    }

    @Override
    public boolean sameTermAs( Node other ) {
        // A variable is never the same term as Node.ANY, even though both match anything in a
        // pattern.
        return other instanceof NodeVariable && name.equals( ((NodeVariable)other).name );
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public void visit( NodeVisitor v ) {
        v.visitVariable( this );
    }

    @Override
    public String toString() {
        // The name x prints as "?x".
        return "?" + name;
    }
}
