/*
 * Checks that NoReaderForLanguageException is a JenaException and that getLanguage returns exactly
 * the language name given to its constructor.
 */
package com.hp.jena.test.graph.io;

import com.hp.jena.graph.io.NoReaderForLanguageException;
import com.hp.jena.shared.JenaException;
import com.hp.jena.test.JenaTestBase;

import org.junit.Test;

public class TestNoReaderException {
    
    @Test public void testExceptionKeepsLanguage() {
        String lang = "someLanguage";
        NoReaderForLanguageException e = new NoReaderForLanguageException( lang );
        JenaTestBase.assertInstanceOf( JenaException.class, e );
        JenaTestBase.assertEquals( lang, e.getLanguage() );
        }
    }
