package com.hp.jena.uuid;

import com.hp.jena.shared.JenaException;

import java.util.UUID;

/**
 * A UUID value, as a UUIDFactory hands it out.
 */
public class JenaUUID
    {
    protected final UUID uuid;

    public JenaUUID( UUID uuid )
        { this.uuid = uuid; }

    @Override public String toString()
        { return uuid.toString(); }

    @Override public boolean equals( Object other )
        { return other instanceof JenaUUID && uuid.equals( ((JenaUUID) other).uuid ); }

    @Override public int hashCode()
        { return uuid.hashCode(); }

    /**
     * Thrown by UUIDFactory.parse for a string that is not a well-formed UUID.
     */
    public static class FormatException extends JenaException
        {
        public FormatException( String message )
            { super( message ); }
        }
    }
