/*
 * A blank node whose identity is its label: sameTermAs and hashCode both go through
 * BlankNodeLabel, so two nodes made from equal label strings are the same term. A node made with a
 * fresh label equals only nodes sharing that label object's string.
 */
package com.hp.jena.graph;

public class NodeBlank extends NodeBaseConcrete {
    private final BlankNodeLabel label;

    NodeBlank( BlankNodeLabel label ) {
        this.label = label;
    }

    @Override
    public boolean isBlank() {
        return true;
    }

    @Override
    public NodeBlank asBlank() {
        return this;
    }

    @Override
    public BlankNodeLabel getLabel() {
        return label;
    }

    @Override
    public boolean sameTermAs( Node other ) {
        return other instanceof NodeBlank && label.equals( ((NodeBlank)other).label );
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }

    @Override
    public void visit( NodeVisitor v ) {
        v.visitBlank( this );
    }

    @Override
    public String toString() {
        // Prints the N-Triples blank node form, so label b1 gives "_:b1".
        return "_:" + label;
    }
}
