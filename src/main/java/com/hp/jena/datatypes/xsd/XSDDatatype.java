/*
 * Holds one shared instance per XML Schema datatype, each built as a static constant that
 * registers itself in byURI so forURI can find it by full URI. The integer types store parsed
 * BigInteger bounds and parse through one bounds-checked branch. The other types pick a branch of
 * parse by localName, and every branch that fails uses notValid. byURI must be initialised before
 * the constants, since each constructor writes to it.
 */
package com.hp.jena.datatypes.xsd;

import com.hp.jena.datatypes.BaseDatatype;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * The XML Schema datatypes. The numeric types, xsd:boolean and xsd:dateTime have values; the
 * others keep term semantics.
 */
public class XSDDatatype extends BaseDatatype
    {
    /**
     * Every datatype URI is this prefix plus the local name, so "int" becomes XSD + "int".
     */
    public static final String XSD = "http://www.w3.org/2001/XMLSchema#";

    /** Declared before the constants, which register themselves here as they are built. */
    private static final Map<String, XSDDatatype> byURI = new HashMap<String, XSDDatatype>();

    /**
     * A constant built with only a name is not integral; one built with two bound strings is
     * integral, and a null bound leaves that side open, as xsd:integer has on both sides.
     */
    public static final XSDDatatype
        XSDfloat = new XSDDatatype( "float" ),
        XSDdouble = new XSDDatatype( "double" ),
        XSDint = new XSDDatatype( "int", "-2147483648", "2147483647" ),
        XSDlong = new XSDDatatype( "long", "-9223372036854775808", "9223372036854775807" ),
        XSDshort = new XSDDatatype( "short", "-32768", "32767" ),
        XSDbyte = new XSDDatatype( "byte", "-128", "127" ),
        XSDunsignedByte = new XSDDatatype( "unsignedByte", "0", "255" ),
        XSDunsignedShort = new XSDDatatype( "unsignedShort", "0", "65535" ),
        XSDunsignedInt = new XSDDatatype( "unsignedInt", "0", "4294967295" ),
        XSDunsignedLong = new XSDDatatype( "unsignedLong", "0", "18446744073709551615" ),
        XSDdecimal = new XSDDatatype( "decimal" ),
        XSDinteger = new XSDDatatype( "integer", null, null ),
        XSDnonPositiveInteger = new XSDDatatype( "nonPositiveInteger", null, "0" ),
        XSDnonNegativeInteger = new XSDDatatype( "nonNegativeInteger", "0", null ),
        XSDpositiveInteger = new XSDDatatype( "positiveInteger", "1", null ),
        XSDnegativeInteger = new XSDDatatype( "negativeInteger", null, "-1" ),
        XSDboolean = new XSDDatatype( "boolean" ),
        XSDstring = new XSDDatatype( "string" ),
        XSDnormalizedString = new XSDDatatype( "normalizedString" ),
        XSDanyURI = new XSDDatatype( "anyURI" ),
        XSDtoken = new XSDDatatype( "token" ),
        XSDName = new XSDDatatype( "Name" ),
        XSDQName = new XSDDatatype( "QName" ),
        XSDlanguage = new XSDDatatype( "language" ),
        XSDNMTOKEN = new XSDDatatype( "NMTOKEN" ),
        XSDENTITY = new XSDDatatype( "ENTITY" ),
        XSDID = new XSDDatatype( "ID" ),
        XSDNCName = new XSDDatatype( "NCName" ),
        XSDIDREF = new XSDDatatype( "IDREF" ),
        XSDNOTATION = new XSDDatatype( "NOTATION" ),
        XSDhexBinary = new XSDDatatype( "hexBinary" ),
        XSDbase64Binary = new XSDDatatype( "base64Binary" ),
        XSDdate = new XSDDatatype( "date" ),
        XSDtime = new XSDDatatype( "time" ),
        XSDdateTime = new XSDDatatype( "dateTime" ),
        XSDduration = new XSDDatatype( "duration" ),
        XSDgDay = new XSDDatatype( "gDay" ),
        XSDgMonth = new XSDDatatype( "gMonth" ),
        XSDgYear = new XSDDatatype( "gYear" ),
        XSDgYearMonth = new XSDDatatype( "gYearMonth" ),
        XSDgMonthDay = new XSDDatatype( "gMonthDay" );

    /**
     * Chooses the branch of the switch in parse and names the type in error messages.
     */
    protected final String localName;

    /** True for xsd:integer and the types derived from it, which have the bounds below. */
    protected final boolean integral;

    /** The integer bounds, each null where the type has none. */
    protected final BigInteger min, max;

    protected XSDDatatype( String localName )
        { this( localName, false, null, null ); }

    /**
     * Each bound string is turned into a BigInteger once here, so parse compares without
     * reparsing.
     */
    protected XSDDatatype( String localName, String min, String max )
        { this( localName, true, min, max ); }

    private XSDDatatype( String localName, boolean integral, String min, String max )
        {
        super( XSD + localName );
        this.localName = localName;
        this.integral = integral;
        this.min = min == null ? null : new BigInteger( min );
        this.max = max == null ? null : new BigInteger( max );
        // Uses the uri set by super, so it must follow that call; a second datatype with the same
        // local name would replace the first in the map.
        byURI.put( uri, this );
        }

    /**
     * Answer the XSD datatype with this URI, or null if there is none.
     */
    public static XSDDatatype forURI( String uri )
        { return byURI.get( uri ); }

    /**
     * Integers come out as an Integer when they fit, else as a Long or a BigInteger; decimals as
     * a BigDecimal without trailing zeros, so 1.0 and 1.00 are one value.
     */
    @Override public Object parse( String lexicalForm )
        {
        // Surrounding whitespace is ignored, but errors quote the untrimmed form.
        String lex = lexicalForm.trim();
        if (integral)
            {
            // Accepts only an optional sign and digits, so "1.0", "1e3" and "" are rejected for
            // every integer type.
            if (!lex.matches( "[+-]?[0-9]+" )) throw notValid( lexicalForm );
            BigInteger i = new BigInteger( lex );
            // For xsd:byte, "128" is above max 127 and throws, while "-0" becomes 0 and passes
            // even for nonNegativeInteger.
            if ((min != null && i.compareTo( min ) < 0) || (max != null && i.compareTo( max ) > 0))
                throw notValid( lexicalForm );
            // The Java type follows the magnitude, not the datatype, so xsd:long "5" and xsd:int
            // "05" both give Integer 5 and compare equal; 2147483647 has bitLength 31 and stays an
            // Integer, while 2147483648 has bitLength 32 and becomes a Long.
            if (i.bitLength() < 32) return Integer.valueOf( i.intValue() );
            if (i.bitLength() < 64) return Long.valueOf( i.longValue() );
            // Here bitLength is at least 64, as for the unsignedLong maximum, which needs all 64
            // bits.
            return i;
            }
        switch (localName)
            {
            case "decimal":
                // Accepts forms such as "1.", ".5" and "+3", but no exponent.
                if (!lex.matches( "[+-]?([0-9]+(\\.[0-9]*)?|\\.[0-9]+)" )) throw notValid( lexicalForm );
                // "1.50" and "1.5" give the same BigDecimal. A decimal is never an Integer, so
                // decimal "5" does not equal integer "5" as a value.
                return new BigDecimal( lex ).stripTrailingZeros();
            case "double":
                return Double.valueOf( floating( lexicalForm, lex ) );
            case "float":
                return Float.valueOf( floating( lexicalForm, lex ) );
            case "boolean":
                // Only these four forms are accepted; "TRUE" or "yes" throw.
                if (lex.equals( "true" ) || lex.equals( "1" )) return Boolean.TRUE;
                if (lex.equals( "false" ) || lex.equals( "0" )) return Boolean.FALSE;
                throw notValid( lexicalForm );
            case "dateTime":
                // The XSDDateTime constructor throws IllegalArgumentException for a bad form,
                // which keeps the contract of parse.
                return new XSDDateTime( lex );
            default:
                return null;
            }
        }

    /**
     * Checks an xsd:double or xsd:float lexical form, answering it in the form Java parses.
     */
    private String floating( String lexicalForm, String lex )
        {
        // Accepts forms such as "1.5e3", "-INF" and "NaN", and rejects "inf" and "-NaN".
        if (!lex.matches( "[+-]?([0-9]+(\\.[0-9]*)?|\\.[0-9]+)([eE][+-]?[0-9]+)?|[+-]?INF|NaN" ))
            throw notValid( lexicalForm );
        // Only the infinity forms contain "INF", so "-INF" becomes "-Infinity" and numeric forms
        // pass unchanged.
        return lex.replace( "INF", "Infinity" );
        }

    /**
     * Returned rather than thrown, so callers write throw notValid( ... ) and the compiler sees
     * that branch end.
     */
    private IllegalArgumentException notValid( String lexicalForm )
        { return new IllegalArgumentException( "not a valid xsd:" + localName + ": " + lexicalForm ); }
    }
