package com.hp.jena.datatypes;

/**
 * A datatype known only by its URI: every lexical form is accepted, and none has a value.
 */
public class BaseDatatype implements RDFDatatype
    {
    protected final String uri;

    public BaseDatatype( String uri )
        { this.uri = uri; }

    public String getURI()
        { return uri; }

    public Object parse( String lexicalForm )
        { return null; }
    }
