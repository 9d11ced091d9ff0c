package com.hp.jena.graph;

/**
 * One method for each node kind; node.visit( v ) calls the one for the node's own kind.
 */
public interface NodeVisitor {
    void visitIRI( NodeIRI node );

    void visitBlank( NodeBlank node );

    void visitLiteral( NodeLiteral node );

    void visitVariable( NodeVariable node );

    void visitGraph( NodeGraph node );

    void visitANY( Node_Any node );
}
