/*
 * Holds the RDF Schema vocabulary as IRI nodes, each built once during class loading by node() as
 * NS plus a local name; getURI() returns NS unchanged.
 */
package com.hp.jena.vocabulary;

import com.hp.jena.graph.Node;
import com.hp.jena.graph.NodeFactory;

/**
    Nodes for the RDF Schema vocabulary.
*/
public class RDFS
    {
    protected static final String                   	NS = "http://www.w3.org/2000/01/rdf-schema#";
    
    /**
     * NS is a static final String with a constant initialiser, so it already holds its value when
     * the field initialisers below call this method. Concatenation adds no separator, so NS's
     * trailing '#' splits namespace from local name.
     */
    private static Node node( String localname )
        { return NodeFactory.createIRI( NS + localname ); }
    
    public static final Node Class 											= node( "Class" );
    public static final Node Datatype 										= node( "Datatype" );
    public static final Node Container 										= node( "Container" );   
    public static final Node ContainerMembershipProperty 					= node( "ContainerMembershipProperty" );
    public static final Node Literal 										= node( "Literal" );
    public static final Node Resource 										= node( "Resource" );
    public static final Node comment 										= node( "comment" );
    public static final Node domain 													= node( "domain" );
    public static final Node label 														= node( "label" );
    public static final Node isDefinedBy 													= node( "isDefinedBy" );
    public static final Node range 													= node( "range" );
    public static final Node seeAlso 													= node( "seeAlso" );
    public static final Node subClassOf 													= node( "subClassOf" );
    public static final Node subPropertyOf 													= node( "subPropertyOf" );
    public static final Node member 													= node( "member" );

    public static String getURI()
        { return NS; }
        
    }
