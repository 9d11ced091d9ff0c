package com.hp.jena.test;

import org.junit.Assert;

/**
 * The base of the tests: JUnit's asserts, plus assertInstanceOf.
 */
public class JenaTestBase extends Assert
{
    /**
     * Fails unless x is an instance of the class.
     */
    public static void assertInstanceOf(Class<?> c, Object x)
    {
        assertTrue("expected an instance of " + c.getName() + ": " + x, c.isInstance(x));
    }
}
