package com.hp.jena.graph;

import com.hp.jena.iterator.Iter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A graph that keeps its triples in one collection, in the order they were first added, and finds
 * by going through it.
 */
public class SimpleGraph extends GraphBase {
    protected final Set<Triple> triples = new LinkedHashSet<Triple>();

    @Override
    protected void performAdd( Triple t ) {
        triples.add( t );
    }

    @Override
    protected void performDelete( Triple t ) {
        triples.remove( t );
    }

    @Override
    protected Iter<Triple> findBase( Node s, Node p, Node o ) {
        return select( triples, s, p, o );
    }

    @Override
    public int size() {
        return triples.size();
    }

    @Override
    public boolean isEmpty() {
        return triples.isEmpty();
    }

    /**
        Answer the candidates that match the pattern, taken at once, so the graph may change while
        the answer is read.
    */
    protected static Iter<Triple> select( Collection<Triple> candidates, Node s, Node p, Node o ) {
        List<Triple> result = new ArrayList<Triple>();
        for ( Triple t : candidates )
            if ( matches( s, t.getSubject() ) && matches( p, t.getPredicate() ) && matches( o, t.getObject() ) )
                result.add( t );
        return new Iter<Triple>( result.iterator() );
    }

    /**
        A pattern node that is not ground (ANY or a variable) matches any node; any other matches
        the nodes of the same value.
    */
    private static boolean matches( Node pattern, Node node ) {
        return !pattern.isGround() || pattern.sameValueAs( node );
    }
}
