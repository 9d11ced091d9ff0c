package com.hp.jena.uuid;

/**
 * Implementations decide how UUIDs are made; parse rejects malformed strings with FormatException.
 */
public interface UUIDFactory
    {
    /** Create a UUID in whatever way the factory does. */ 
    public JenaUUID generate(); 
    
    /** Parse a string into a UUID, raising <code>JenaUUID.FormatException</code>
        if the string is not well-formed. */
    public JenaUUID parse( String s ) throws JenaUUID.FormatException;
    
    /** reset the factory */
    public void 	reset();
    }
