/*
 * Checks that NoWriterForLanguageException is a JenaException and that getLanguage returns exactly
 * the language name given to its constructor.
 */
package com.hp.jena.test.graph.io;

import com.hp.jena.graph.io.NoWriterForLanguageException;
import com.hp.jena.shared.JenaException;
import com.hp.jena.test.JenaTestBase;

import org.junit.Test;

public class TestNoWriterException {

    @Test public void testExceptionKeepsLanguage() {
        String lang = "someLanguage";
        NoWriterForLanguageException e = new NoWriterForLanguageException( lang );
        JenaTestBase.assertInstanceOf( JenaException.class, e );
        JenaTestBase.assertEquals( lang, e.getLanguage() );
        }
    
}
