package com.hp.jena.core;

/**
 * An IRI, kept as the string it was made from. Two IRIs are equal when their strings are.
 */
public class IRI
    {
    protected final String iri;

    public IRI( String iri )
        { this.iri = iri; }

    public String asString()
        { return iri; }

    @Override public String toString()
        { return iri; }

    @Override public boolean equals( Object other )
        { return other instanceof IRI && iri.equals( ((IRI) other).iri ); }

    @Override public int hashCode()
        { return iri.hashCode(); }
    }
