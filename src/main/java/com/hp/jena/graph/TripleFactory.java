package com.hp.jena.graph;

public class TripleFactory {
    /**
        Answer the triple of these nodes. A null in any position throws IllegalArgumentException;
        Node.ANY is kept as it is.
    */
    public static Triple createTriple( Node s, Node p, Node o ) {
        if ( s == null || p == null || o == null )
            throw new IllegalArgumentException( "null node in triple: " + s + " " + p + " " + o );
        return new Triple( s, p, o );
    }
}
