package com.hp.jena.datatypes;

/**
 * The datatype of a typed literal: its URI, and the mapping from lexical forms to values.
 */
public interface RDFDatatype
    {
    /** Answer the URI that names this datatype. */
    public String getURI();

    /**
     * Answer the value of lexicalForm, or null when this datatype keeps no values, so that its
     * literals keep term semantics. Throws IllegalArgumentException if lexicalForm is not in the
     * value space.
     */
    public Object parse( String lexicalForm );
    }
