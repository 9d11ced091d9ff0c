/*
 * A do-nothing graph that IO tests subclass. findBase returns null, adds and deletes are dropped,
 * size is zero and isEmpty answers false, so only the IO behaviour inherited from GraphBase
 * matters.
 */
package com.hp.jena.test.graph.io;

import com.hp.jena.graph.GraphBase;
import com.hp.jena.graph.Node;
import com.hp.jena.graph.Triple;
import com.hp.jena.iterator.Iter;
import com.hp.jena.shared.AddDeniedException;
import com.hp.jena.shared.DeleteDeniedException;

public class FakeGraph extends GraphBase {

    @Override
    protected Iter<Triple> findBase( Node s, Node p, Node o )
        { return null; }

    @Override
    public boolean isEmpty()
        { return false; }

    @Override
    protected void performAdd( Triple t ) throws AddDeniedException
        {}

    @Override
    protected void performDelete( Triple t ) throws DeleteDeniedException
        {}

    @Override
    public int size()
        { return 0; }

}
