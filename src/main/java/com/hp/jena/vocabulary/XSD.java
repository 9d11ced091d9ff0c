/*
 * Publishes IRI nodes for XML Schema datatypes, built once when the class is initialised. Unlike
 * the RDF and RDFS vocabularies here, each node's IRI comes from the matching XSDDatatype
 * constant's getURI() rather than from the local NS string, so initialising this class also
 * triggers initialisation of XSDDatatype. NS is read only by getURI(), which adds the '#' that the
 * stored string lacks. The node fields are plain public statics in a single declaration, grouped
 * as floating and bounded integer types, unsigned types, decimal and integer ranges with boolean,
 * string and name types, binary encodings, and date and time types.
 */
package com.hp.jena.vocabulary;

import com.hp.jena.datatypes.xsd.XSDDatatype;
import com.hp.jena.graph.Node;
import com.hp.jena.graph.NodeFactory;

/**
 * Every member is static, so callers use the nodes as XSD.xint and similar. Names that would clash
 * with Java keywords or common types carry an x prefix, as in xint, xboolean and xstring.
 */
public class XSD
    {
    /**
     * Stored without the trailing '#', unlike NS in the RDF and RDFS classes, and not final; since
     * the node initialisers never read it, its value affects only what getURI() returns.
     */
    private static String NS = "http://www.w3.org/2001/XMLSchema";
    /**
     * Builds a new string on each call by appending '#' to NS, so a caller that then appends a
     * local name gets NS, '#', and the name, the same layout the RDF and RDFS namespaces use.
     */
    public static String getURI()
        { return NS + "#"; }

    // definitely not all!!!
    public static Node
        xfloat           = NodeFactory.createIRI( XSDDatatype.XSDfloat           .getURI() ),
        xdouble          = NodeFactory.createIRI( XSDDatatype.XSDdouble          .getURI() ),
        xint             = NodeFactory.createIRI( XSDDatatype.XSDint             .getURI() ),
        xlong            = NodeFactory.createIRI( XSDDatatype.XSDlong            .getURI() ),
        xshort            = NodeFactory.createIRI( XSDDatatype.XSDshort            .getURI() ),
        xbyte            = NodeFactory.createIRI( XSDDatatype.XSDbyte            .getURI() ),

        unsignedByte     = NodeFactory.createIRI( XSDDatatype.XSDunsignedByte     .getURI() ),
        unsignedShort    = NodeFactory.createIRI( XSDDatatype.XSDunsignedShort    .getURI() ),
        unsignedInt      = NodeFactory.createIRI( XSDDatatype.XSDunsignedInt      .getURI() ),
        unsignedLong     = NodeFactory.createIRI( XSDDatatype.XSDunsignedLong    .getURI() ),
        
        decimal          = NodeFactory.createIRI( XSDDatatype.XSDdecimal          .getURI() ),
        integer          = NodeFactory.createIRI( XSDDatatype.XSDinteger          .getURI() ),
        nonPositiveInteger = NodeFactory.createIRI( XSDDatatype.XSDnonPositiveInteger.getURI() ),
        nonNegativeInteger = NodeFactory.createIRI( XSDDatatype.XSDnonNegativeInteger.getURI() ),
        positiveInteger  = NodeFactory.createIRI( XSDDatatype.XSDpositiveInteger  .getURI() ),
        negativeInteger  = NodeFactory.createIRI( XSDDatatype.XSDnegativeInteger  .getURI() ),
        xboolean         = NodeFactory.createIRI( XSDDatatype.XSDboolean         .getURI() ),

        xstring          = NodeFactory.createIRI( XSDDatatype.XSDstring          .getURI() ),
        normalizedString = NodeFactory.createIRI( XSDDatatype.XSDnormalizedString.getURI() ),
        anyURI           = NodeFactory.createIRI( XSDDatatype.XSDanyURI           .getURI() ),
        token            = NodeFactory.createIRI( XSDDatatype.XSDtoken            .getURI() ),
        Name             = NodeFactory.createIRI( XSDDatatype.XSDName             .getURI() ),
        QName            = NodeFactory.createIRI( XSDDatatype.XSDQName            .getURI() ),
        language         = NodeFactory.createIRI( XSDDatatype.XSDlanguage         .getURI() ),
        NMTOKEN          = NodeFactory.createIRI( XSDDatatype.XSDNMTOKEN          .getURI() ),
        ENTITY           = NodeFactory.createIRI( XSDDatatype.XSDENTITY           .getURI() ),
        ID               = NodeFactory.createIRI( XSDDatatype.XSDID               .getURI() ),
        NCName           = NodeFactory.createIRI( XSDDatatype.XSDNCName           .getURI() ),
        IDREF            = NodeFactory.createIRI( XSDDatatype.XSDIDREF            .getURI() ),
        NOTATION         = NodeFactory.createIRI( XSDDatatype.XSDNOTATION         .getURI() ),

       hexBinary         = NodeFactory.createIRI( XSDDatatype.XSDhexBinary         .getURI() ),
       base64Binary      = NodeFactory.createIRI( XSDDatatype.XSDbase64Binary      .getURI() ),

       date              = NodeFactory.createIRI( XSDDatatype.XSDdate              .getURI() ),
       time              = NodeFactory.createIRI( XSDDatatype.XSDtime              .getURI() ),
       dateTime          = NodeFactory.createIRI( XSDDatatype.XSDdateTime          .getURI() ),
       duration          = NodeFactory.createIRI( XSDDatatype.XSDduration          .getURI() ),
       gDay              = NodeFactory.createIRI( XSDDatatype.XSDgDay              .getURI() ),
       gMonth            = NodeFactory.createIRI( XSDDatatype.XSDgMonth            .getURI() ),
       gYear             = NodeFactory.createIRI( XSDDatatype.XSDgYear             .getURI() ),
       gYearMonth        = NodeFactory.createIRI( XSDDatatype.XSDgYearMonth        .getURI() ),
       gMonthDay         = NodeFactory.createIRI( XSDDatatype.XSDgMonthDay         .getURI() );
    }
