/*
 * Checks that typed literals parse their lexical form into Java values, read both through the
 * node's indexing value and through the literal's value. Integers become Number instances equal to
 * Integer 123 whatever leading zeros they carry, so differently written forms compare equal.
 * xsd:dateTime strings become XSDDateTime objects whose fields match the parts of the lexical
 * form.
 */
package com.hp.jena.test.graph;

import com.hp.jena.datatypes.xsd.XSDDateTime;
import com.hp.jena.graph.Node;
import com.hp.jena.graph.NodeFactory;
import com.hp.jena.test.JenaTestBase;
import com.hp.jena.vocabulary.XSD;

import org.junit.Test;

public class TestNodeValue extends JenaTestBase
{
    /**
     * The datatype URI strings come from the XSD vocabulary nodes rather than being written out
     * here.
     */
    String XSDinteger = XSD.integer.asIRI().getIRI().asString() ;
    String XSDdatetime = XSD.dateTime.asIRI().getIRI().asString() ;

    @Test public void literal_integer_01()
    {
        final String lex = "123" ;
        Node node = NodeFactory.createTypedLiteral(lex, XSDinteger) ;
        assertTrue( node.getIndexingValue() instanceof Number ) ;
        assertTrue( node.asLiteral().getLiteralValue() instanceof Number ) ;
        assertTrue( node.asLiteral().getLiteralValue().equals( Integer.valueOf( 123 ) ) ) ;
    }

    @Test public void literal_integer_02()
    {
        // Leading zeros are not part of the value: "00123" must parse to the same Integer 123 as
        // "123".
        final String lex = "00123" ;
        Node node = NodeFactory.createTypedLiteral(lex, XSDinteger) ;
        assertTrue( node.getIndexingValue() instanceof Number ) ;
        assertTrue( node.asLiteral().getLiteralValue() instanceof Number ) ;
        assertTrue( node.asLiteral().getLiteralValue().equals( Integer.valueOf( 123 ) ) ) ;
    }

    @Test public void literal_integer_03()
    {
        final String lex1 = "00123" ;
        final String lex2 = "123" ;
        Node n1 = NodeFactory.createTypedLiteral(lex1, XSDinteger) ;
        Node n2 = NodeFactory.createTypedLiteral(lex2, XSDinteger) ;
        // The two nodes differ in lexical form yet must give equal indexing values and equal
        // literal values.
        assertEquals( n1.getIndexingValue(), n2.getIndexingValue() ) ;
        assertEquals( n1.asLiteral().getLiteralValue(), n2.asLiteral().getLiteralValue() ) ;
    }

    @Test public void literal_datetime_01()
    {
        final String lex = "2007-08-10T13:58:01Z" ;
        // Manufacture a value.
        Node node = NodeFactory.createTypedLiteral(lex, XSDdatetime) ;
        
        // The indexing value must already be the parsed XSDDateTime, not the lexical string.
        assertTrue("not an XSDDateTime calendar", node.getIndexingValue() instanceof XSDDateTime) ;
        assertTrue(node.asLiteral().getLiteralValue() instanceof XSDDateTime) ;
    }

    @Test public void literal_datetime_02()
    {
        String lex1 = "2007-08-10T13:58:09.125Z" ;
        // Manufacture a value.
        Node node = NodeFactory.createTypedLiteral(lex1, XSDdatetime) ;
        assertTrue(node.asLiteral().getLiteralValue() instanceof XSDDateTime) ;
        
        XSDDateTime dt = (XSDDateTime)node.asLiteral().getLiteralValue() ;
        assertEquals( dt.getYears(), 2007 ) ;
        assertEquals( dt.getMonths(), 8 ) ;
        assertEquals( dt.getDays(), 10 ) ;
        assertEquals( dt.getHours(), 13 ) ;
        assertEquals( dt.getMinutes(), 58 ) ;
        // Fractional seconds must survive parsing: "09.125" gives 9.125 with zero tolerance, a
        // value that a double holds exactly.
        assertEquals( dt.getSeconds(), 9.125, 0.0 ) ;
    }
}
