package com.hp.jena.graph;

import com.hp.jena.datatypes.RDFDatatype;

/**
 * A literal: a lexical form with a language tag ("" for none) or a datatype (null for none). A
 * typed literal whose datatype maps its lexical form to a value compares by that value in
 * sameValueAs and indexes under it; every other literal keeps term semantics.
 */
public class NodeLiteral extends NodeBaseConcrete {
    private final String lex;
    private final String lang;
    private final RDFDatatype datatype;

    /** The value of the lexical form, or null where there is none. */
    private final Object value;
    private final boolean wellFormed;

    NodeLiteral( String lex, String lang, RDFDatatype datatype ) {
        this.lex = lex;
        this.lang = lang;
        this.datatype = datatype;
        Object v = null;
        boolean ok = true;
        try {
            if ( datatype != null ) v = datatype.parse( lex );
        } catch ( IllegalArgumentException e ) {
            ok = false;
        }
        this.value = v;
        this.wellFormed = ok;
    }

    @Override
    public boolean isLiteral() {
        return true;
    }

    @Override
    public NodeLiteral asLiteral() {
        return this;
    }

    /**
        Answer the value of a typed literal, or the lexical form where there is no value.
    */
    @Override
    public Object getLiteralValue() {
        return value == null ? lex : value;
    }

    @Override
    public String getLiteralLexicalForm() {
        return lex;
    }

    @Override
    public String getLiteralLanguage() {
        return lang;
    }

    @Override
    public String getLiteralDatatypeURI() {
        return datatype == null ? null : datatype.getURI();
    }

    @Override
    public RDFDatatype getLiteralDatatype() {
        return datatype;
    }

    @Override
    public boolean isWellFormed() {
        return wellFormed;
    }

    @Override
    public Object getIndexingValue() {
        return value == null ? this : value;
    }

    @Override
    public boolean sameValueAs( Node other ) {
        // Any other node's indexing value is either its own value or the node itself, so this
        // compares values where both have one, and nothing else equals a value.
        return value == null ? sameTermAs( other ) : value.equals( other.getIndexingValue() );
    }

    @Override
    public boolean sameTermAs( Node other ) {
        if ( !(other instanceof NodeLiteral) )
            return false ;
        NodeLiteral o = (NodeLiteral)other ;
        return lex.equals( o.lex ) && lang.equals( o.lang ) && equal( getLiteralDatatypeURI(), o.getLiteralDatatypeURI() ) ;
    }

    private static boolean equal( String a, String b ) {
        return a == null ? b == null : a.equals( b );
    }

    @Override
    public int hashCode() {
        return lex.hashCode() ^ lang.hashCode() ^ (datatype == null ? 0 : datatype.getURI().hashCode());
    }

    @Override
    public void visit( NodeVisitor v ) {
        v.visitLiteral( this );
    }

    /**
        Answer the N-Triples form: "lex", "lex"@lang or "lex"^^<datatype>.
    */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder( "\"" );
        for ( int i = 0; i < lex.length(); i++ ) {
            char c = lex.charAt( i );
            switch ( c ) {
                case '\\': b.append( "\\\\" ); break;
                case '"': b.append( "\\\"" ); break;
                case '\n': b.append( "\\n" ); break;
                case '\r': b.append( "\\r" ); break;
                case '\t': b.append( "\\t" ); break;
                default: b.append( c );
            }
        }
        b.append( '"' );
        if ( lang.length() > 0 ) b.append( '@' ).append( lang );
        if ( datatype != null ) b.append( "^^<" ).append( datatype.getURI() ).append( '>' );
        return b.toString();
    }
}
