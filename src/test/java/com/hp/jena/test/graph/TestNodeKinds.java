/*
 * Tests Node behaviour through NodeFactory. A visitor records which visit method each kind of node
 * reaches. Typed literals are checked for validity against XSD datatypes. Pairs of literals are
 * compared by value, by term and by indexing value. The helper typed builds an XSD-typed literal
 * from a local name, and checkSameValue asserts a symmetric value match together with equal index
 * keys.
 */
package com.hp.jena.test.graph;

import com.hp.jena.graph.Node;
import com.hp.jena.graph.NodeBlank;
import com.hp.jena.graph.NodeFactory;
import com.hp.jena.graph.NodeGraph;
import com.hp.jena.graph.NodeIRI;
import com.hp.jena.graph.NodeLiteral;
import com.hp.jena.graph.NodeVariable;
import com.hp.jena.graph.NodeVisitor;
import com.hp.jena.graph.Node_Any;
import com.hp.jena.graph.SimpleGraph;
import com.hp.jena.test.JenaTestBase;

import org.junit.Test;

// Visiting, well-formedness, and the value types that TestNodeValue leaves out.
public class TestNodeKinds extends JenaTestBase
{
    /**
     * typed() adds this namespace in front of a local name such as integer.
     */
    static final String XSD = "http://www.w3.org/2001/XMLSchema#" ;

    @Test
    public void visit_dispatch()
    {
        // Each node must reach the visitor method of its own kind, with itself.
        final StringBuilder seen = new StringBuilder();
        // Each call appends one tag, so the final string shows both which methods ran and in what
        // order. The blank and graph tags leave out the node's text, so the expected string does
        // not depend on it.
        NodeVisitor v = new NodeVisitor()
        {
            public void visitIRI(NodeIRI node) { seen.append("IRI " + node + ";"); }
            public void visitBlank(NodeBlank node) { seen.append("blank;"); }
            public void visitLiteral(NodeLiteral node) { seen.append("literal " + node + ";"); }
            public void visitVariable(NodeVariable node) { seen.append("variable " + node + ";"); }
            public void visitGraph(NodeGraph node) { seen.append("graph;"); }
            public void visitANY(Node_Any node) { seen.append("any " + node + ";"); }
        };
        NodeFactory.createIRI("http://example/").visit(v);
        NodeFactory.createBlankNode().visit(v);
        NodeFactory.createTaggedLiteral("chat", "fr").visit(v);
        NodeFactory.createVariable("x").visit(v);
        new NodeGraph(new SimpleGraph()).visit(v);
        Node.ANY.visit(v);
        // The expected string also fixes the printed forms: angle brackets around an IRI,
        // "chat"@fr for the tagged literal, ?x for the variable, and ANY.
        assertEquals("IRI <http://example/>;blank;literal \"chat\"@fr;variable ?x;graph;any ANY;", seen.toString());
    }

    @Test
    public void literal_wellFormed()
    {
        // Only a typed literal outside its type's value space is ill-formed, bounds included.
        assertFalse(typed("abc", "integer").isWellFormed());
        // 300 is above byte's upper bound of 127. The -128 case below is exactly the lower bound
        // and must pass.
        assertFalse(typed("300", "byte").isWellFormed());
        assertFalse(typed("-1", "positiveInteger").isWellFormed());
        // 1e3 is a valid way to write a double, but a decimal has no exponent.
        assertFalse(typed("1e3", "decimal").isWellFormed());
        assertFalse(typed("yes", "boolean").isWellFormed());
        // A date with no time part is not a dateTime.
        assertFalse(typed("2007-08-10", "dateTime").isWellFormed());
        assertTrue(typed("-128", "byte").isWellFormed());
        assertTrue(typed("INF", "double").isWellFormed());
        assertTrue(typed("anything", "string").isWellFormed());
        // An unknown datatype and a plain literal are not checked, so both count as well-formed.
        assertTrue(NodeFactory.createTypedLiteral("abc", "http://example/dt").isWellFormed());
        assertTrue(NodeFactory.createPlainLiteral("abc").isWellFormed());
    }

    @Test
    public void literal_values()
    {
        // Value-equal literals with different lexical forms are sameValueAs and share an index
        // slot, without being the same term.
        checkSameValue(typed("1.0", "decimal"), typed("1.00", "decimal"));
        checkSameValue(typed("1e0", "double"), typed("1.0", "double"));
        checkSameValue(typed("0.5", "float"), typed("5E-1", "float"));
        // For boolean, "1" and "true" are the same value.
        checkSameValue(typed("1", "boolean"), typed("true", "boolean"));
        // The values must match across the int and integer types, despite the leading zero.
        checkSameValue(typed("123", "int"), typed("0123", "integer"));
        // Twenty digits is beyond the range of long. The value is compared across integer and
        // unsignedLong, with a leading '+' on one side.
        checkSameValue(typed("12345678901234567890", "integer"), typed("+12345678901234567890", "unsignedLong"));
        // 13:58:09Z and 14:58:09+01:00 are the same instant.
        checkSameValue(typed("2007-08-10T13:58:09Z", "dateTime"), typed("2007-08-10T14:58:09+01:00", "dateTime"));
        // A value past the range of int comes back as a Long.
        assertEquals(Long.valueOf(12345678901L), typed("12345678901", "long").getLiteralValue());
        // Different values, and literals with no value, keep apart.
        assertFalse(typed("2007-08-10T13:58:09", "dateTime").sameValueAs(typed("2007-08-10T13:58:09Z", "dateTime")));
        assertFalse(typed("1", "integer").sameValueAs(typed("2", "integer")));
        // Neither string is a valid integer, so neither literal has a value, and their different
        // text keeps them apart.
        assertFalse(typed("01x", "integer").sameValueAs(typed("1x", "integer")));
        // An xsd:string literal and a plain literal with the same text are not value-equal here.
        assertFalse(typed("abc", "string").sameValueAs(NodeFactory.createPlainLiteral("abc")));
        assertFalse(typed("1", "integer").sameValueAs(NodeFactory.createIRI("http://example/")));
    }

    private static void checkSameValue(Node n1, Node n2)
    {
        // Both directions are checked so that a one-sided sameValueAs fails the test.
        assertTrue(n1 + " " + n2, n1.sameValueAs(n2));
        assertTrue(n1 + " " + n2, n2.sameValueAs(n1));
        // Equal indexing values let a find using one lexical form locate a triple stored with the
        // other.
        assertEquals(n1.getIndexingValue(), n2.getIndexingValue());
        assertFalse(n1.sameTermAs(n2));
    }

    private static Node typed(String lex, String localName)
    {
        return NodeFactory.createTypedLiteral(lex, XSD + localName);
    }
}
