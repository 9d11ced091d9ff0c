/*
 * Parses N-Triples text into a graph one line at a time. read decodes the stream as UTF-8, numbers
 * each line from 1, and hands it to a new Line together with a blank-node map. Line parses
 * subject, predicate and object and adds the triple. Line's parsing methods all move one shared
 * cursor, so they must run in left-to-right text order. The blank map lives for a single read
 * call, which is what binds a label to one node within that read. Every parse error is a
 * JenaException that names the line number.
 */
package com.hp.jena.ntriple;

import com.hp.jena.graph.Graph;
import com.hp.jena.graph.Node;
import com.hp.jena.graph.NodeFactory;
import com.hp.jena.graph.TripleFactory;
import com.hp.jena.graph.io.GraphIOSettings;
import com.hp.jena.graph.io.GraphReader;
import com.hp.jena.shared.JenaException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads N-Triples in UTF-8, one triple a line; blank lines and # comments are skipped. A blank
 * node label stands for one node within one read, and for a new node in the next.
 */
public class NTripleGraphReader implements GraphReader
    {
    /**
     * The settings are ignored, and the same reader is answered whatever they hold.
     */
    public GraphReader configure( GraphIOSettings settings )
        { return this; }

    public void read( Graph g, InputStream in )
        {
        // A new map is made on each call, so the same label in a later read gets a new node.
        Map<String, Node> blanks = new HashMap<String, Node>();
        BufferedReader r = new BufferedReader( new InputStreamReader( in, StandardCharsets.UTF_8 ) );
        try
            {
            int lineNumber = 0;
            for (String line = r.readLine(); line != null; line = r.readLine())
                new Line( line, ++lineNumber, blanks ).readInto( g );
            }
        catch (IOException e)
            { throw new JenaException( e ); }
        }

    /**
     * Parses one line, from left to right.
     */
    protected static class Line
        {
        protected final String text;
        protected final int lineNumber;
        protected final Map<String, Node> blanks;
        protected int pos = 0;

        protected Line( String text, int lineNumber, Map<String, Node> blanks )
            {
            this.text = text;
            this.lineNumber = lineNumber;
            this.blanks = blanks;
            }

        protected void readInto( Graph g )
            {
            // A blank line or a comment-only line adds nothing.
            if (atEnd()) return;
            // Java evaluates these initialisers left to right, so s, p and o are taken from the
            // shared cursor in text order.
            Node s = node(), p = node(), o = node();
            if (s.isLiteral()) throw error( "a literal cannot be a subject" );
            if (!p.isIRI()) throw error( "a predicate must be an IRI" );
            // The '.' may come after white space and is consumed. atEnd then lets only white space
            // or a # comment follow it, as in "... . # after".
            if (!atEnd() && text.charAt( pos ) == '.') pos += 1;
            else throw error( "expected '.'" );
            if (!atEnd()) throw error( "unexpected text after '.'" );
            g.add( TripleFactory.createTriple( s, p, o ) );
            }

        /** Skips white space, answering true at the end of the line or at a comment. */
        protected boolean atEnd()
            {
            while (pos < text.length() && (text.charAt( pos ) == ' ' || text.charAt( pos ) == '\t')) pos += 1;
            return pos == text.length() || text.charAt( pos ) == '#';
            }

        protected Node node()
            {
            // The first character picks the kind of term. Only '<', '"' or "_:" can start one.
            if (atEnd()) throw error( "expected a term" );
            char c = text.charAt( pos );
            if (c == '<') return NodeFactory.createIRI( iri() );
            if (c == '"') return literal();
            if (text.startsWith( "_:", pos )) return blank();
            throw error( "unexpected '" + c + "'" );
            }

        protected String iri()
            {
            StringBuilder b = new StringBuilder();
            // This skips the '<'. The loop ends at the first '>', and an IRI with no closing '>'
            // hits next()'s end-of-line error.
            pos += 1;
            while (true)
                {
                char c = next();
                if (c == '>') return b.toString();
                // Inside an IRI, a backslash can only start a u or U escape; unicode() rejects
                // anything else.
                b.append( c == '\\' ? unicode() : String.valueOf( c ) );
                }
            }

        protected Node blank()
            {
            // start is set just past the two characters of "_:".
            int start = pos += 2;
            while (pos < text.length() && isLabelChar( text.charAt( pos ) )) pos += 1;
            while (pos > start && text.charAt( pos - 1 ) == '.') pos -= 1;
            // The loop above hands back trailing dots, because isLabelChar accepts '.'. So "_:x."
            // gives the label x and leaves the dot for readInto. A label made only of dots, such
            // as "_:..", ends up empty and is rejected here.
            if (pos == start) throw error( "empty blank node label" );
            String label = text.substring( start, pos );
            Node node = blanks.get( label );
            // The first time a label appears in this read, it gets a new blank node; later uses
            // get that same node.
            if (node == null) blanks.put( label, node = NodeFactory.createBlankNode() );
            return node;
            }

        protected static boolean isLabelChar( char c )
            { return Character.isLetterOrDigit( c ) || c == '_' || c == '-' || c == '.'; }

        protected Node literal()
            {
            StringBuilder b = new StringBuilder();
            // This skips the opening quote. The loop stops only at an unescaped '"', because
            // escape() consumes the character after each backslash.
            pos += 1;
            for (char c = next(); c != '"'; c = next())
                b.append( c == '\\' ? escape() : String.valueOf( c ) );
            String lex = b.toString();
            if (text.startsWith( "^^<", pos ))
                {
                // A datatype must follow the closing quote with no space between. Adding 2 skips
                // "^^" and leaves '<' for iri() to skip.
                pos += 2;
                return NodeFactory.createTypedLiteral( lex, iri() );
                }
            if (pos < text.length() && text.charAt( pos ) == '@')
                {
                // The tag runs over letters, digits and '-', so "chat"@fr gives the tag fr.
                int start = pos += 1;
                while (pos < text.length() && (Character.isLetterOrDigit( text.charAt( pos ) ) || text.charAt( pos ) == '-')) pos += 1;
                if (pos == start) throw error( "empty language tag" );
                return NodeFactory.createTaggedLiteral( lex, text.substring( start, pos ) );
                }
            return NodeFactory.createPlainLiteral( lex );
            }

        /** Answers the character that a backslash escape in a literal stands for. */
        protected String escape()
            {
            char c = next();
            switch (c)
                {
                case 't': return "\t";
                case 'b': return "\b";
                case 'n': return "\n";
                case 'r': return "\r";
                case 'f': return "\f";
                case '"': return "\"";
                case '\'': return "'";
                case '\\': return "\\";
                // Any other character is stepped back over, so unicode() reads it as the u or U
                // marker or rejects it.
                default: pos -= 1; return unicode();
                }
            }

        /** Reads the rest of a \\uXXXX or \\UXXXXXXXX escape, the backslash already read. */
        protected String unicode()
            {
            char c = next();
            // u takes 4 hex digits and U takes 8. Too few characters left on the line fails before
            // any parsing.
            int digits = c == 'u' ? 4 : c == 'U' ? 8 : 0;
            if (digits == 0 || pos + digits > text.length()) throw error( "bad escape" );
            try
                {
                int code = Integer.parseInt( text.substring( pos, pos += digits ), 16 );
                return new String( Character.toChars( code ) );
                }
            catch (IllegalArgumentException e)
                { throw error( "bad escape" ); }
            }

        protected char next()
            {
            // Every character read inside a term comes through here. So an unfinished IRI, literal
            // or escape fails with the line number rather than reading past the text.
            if (pos == text.length()) throw error( "unexpected end of line" );
            return text.charAt( pos++ );
            }

        /**
         * This answers the exception instead of throwing it, so callers write "throw error(...)"
         * and the compiler sees that branch end.
         */
        protected JenaException error( String message )
            { return new JenaException( "N-Triples line " + lineNumber + ": " + message ); }
        }
    }
