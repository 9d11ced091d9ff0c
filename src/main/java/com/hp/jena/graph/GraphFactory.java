package com.hp.jena.graph;

public class GraphFactory {
    /**
        Answer a new, empty graph.
    */
    public static Graph createGraph() {
        return new TripleGraph();
    }
}
