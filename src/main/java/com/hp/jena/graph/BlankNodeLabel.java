package com.hp.jena.graph;

import java.util.UUID;

/**
 * The label of a blank node. Labels are equal by their strings; a label made with no string is
 * fresh, unequal to every other label.
 */
public class BlankNodeLabel {
    private final String label;

    public BlankNodeLabel() {
        this( UUID.randomUUID().toString() );
    }

    public BlankNodeLabel( String label ) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }

    @Override
    public boolean equals( Object other ) {
        return other instanceof BlankNodeLabel && label.equals( ((BlankNodeLabel)other).label );
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }
}
