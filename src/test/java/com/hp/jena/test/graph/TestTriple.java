/*
 * Checks triple construction through TripleFactory. Accessors must return the given nodes, a null
 * in any position must throw IllegalArgumentException, and Node.ANY must be accepted in a
 * position. Equality, hash codes, term sameness and value sameness are compared for identical and
 * differing triples. isGround must be false whenever any position holds ANY or a variable.
 */
package com.hp.jena.test.graph;

import com.hp.jena.graph.Node;
import com.hp.jena.graph.NodeFactory;
import com.hp.jena.graph.Triple;
import com.hp.jena.graph.TripleFactory;
import com.hp.jena.test.JenaTestBase;

import org.junit.Test;

public class TestTriple extends JenaTestBase
{
    String BASE = "http://example/" ;
    
    /**
     * JUnit creates a new instance for each test method, so these IRI nodes are rebuilt for every
     * test.
     */
    Node s1 = NodeFactory.createIRI(BASE+"s1") ;
    Node p1 = NodeFactory.createIRI(BASE+"p1") ;
    Node o1 = NodeFactory.createIRI(BASE+"o1") ;
    Node s2 = NodeFactory.createIRI(BASE+"s2") ;
    Node p2 = NodeFactory.createIRI(BASE+"p2") ;
    Node o2 = NodeFactory.createIRI(BASE+"o2") ;
    
    @Test public void triple_01()
    {
        Triple t = TripleFactory.createTriple(s1, p1, o1) ;
        assertEquals( t.getSubject(), s1 ) ;
        assertEquals( t.getPredicate(), p1 ) ;
        assertEquals( t.getObject(), o1 ) ;
    }
    
    @Test  public void triple_02()
    {
        // Only IllegalArgumentException is accepted; reaching fail means the null was allowed.
        try {
            TripleFactory.createTriple(s1, p1, null) ;
            fail("Managed to create a triple with a null") ;
        }
        catch (IllegalArgumentException ex) {}
    }

    @Test  public void triple_03()
    {
        try {
            TripleFactory.createTriple(s1, null, o1) ;
            fail("Managed to create a triple with a null") ;
        }
        catch (IllegalArgumentException ex) {}
    }

    @Test  public void triple_04()
    {
        try {
            TripleFactory.createTriple(null, p1, o1) ;
            fail("Managed to create a triple with a null") ;
        }
        catch (IllegalArgumentException ex) {}
    }

    @Test  public void triple_05()
    {
        // Unlike null, ANY is not rejected, and the object getter returns it unchanged.
        Triple t = TripleFactory.createTriple(s1, p1, Node.ANY) ;
        assertEquals( t.getObject(), Node.ANY ) ;
    }
    
    @Test public void triple_06()
    {
        Triple t1 = TripleFactory.createTriple(s1, p1, o1) ;
        Triple t2 = TripleFactory.createTriple(s1, p1, o1) ;
        // Two separately built triples with the same nodes must match by hash code, equals,
        // sameTermsAs and sameValuesAs.
        assertTrue( t1.hashCode() == t2.hashCode() ) ;
        assertTrue( t1.equals(t2) ) ;
        assertTrue( t1.sameTermsAs(t2) ) ;
        assertTrue( t1.sameValuesAs(t2) ) ;
    }

    @Test public void triple_07()
    {
        Triple t1 = TripleFactory.createTriple(s1, p1, o1) ;
        Triple t2 = TripleFactory.createTriple(s2, p2, o2) ;
        // Triples that differ in all three positions must fail equals and both sameness checks.
        assertFalse( t1.equals(t2) ) ;
        assertFalse( t1.sameTermsAs(t2) ) ;
        assertFalse( t1.sameValuesAs(t2) ) ;
    }

    @Test public void triple_equals_01()
    {
        Triple t1 = TripleFactory.createTriple(s1, p1, o1) ;
        Triple t2 = TripleFactory.createTriple(s1, p1, o1) ;
        assertEquals(t1, t2) ;
    }


    /**
     * The equals tests each change exactly one position, first object, then predicate, then
     * subject, so each position is shown to take part in equality.
     */
    @Test public void triple_equals_03()
    {
        Triple t1 = TripleFactory.createTriple(s1, p1, o1) ;
        Triple t2 = TripleFactory.createTriple(s1, p1, o2) ;
        assertNotEquals( t1, t2 ) ;
    }

    @Test public void triple_equals_04()
    {
        Triple t1 = TripleFactory.createTriple(s1, p1, o1) ;
        Triple t2 = TripleFactory.createTriple(s1, p2, o1) ;
        assertNotEquals( t1, t2 ) ;
    }

    @Test public void triple_equals_05()
    {
        Triple t1 = TripleFactory.createTriple(s1, p1, o1) ;
        Triple t2 = TripleFactory.createTriple(s2, p1, o1) ;
        assertNotEquals( t1, t2 ) ;
    }
    
    @Test public void testTripleGroundIfAllNodesConcrete(){
        assertTrue( TripleFactory.createTriple(s1, p1, o1).isGround()); 
    }
    
    @Test public void testTripleUngroundIfVariablePresent(){
        // Both the ANY wildcard and a named variable must count as non-ground.
        testTripleUngroundIfVariablePresent(Node.ANY); 
        testTripleUngroundIfVariablePresent(NodeFactory.createVariable("x")); 
    }

    /**
     * Puts the node in subject, predicate and object in turn; a non-ground node in any one
     * position must make the whole triple non-ground.
     */
    private void testTripleUngroundIfVariablePresent(final Node v1){
        assertFalse( TripleFactory.createTriple(v1, p1, o1).isGround()); 
        assertFalse( TripleFactory.createTriple(s1, v1, o1).isGround()); 
        assertFalse( TripleFactory.createTriple(s1, p1, v1).isGround()); 
    }
    
}
