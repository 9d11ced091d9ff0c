/*
 * Adds three indexes to the inherited ordered set: maps from a node's indexing value to the
 * triples holding that node as subject, predicate or object. add and delete change the indexes
 * only when the set itself changed, so the maps always describe exactly the stored triples.
 * Because keys are indexing values, xsd:int "1" and xsd:integer "01" share one slot, since both
 * give Integer 1.
 */
package com.hp.jena.graph;

import com.hp.jena.iterator.Iter;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A graph that also indexes its triples by subject, by predicate and by object, keyed by each
 * node's indexing value, and finds through the index of the first ground position of a pattern.
 */
public class TripleGraph extends SimpleGraph {
    private final Map<Object, Set<Triple>> bySubject = new HashMap<Object, Set<Triple>>();
    private final Map<Object, Set<Triple>> byPredicate = new HashMap<Object, Set<Triple>>();
    private final Map<Object, Set<Triple>> byObject = new HashMap<Object, Set<Triple>>();

    @Override
    protected void performAdd( Triple t ) {
        // A duplicate add leaves the set unchanged and skips indexing.
        if ( triples.add( t ) ) {
            index( bySubject, t.getSubject(), t );
            index( byPredicate, t.getPredicate(), t );
            index( byObject, t.getObject(), t );
        }
    }

    @Override
    protected void performDelete( Triple t ) {
        // Unindexing runs only after a real removal, so every slot that unindex reads is sure to
        // exist.
        if ( triples.remove( t ) ) {
            unindex( bySubject, t.getSubject(), t );
            unindex( byPredicate, t.getPredicate(), t );
            unindex( byObject, t.getObject(), t );
        }
    }

    @Override
    protected Iter<Triple> findBase( Node s, Node p, Node o ) {
        // The subject is tried first even when another position would give a smaller slot. select
        // still checks all three positions, since one slot only narrows the candidates.
        if ( s.isGround() ) return select( lookup( bySubject, s ), s, p, o );
        if ( p.isGround() ) return select( lookup( byPredicate, p ), s, p, o );
        if ( o.isGround() ) return select( lookup( byObject, o ), s, p, o );
        // With no ground position, the whole ordered set is scanned.
        return select( triples, s, p, o );
    }

    private static void index( Map<Object, Set<Triple>> map, Node node, Triple t ) {
        Object key = node.getIndexingValue();
        Set<Triple> slot = map.get( key );
        if ( slot == null )
            map.put( key, slot = new LinkedHashSet<Triple>() );
        slot.add( t );
    }

    private static void unindex( Map<Object, Set<Triple>> map, Node node, Triple t ) {
        Object key = node.getIndexingValue();
        Set<Triple> slot = map.get( key );
        slot.remove( t );
        // Empty slots are dropped, so the maps hold only keys that are in use.
        if ( slot.isEmpty() )
            map.remove( key );
    }

    private static Set<Triple> lookup( Map<Object, Set<Triple>> map, Node node ) {
        Set<Triple> slot = map.get( node.getIndexingValue() );
        // A missing key yields an empty set, so the find answers nothing. select copies the slot
        // at once, so the live set is never handed out.
        return slot == null ? Collections.<Triple>emptySet() : slot;
    }
}
