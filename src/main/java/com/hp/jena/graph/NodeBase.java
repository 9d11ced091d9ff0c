/*
 * Supplies default behaviour for Node implementations: each type test answers false, and each
 * narrowing method or type-specific accessor throws NodeTypeException carrying this node, so a
 * subclass overrides only the members for its own kind. Equality runs through sameTermAs, which
 * equals and sameValueAs both call. Because sameTermAs answers false here, a subclass must
 * override it, and keep hashCode consistent with it.
 */
package com.hp.jena.graph;

import com.hp.jena.core.IRI;
import com.hp.jena.datatypes.RDFDatatype;

public abstract class NodeBase implements Node {
    protected NodeBase(){}
    @Override
    public Object getIndexingValue() {
        // The node itself is the indexing value, so indexes compare it by equals and hashCode,
        // which means term equality unless a subclass overrides this.
        return this;
    }

    @Override
    public boolean isIRI() {
        return false;
    }

    @Override
    public NodeIRI asIRI() {
        throw new NodeTypeException( "Not an IRI node", this);
    }

    @Override
    public boolean isBlank() {
        return false;
    }

    @Override
    public NodeBlank asBlank() {
        throw new NodeTypeException( "Not a blank node", this);
    }

    @Override
    public boolean isLiteral() {
        return false;
    }

    @Override
    public NodeLiteral asLiteral() {
        throw new NodeTypeException( "Not a literal node", this);
    }

    @Override
    public boolean isVariable() {
        return false;
    }

    @Override
    public NodeVariable asVariable() {
        throw new NodeTypeException( "Not a variable node", this);
    }

    @Override
    public boolean isANY() {
        return false;
    }

    @Override
    public boolean isGraphLiteral() {
        return false;
    }

    @Override
    public NodeGraph asGraphLiteral() {
        throw new NodeTypeException( "Not a graph value node", this );
    }

    @Override
    public IRI getIRI() {
        throw new NodeTypeException( "Not an IRI node", this);
    }

    @Override
    public BlankNodeLabel getLabel() {
        throw new NodeTypeException( "Not a blank node", this);
    }

    @Override
    public Object getLiteralValue() {
        throw new NodeTypeException( "Not a literal node", this);
    }

    @Override
    public String getLiteralLexicalForm() {
        throw new NodeTypeException( "Not a literal node", this);
    }

    @Override
    public String getLiteralLanguage() {
        throw new NodeTypeException( "Not a literal node", this);
    }

    @Override
    public String getLiteralDatatypeURI() {
        throw new NodeTypeException( "Not a literal node", this);
    }

    @Override
    public RDFDatatype getLiteralDatatype() {
        throw new NodeTypeException( "Not a literal node", this);
    }

    @Override
    public boolean isWellFormed() {
        // This throws rather than answering false, so callers must check isLiteral before asking.
        throw new NodeTypeException( "Not a literal node", this);
    }

    @Override
    public String getVarName() {
        throw new NodeTypeException( "Not a variable node", this);
    }

    @Override
    public Graph getGraph() {
        throw new NodeTypeException( "Not a graph value node", this);
    }
    
    /**
     * Abstract so each subclass defines it; it must agree with sameTermAs, because equals
     * delegates there.
     */
    @Override
    public abstract int hashCode();

    @Override
    public boolean equals( Object other ) {
        // A null or non-Node argument fails instanceof and answers false.
        if ( !(other instanceof Node) )
            return false ;
        return sameTermAs( (Node)other ) ;
    }

    @Override
    public boolean sameValueAs( Node other ) {
        // By default value equality is term equality; a subclass whose values can be equal across
        // different terms must override this.
        return sameTermAs( other ) ;
    }

    @Override
    public abstract void visit( NodeVisitor v ) ;

    /**
        Answer the display/serialization string for this node.
    */
    @Override
    public abstract String toString() ;

    /**
        Answer false. This is the default implementation for a non-concrete node; concrete
        nodes override it. 
    */
    @Override
    public boolean isGround() {
        return false;
    }

    /**
        Answer false. This is the default mechanism for term-equality, and must be overriden
        for a concrete node. 
    */
    @Override
    public boolean sameTermAs( Node other ) {
        return false;
    }

}
