/*
 * An IRI node whose term identity and hash both come from the IRI's string, so two nodes made
 * separately from one string are the same term. toString gives the N-Triples form, the string
 * wrapped in angle brackets.
 */
package com.hp.jena.graph;

import com.hp.jena.core.IRI;

public class NodeIRI extends NodeBaseConcrete {
    private final IRI iri;

    NodeIRI( IRI iri ) {
        this.iri = iri;
    }

    @Override
    public boolean isIRI() {
        return true;
    }

    @Override
    public NodeIRI asIRI() {
        return this;
    }

    @Override
    public IRI getIRI() {
        return iri;
    }

    @Override
    public boolean sameTermAs( Node other ) {
        // Only another NodeIRI can match, so a literal with the same text is never this term.
        return other instanceof NodeIRI && iri.equals( ((NodeIRI)other).iri );
    }

    @Override
    public int hashCode() {
        return iri.hashCode();
    }

    @Override
    public void visit( NodeVisitor v ) {
        v.visitIRI( this );
    }

    @Override
    public String toString() {
        return "<" + iri + ">";
    }
}
