package com.hp.jena.graph;

import com.hp.jena.core.IRI;
import com.hp.jena.datatypes.BaseDatatype;
import com.hp.jena.datatypes.RDFDatatype;
import com.hp.jena.datatypes.xsd.XSDDatatype;

/**
 * Creates nodes of every kind but ANY, which is Node.ANY.
 */
public class NodeFactory {
    public static Node createIRI( String iri ) {
        return createIRI( new IRI( iri ) );
    }

    public static Node createIRI( IRI iri ) {
        return new NodeIRI( iri );
    }

    /**
        Answer a blank node with a fresh label.
    */
    public static Node createBlankNode() {
        return createBlankNode( new BlankNodeLabel() );
    }

    public static Node createBlankNode( BlankNodeLabel label ) {
        return new NodeBlank( label );
    }

    public static Node createBlankNode( String label ) {
        return createBlankNode( new BlankNodeLabel( label ) );
    }

    public static Node createPlainLiteral( String lex ) {
        return new NodeLiteral( lex, "", null );
    }

    public static Node createTaggedLiteral( String lex, String lang ) {
        return new NodeLiteral( lex, lang, null );
    }

    /**
        The datatype is the XSD one for an XSD URI, else one known only by its URI.
    */
    public static Node createTypedLiteral( String lex, String datatypeURI ) {
        RDFDatatype datatype = XSDDatatype.forURI( datatypeURI );
        return new NodeLiteral( lex, "", datatype == null ? new BaseDatatype( datatypeURI ) : datatype );
    }

    public static Node createVariable( String name ) {
        return new NodeVariable( name );
    }
}
