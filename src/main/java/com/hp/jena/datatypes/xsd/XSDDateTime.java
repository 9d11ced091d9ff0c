package com.hp.jena.datatypes.xsd;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The value of an xsd:dateTime literal. Two values with a timezone are equal when they are the
 * same instant; two without one when their fields are equal.
 */
public class XSDDateTime
    {
    private static final Pattern lexical = Pattern.compile
        ( "(-?[0-9]{4,}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}(?:\\.[0-9]+)?)(Z|[+-][0-9]{2}:[0-9]{2})?" );

    protected final LocalDateTime local;

    /** The timezone, or null when the lexical form has none. */
    protected final ZoneOffset offset;

    /**
     * Parses an xsd:dateTime lexical form, throwing IllegalArgumentException if it is not one.
     */
    public XSDDateTime( String lex )
        {
        Matcher m = lexical.matcher( lex );
        if (!m.matches()) throw new IllegalArgumentException( "not an xsd:dateTime: " + lex );
        try
            {
            local = LocalDateTime.parse( m.group( 1 ) );
            offset = m.group( 2 ) == null ? null : ZoneOffset.of( m.group( 2 ) );
            }
        catch (DateTimeException e)
            { throw new IllegalArgumentException( "not an xsd:dateTime: " + lex, e ); }
        }

    public int getYears()
        { return local.getYear(); }

    public int getMonths()
        { return local.getMonthValue(); }

    public int getDays()
        { return local.getDayOfMonth(); }

    public int getHours()
        { return local.getHour(); }

    public int getMinutes()
        { return local.getMinute(); }

    /** The seconds, with their fraction. */
    public double getSeconds()
        { return local.getSecond() + local.getNano() / 1e9; }

    @Override public boolean equals( Object other )
        {
        if (!(other instanceof XSDDateTime)) return false;
        XSDDateTime o = (XSDDateTime) other;
        if (offset == null || o.offset == null) return offset == o.offset && local.equals( o.local );
        return local.toInstant( offset ).equals( o.local.toInstant( o.offset ) );
        }

    @Override public int hashCode()
        { return offset == null ? local.hashCode() : local.toInstant( offset ).hashCode(); }
    }
