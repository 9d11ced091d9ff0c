/*
 * Runs the inherited graph tests against a fresh SimpleGraph returned by make.
 */
package com.hp.jena.test.graph;

import com.hp.jena.graph.Graph;
import com.hp.jena.graph.SimpleGraph;

public class TestGraphSimple extends AbstractTestGraph
{
    @Override
    protected Graph make()
    { return new SimpleGraph(); }
}
