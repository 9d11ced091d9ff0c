/*
 * Runs the inherited graph tests against a fresh TripleGraph returned by make.
 */
package com.hp.jena.test.graph;

import com.hp.jena.graph.Graph;
import com.hp.jena.graph.TripleGraph;

public class TestTripleGraph
    extends AbstractTestGraph
    {
    @Override
    protected Graph make()
        { return new TripleGraph(); }
    }
