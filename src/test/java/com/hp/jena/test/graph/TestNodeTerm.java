/*
 * Checks how NodeFactory builds blank, literal, IRI and variable nodes, and how each kind answers
 * its type tests, accessors, equality, hash codes, term sameness and value sameness. Each *_00
 * test passes one node kind through the private checkNot helpers. Those helpers assert that the
 * is-tests for the other kinds are false and, except for ANY, that the other kinds' as-casts throw
 * NodeTypeException. The later tests of each kind compare pairs of nodes built from equal or
 * differing labels, strings or names. Node.ANY is checked only through its is-tests.
 */
package com.hp.jena.test.graph;

import com.hp.jena.core.IRI;
import com.hp.jena.graph.BlankNodeLabel;
import com.hp.jena.graph.Node;
import com.hp.jena.graph.NodeFactory;
import com.hp.jena.graph.NodeTypeException;
import com.hp.jena.test.JenaTestBase;

import org.junit.Ignore;
import org.junit.Test;

// Nodes and their type tests.
public class TestNodeTerm extends JenaTestBase
{
    @Test
    public void node_blank_00()
    {
        // A fresh blank node must fail the is-test and cast of every other kind.
        Node node = NodeFactory.createBlankNode();
        checkNotIRI(node);
        checkNotLiteral(node);
        checkNotVar(node);
        checkNotGraph(node);
        checkNotANY(node);
    }

    // A BNode is ground
    @Test
    public void node_blank_01()
    {
        Node node = NodeFactory.createBlankNode();
        assertTrue(node.isGround());
        // The label must be non-null even though the factory call was given none.
        assertNotNull(node.asBlank().getLabel());
    }

    // BNodes always have a label.
    @Test
    public void node_blank_02()
    {
        Node n1 = NodeFactory.createBlankNode();
        assertNotNull(n1.asBlank().getLabel());
    }

    @Test
    public void node_blank_03()
    {
        BlankNodeLabel bnLabel = new BlankNodeLabel("A");
        Node n1 = NodeFactory.createBlankNode(bnLabel);

        // An explicit label passed to the factory must come back from getLabel as an equal label.
        assertEquals(bnLabel, n1.asBlank().getLabel());
    }

    // Every BNode has a distinct id
    @Test
    public void node_blank_04()
    {
        Node n1 = NodeFactory.createBlankNode();
        Node n2 = NodeFactory.createBlankNode();

        assertTrue(n1.isBlank());
        assertTrue(n2.isBlank());

        // Two unlabelled blank nodes must get different labels, and so they are neither equal nor
        // the same term.
        assertNotEquals(n1.asBlank().getLabel(), n2.asBlank().getLabel());
        assertNotEquals(n1, n2);
        assertNotSame(n1, n2);
        assertNotEquals(n1, n2);
        assertFalse(n1.sameTermAs(n2));
    }

    // BNode from same BlankNodeLabel are equal
    @Test
    public void node_blank_05()
    {
        Node n1 = NodeFactory.createBlankNode();
        // Reusing n1's generated label must give a node equal to n1, so the label alone decides
        // blank node identity.
        BlankNodeLabel label = n1.asBlank().getLabel();
        Node n2 = NodeFactory.createBlankNode(label);

        assertTrue(n1.isBlank());
        assertTrue(n2.isBlank());

        assertEquals(n1, n2);
        assertTrue(n1.sameTermAs(n2));
        // For blank nodes built from one label, value sameness holds along with term sameness.
        assertTrue(n1.sameValueAs(n2));
    }

    // Same BlankNodeLabel
    @Test
    public void node_blank_06()
    {
        BlankNodeLabel label = new BlankNodeLabel("ABC");
        Node n1 = NodeFactory.createBlankNode(label);
        Node n2 = NodeFactory.createBlankNode(label);

        assertTrue(n1.isBlank());
        assertTrue(n2.isBlank());

        assertEquals(n1, n2);
        // Equal nodes must also share a hash code, so they act as one key in hash-based
        // collections.
        assertTrue(n1.hashCode() == n2.hashCode());
        assertTrue(n1.sameTermAs(n2));
        assertTrue(n1.sameValueAs(n2));
    }

    // Same BlankNodeLabel
    @Test
    public void node_blank_07()
    {
        // Building from the string "ABC" twice must give equal labels, unlike the unlabelled
        // factory calls in node_blank_04.
        Node n1 = NodeFactory.createBlankNode("ABC");
        Node n2 = NodeFactory.createBlankNode("ABC");

        assertTrue(n1.isBlank());
        assertTrue(n2.isBlank());

        // Labels are compared both by their toString form and by equals.
        assertEquals(n1.asBlank().getLabel().toString(), n2.asBlank()
            .getLabel().toString());
        assertEquals(n1.asBlank().getLabel(), n2.asBlank().getLabel());
        assertEquals(n1, n2);

        assertTrue(n1.hashCode() == n2.hashCode());
        assertTrue(n1.sameTermAs(n2));
        assertTrue(n1.sameValueAs(n2));
    }

    // Different BlankNodeLabelStrings
    @Test
    public void node_blank_08()
    {
        // Different label strings must give nodes that differ in every comparison, sameValueAs
        // included.
        Node n1 = NodeFactory.createBlankNode("ABC");
        Node n2 = NodeFactory.createBlankNode("XYZ");

        assertTrue(n1.isBlank());
        assertTrue(n2.isBlank());

        assertNotEquals(n1.asBlank().getLabel().toString(), n2.asBlank()
            .getLabel().toString());
        assertNotEquals(n1.asBlank().getLabel(), n2.asBlank().getLabel());
        assertNotEquals(n1, n2);
        assertNotSame(n1, n2);
        assertFalse(n1.sameTermAs(n2));
        assertFalse(n1.sameValueAs(n2));
    }

    @Test
    public void node_literal_00()
    {
        // A plain literal must fail the is-test and cast of every other kind.
        Node node = NodeFactory.createPlainLiteral("lexical");
        checkNotIRI(node);
        checkNotBlank(node);
        checkNotVar(node);
        checkNotGraph(node);
        checkNotANY(node);
    }

    @Test
    public void node_literal_01()
    {
        String L = "lexicial form";

        Node node = NodeFactory.createPlainLiteral(L);
        assertTrue(node.isLiteral());
        // A plain literal counts as ground, as blank and IRI nodes do.
        assertTrue(node.isGround());
        assertEquals(L, node.asLiteral().getLiteralLexicalForm());
    }

    @Test
    public void node_literal_02()
    {
        String lex = "lexicial form";

        Node n = NodeFactory.createPlainLiteral(lex);
        assertEquals(lex, n.asLiteral().getLiteralLexicalForm());
        // A plain literal has an empty-string language but null from both datatype accessors, so
        // callers test the datatype for null rather than for empty.
        assertEquals("", n.asLiteral().getLiteralLanguage());
        assertNull(n.asLiteral().getLiteralDatatype());
        assertNull(n.asLiteral().getLiteralDatatypeURI());
    }

    @Test
    public void node_literal_03()
    {
        String lex = "lexicial form";
        String lang = "en-uk";

        // A tagged literal keeps its language tag exactly as given, here "en-uk", and still has no
        // datatype.
        Node n = NodeFactory.createTaggedLiteral(lex, lang);

        assertEquals(lex, n.asLiteral().getLiteralLexicalForm());
        assertEquals(lang, n.asLiteral().getLiteralLanguage());
        assertNull(n.asLiteral().getLiteralDatatype());
        assertNull(n.asLiteral().getLiteralDatatypeURI());
    }

    @Test
    public void node_literal_04()
    {
        String lex = "lexicial form";
        String dt = "http://example/dt";

        // A typed literal built from a datatype URI string gets a non-null datatype object whose
        // URI equals that string, and an empty language.
        Node n = NodeFactory.createTypedLiteral(lex, dt);
        assertEquals(lex, n.asLiteral().getLiteralLexicalForm());
        assertEquals("", n.asLiteral().getLiteralLanguage());
        assertNotNull(n.asLiteral().getLiteralDatatype());
        assertEquals(dt, n.asLiteral().getLiteralDatatypeURI());
    }

    @Test
    public void node_iri_00()
    {
        // An IRI node must fail the is-test and cast of every other kind.
        Node node = NodeFactory.createIRI("http://example/");
        checkNotLiteral(node);
        checkNotBlank(node);
        checkNotVar(node);
        checkNotGraph(node);
        checkNotANY(node);
    }

    @Test
    public void node_iri_01()
    {
        String iriStr = "http://example/";
        Node node = NodeFactory.createIRI(iriStr);
        assertTrue(node.isIRI());
        // The IRI's string form must match the input exactly, trailing slash included.
        assertEquals(node.asIRI().getIRI().toString(), iriStr);
        assertTrue(node.isGround());
    }

    @Test
    public void node_iri_02()
    {
        // Create.
        
        String iriStr = "http://example/";
        // One node is built from the string and one from an IRI object; both routes must give
        // equal nodes with equal hash codes and equal IRIs.
        IRI iri = new IRI(iriStr);
        Node n1 = NodeFactory.createIRI(iriStr);
        Node n2 = NodeFactory.createIRI(iri);
        assertTrue(n1.isIRI());
        assertTrue(n2.isIRI());
        
        assertEquals(n1, n2);
        assertTrue(n1.hashCode() == n2.hashCode());
        assertEquals(n1.asIRI().getIRI(), n2.asIRI().getIRI());
        assertTrue(n1.sameTermAs(n2));
        assertTrue(n1.sameValueAs(n2));
    }

    @Test
    public void node_iri_03()
    {
        // Create IRI
        String iriStr1 = "http://example/1";
        String iriStr2 = "http://example/2";

        Node n1 = NodeFactory.createIRI(iriStr1);
        Node n2 = NodeFactory.createIRI(iriStr2);
        assertTrue(n1.isIRI());
        assertTrue(n2.isIRI());

        assertNotEquals(n1.asIRI().getIRI(), n2.asIRI().getIRI());
        // assertNotSame checks only that the two asString results are different objects.
        assertNotSame(n1.asIRI().getIRI().asString(), n2.asIRI().getIRI().asString());
        
        assertFalse(n1.sameTermAs(n2));
        assertFalse(n1.sameValueAs(n2));
    }

    @Test
    public void node_var_00()
    {
        // A variable node must fail the is-test and cast of every other kind.
        Node node = NodeFactory.createVariable("var");
        checkNotIRI(node);
        checkNotLiteral(node);
        checkNotBlank(node);
        checkNotGraph(node);
        checkNotANY(node);
    }

    @Test
    public void node_var_01()
    {
        String N = "var";
        Node node = NodeFactory.createVariable(N);
        assertTrue(node.isVariable());
        // getVarName must return exactly the name passed to the factory.
        assertEquals(N, node.asVariable().getVarName());
    }

    @Test
    public void node_var_02()
    {
        String N = "var";
        // Variables made from the same name must be equal in every sense, including hash code.
        Node n1 = NodeFactory.createVariable(N);
        Node n2 = NodeFactory.createVariable(N);

        assertEquals(n1.asVariable().getVarName(), n2.asVariable().getVarName());
        assertEquals(n1, n2);
        assertTrue(n1.hashCode() == n2.hashCode());
        assertTrue(n1.sameTermAs(n2));
        assertTrue(n1.sameValueAs(n2));
    }

    @Test
    public void node_var_03()
    {
        String N1 = "abc";
        String N2 = "xyz";

        // Variables with different names must differ in every comparison.
        Node n1 = NodeFactory.createVariable(N1);
        Node n2 = NodeFactory.createVariable(N2);

        assertNotEquals(n1.asVariable().getVarName(), n2.asVariable().getVarName());
        assertNotEquals(n1, n2);
        assertFalse(n1.sameTermAs(n2));
        assertFalse(n1.sameValueAs(n2));
    }

    @Ignore
    public void node_graph_00()
    {}

    @Ignore
    public void node_graph_01()
    {}

    @Test
    public void ANY()
    {
        // It must answer true to isANY and false to the blank, literal, IRI and variable tests.
        assertTrue("ANY nodes are isANY", Node.ANY.isANY());
        assertFalse("ANY nodes aren't blank", Node.ANY.isBlank());
        assertFalse("ANY nodes aren't literals", Node.ANY.isLiteral());
        assertFalse("ANY nodes aren't URIs", Node.ANY.isIRI());
        assertFalse("ANY nodes aren't variables", Node.ANY.isVariable());
        assertFalse("ANY nodes aren't blank", Node.ANY.isBlank());
    }

    /**
     * Checks only the is-test, because no ANY cast is tried.
     */
    private static void checkNotANY(Node node)
    {
        assertFalse(node.isANY());
    }

    /**
     * Asserts that isLiteral is false and that asLiteral throws NodeTypeException; reaching fail
     * means the cast succeeded, and any other exception type escapes the catch and fails the test.
     */
    private static void checkNotLiteral(Node node)
    {
        assertFalse(node.isLiteral());
        try
        {
            node.asLiteral();
            fail("Didn't throw NodeTypeException");
        } catch (NodeTypeException ex)
        {}
    }

    /**
     * Uses the same pattern as checkNotLiteral, with isIRI and asIRI.
     */
    private static void checkNotIRI(Node node)
    {
        assertFalse(node.isIRI());
        try
        {
            node.asIRI();
            fail("Didn't throw NodeTypeException");
        } catch (NodeTypeException ex)
        {}
    }

    /**
     * Uses the same pattern as checkNotLiteral, with isBlank and asBlank.
     */
    private static void checkNotBlank(Node node)
    {
        assertFalse(node.isBlank());
        try
        {
            node.asBlank();
            fail("Didn't throw NodeTypeException");
        } catch (NodeTypeException ex)
        {}
    }

    /**
     * Uses the same pattern as checkNotLiteral, with isVariable and asVariable.
     */
    private static void checkNotVar(Node node)
    {
        assertFalse(node.isVariable());
        try
        {
            node.asVariable();
            fail("Didn't throw NodeTypeException");
        } catch (NodeTypeException ex)
        {}
    }

    /**
     * Uses the same pattern as checkNotLiteral, with isGraphLiteral and asGraphLiteral.
     */
    private static void checkNotGraph(Node node)
    {
        assertFalse(node.isGraphLiteral());
        try
        {
            node.asGraphLiteral();
            fail("Didn't throw NodeTypeException");
        } catch (NodeTypeException ex)
        {}
    }
}
