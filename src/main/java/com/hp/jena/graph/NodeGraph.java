package com.hp.jena.graph;

/**
 * A node that holds a graph. Two such nodes are the same term when they hold the same graph.
 */
public class NodeGraph extends NodeBaseConcrete {
    private final Graph graph;

    public NodeGraph( Graph graph ) {
        this.graph = graph;
    }

    @Override
    public boolean isGraphLiteral() {
        return true;
    }

    @Override
    public NodeGraph asGraphLiteral() {
        return this;
    }

    @Override
    public Graph getGraph() {
        return graph;
    }

    @Override
    public boolean sameTermAs( Node other ) {
        return other instanceof NodeGraph && graph == ((NodeGraph)other).graph;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode( graph );
    }

    @Override
    public void visit( NodeVisitor v ) {
        v.visitGraph( this );
    }

    @Override
    public String toString() {
        return "{" + graph + "}";
    }
}
