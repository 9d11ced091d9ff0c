package com.hp.jena.iterator;

import java.util.Iterator;

/**
 * The iterator that a graph's find answers, over the matching triples.
 */
public class Iter<T> implements Iterator<T>
    {
    protected final Iterator<T> base;

    public Iter( Iterator<T> base )
        { this.base = base; }

    public boolean hasNext()
        { return base.hasNext(); }

    public T next()
        { return base.next(); }
    }
