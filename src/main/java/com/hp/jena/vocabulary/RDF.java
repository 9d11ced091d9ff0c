/*
 * Holds the RDF vocabulary as IRI nodes, each built once at class load by node() from the
 * namespace string NS plus a local name, with getURI() returning NS itself.
 */
package com.hp.jena.vocabulary;

import com.hp.jena.graph.Node;
import com.hp.jena.graph.NodeFactory;

public class RDF
    {
    protected static final String NS = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
    
    public static String getURI()
        { return NS; }
    
    public static final Node  Alt 						= node( "Alt" );
    public static final Node  Bag 						= node( "Bag" );
    public static final Node  Property 					= node( "Property" );
    public static final Node  Seq 						= node( "Seq" );
    public static final Node  Statement 				= node( "Statement" );
    
    public static final Node  List 						= node( "List" );
    public static final Node  nil 						= node( "nil" );
    public static final Node  first 						= node( "first" );
    public static final Node  rest 						= node( "rest" );
    
    public static final Node  subject 					= node( "subject" ); 
    public static final Node  predicate 					= node( "predicate" ); 
    public static final Node  object 					= node( "object" ); 
    public static final Node  type 						= node( "type" );
    public static final Node  value = node( "value" );
    
    /**
     * Concatenates with no separator, so the '#' that ends NS is what divides namespace from local
     * name; node("type") gives NS immediately followed by "type".
     */
    private static Node node( String localname )
        { return NodeFactory.createIRI( NS + localname ); }
    
    }
