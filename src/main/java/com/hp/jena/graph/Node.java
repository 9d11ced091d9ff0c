package com.hp.jena.graph;

import com.hp.jena.core.IRI;
import com.hp.jena.datatypes.RDFDatatype;

/**
    A Node has one of four disjoint types: it can be a URI node for a
    URI reference (a resource), a blank node for an anonymous resource,
    a literal for a value, and a variable. 
    
    <p>
    Nodes are immutable; changes are applied by constructing new nodes.
    
    <p>
    Nodes for literals may have an internal field for "the syntactic value";
    this is immutable and so is safe with respect to node updating.

 */
public interface Node
{
    /**
     * This constant is built once, when the interface is first loaded, and is shared by every
     * caller as the wildcard node. Interface fields are implicitly public, static and final, so it
     * cannot be reassigned. isANY reports whether a node is this wildcard.
     */
    Node ANY = Node_Any.get() ;
	
	/**
	    Answer true iff this Node has the same value-semantics as other. For a
	    Literal this is value equality. 
	    For a URI it is URI-equality. For a Variable it is name equality. For
	    a Blank it is identity. 
	*/
	boolean sameValueAs( Node other );
	
	/**
	    Answer true iff this node has the same term-semantics as other. For a 
	    Literal this is lexical equality. For a URI it is URI-equality. For a 
	    Variable it is name equality. For a Blank it is identity.
	*/
	boolean sameTermAs( Node other );
	
	/**
	    Answer an object that is guaranteed to implement the semantics of
	    sameValueAs. For example, any two equivalent literals of the same
	    datatype will return the same hashCode.
	*/
	Object getIndexingValue();
	
	/**
	    Answer true iff this node is definitely grounded. The is distinct
	    from the Jena .isVariable idiom.
	*/
	boolean isGround();

	/**
	    Answer true iff this node is a URI. 
	*/
	boolean isIRI();
	
	/**
	    Answer the URI if this node has one, otherwise exception.
	*/
	NodeIRI asIRI();
	
	/**
	    Answer true iff this node is a blank node.
	*/
	boolean isBlank();
	
	/**
	    Return the Blank instance for this node, or throw an exception.
	*/
	NodeBlank asBlank();
	
	/**
	    Answer true iff this node is a literal.
	*/
	boolean isLiteral();

	/**
	    Return the Literal instance for this node, or throw an exception.
	*/
	NodeLiteral asLiteral();

	/**
	    Answer true iff this node is a variable
	*/
	boolean isVariable();
	
	/**
	    Return the variable instance for this node, or throw an exception.
	*/
	NodeVariable asVariable();
	
	/**
	    Answer true iff this node is the special ANY wildcard node.
	*/
	public boolean	isANY();
	
	/**
		Answer true iff this node represents a subgraph.
	*/
	public boolean isGraphLiteral();
	
	/**
		Answer this node, narrowed to a graph literal, or an exception if it isn't one.
	*/
	public NodeGraph asGraphLiteral();
	
	/**
	    Visit this Node with a node visitor.
	*/
	void visit( NodeVisitor v );

	/**
	    Return the BlankNodeLabel for this node. Equivalent to 
	    <code>this.asBlank().getLabel()</code> (although possibly faster), and
	    used in the same situations.
	*/
	BlankNodeLabel getLabel();

	/**
	    Return the graph of this GraphNode; throws a NodeTypeException if
	    this isn't a NodeGraph.
	*/
	Graph getGraph();
	
	/**
	    If this Node is a URI node, return the URI it represents. Otherwise
	    throw a <code>NodeTypeException</code>.
	*/
	IRI getIRI();

	/**
	    If this Node is a Literal node, return the literal value it
	    represents as an Object.
	*/
	Object getLiteralValue();

	/**
	    If this Node is a Literal node, return the textual lexical form it
	    represents. Otherwise throw a <code>NodeTypeException</code>.
	*/
	String getLiteralLexicalForm();
	
	/**
	    If this Node is a Literal node, return the language tag that it has.
	    Otherwise throw a <code>NodeTypeException</code>.
	*/
	String getLiteralLanguage();

	/**
	    If this Node is a Literal node, return the URI of the value type
	    of its defining literal as a String.  Otherwise throw a 
	    <code>NodeTypeException</code>.  If the literal has no
	    declared datatype, the method will return <code>null</code>.
	*/
	String getLiteralDatatypeURI();

	/**
	    If this Node is a Literal node, return the value type of its defining
	    literal.  Otherwise throw a <code>NodeTypeException</code>.
	    If the literal has no declared datatype, the method will return <code>null</code>.
	*/
	RDFDatatype getLiteralDatatype();
	
	/**
		@return whether the value of a literal is valid for its type
	*/
	boolean isWellFormed();
	
	/**
	    If this Node is a Variable node, return the name it represents. Otherwise
	    throw a <code>NodeTypeException</code>.
	*/
	String getVarName();
}
