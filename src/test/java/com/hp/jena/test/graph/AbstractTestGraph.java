package com.hp.jena.test.graph;

import com.hp.jena.graph.Graph;
import com.hp.jena.graph.Node;
import com.hp.jena.graph.NodeFactory;
import com.hp.jena.graph.Triple;
import com.hp.jena.graph.TripleFactory;
import com.hp.jena.iterator.Iter;
import com.hp.jena.test.JenaTestBase;
import com.hp.jena.vocabulary.XSD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The graph tests, run on each graph that a subclass makes.
 */
public abstract class AbstractTestGraph extends JenaTestBase
{
    protected abstract Graph make();

    String XSDinteger = XSD.integer.asIRI().getIRI().asString() ;
    Node s = NodeFactory.createIRI("http://example/s") ;
    Node p = NodeFactory.createIRI("http://example/p") ;
    Node o = NodeFactory.createIRI("http://example/o") ;
    Node n123 = NodeFactory.createTypedLiteral("123", XSDinteger) ;
    Triple spo = TripleFactory.createTriple(s, p, o) ;
    Triple sp123 = TripleFactory.createTriple(s, p, n123) ;
    Triple ops = TripleFactory.createTriple(o, p, s) ;

    @Test public void graph_add()
    {
        // A graph is a set: adding the same triple twice leaves one, and size and isEmpty follow.
        Graph g = make() ;
        assertTrue(g.isEmpty()) ;
        assertEquals(0, g.size()) ;
        g.add(spo) ;
        g.add(TripleFactory.createTriple(s, p, o)) ;
        assertFalse(g.isEmpty()) ;
        assertEquals(1, g.size()) ;
    }

    @Test public void graph_find_any()
    {
        // ANY and variables match any node, and the answer keeps the order of first adding.
        Graph g = make() ;
        g.add(ops) ;
        g.add(spo) ;
        g.add(sp123) ;
        assertEquals(Arrays.asList(ops, spo, sp123), list(g.find(Node.ANY, Node.ANY, Node.ANY))) ;
        assertEquals(Arrays.asList(spo, sp123), list(g.find(s, NodeFactory.createVariable("x"), Node.ANY))) ;
        assertEquals(Arrays.asList(ops, spo, sp123), list(g.find(Node.ANY, p, Node.ANY))) ;
        assertEquals(Arrays.asList(spo), list(g.find(Node.ANY, Node.ANY, o))) ;
        assertEquals(Arrays.asList(), list(g.find(p, Node.ANY, Node.ANY))) ;
    }

    @Test public void graph_find_by_value()
    {
        // "0123" and "123" are one xsd:integer value, so either finds the other, in any position
        // of the pattern; a plain "123" is another term and value.
        Graph g = make() ;
        g.add(sp123) ;
        Node n0123 = NodeFactory.createTypedLiteral("0123", XSDinteger) ;
        assertEquals(Arrays.asList(sp123), list(g.find(Node.ANY, Node.ANY, n0123))) ;
        assertEquals(Arrays.asList(sp123), list(g.find(s, p, n0123))) ;
        assertEquals(Arrays.asList(), list(g.find(s, p, NodeFactory.createPlainLiteral("123")))) ;
    }

    @Test public void graph_delete()
    {
        // Delete removes the triple with the same terms, leaving the others findable.
        Graph g = make() ;
        g.add(spo) ;
        g.add(sp123) ;
        g.delete(TripleFactory.createTriple(s, p, o)) ;
        g.delete(TripleFactory.createTriple(s, p, NodeFactory.createTypedLiteral("0123", XSDinteger))) ;
        assertEquals(1, g.size()) ;
        assertEquals(Arrays.asList(sp123), list(g.find(s, Node.ANY, Node.ANY))) ;
        assertEquals(Arrays.asList(), list(g.find(Node.ANY, Node.ANY, o))) ;
    }

    private static List<Triple> list(Iter<Triple> it)
    {
        List<Triple> result = new ArrayList<Triple>() ;
        while (it.hasNext()) result.add(it.next()) ;
        return result ;
    }
}
