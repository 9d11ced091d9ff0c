/*
 * Runs cat.main on temporary files while capturing System.out as UTF-8. The tests check the merged
 * N-Triples output and the exception thrown for an output language with no writer.
 */
package run;

import com.hp.jena.graph.io.NoWriterForLanguageException;
import com.hp.jena.test.JenaTestBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.junit.Test;

public class TestCat
    {
    /**
     * Two files go into one graph: a triple in both comes out once, in the order read, and _:x in
     * each file is a node of its own.
     */
    @Test public void testCatsFilesAsNTriples() throws IOException
        {
        String a = file( "<http://ex/s> <http://ex/p> \"chat\"@fr .\n_:x <http://ex/p> <http://ex/o> .\n" );
        String b = file( "_:x <http://ex/p> <http://ex/o> .\n<http://ex/s> <http://ex/p> \"chat\"@fr .\n" );
        // The second file is given through -from=. The lines expected below show that its triples
        // join the first file's triples in one output.
        String [] lines = cat( a, "-from=" + b ).split( "\n" );
        // Four triples go in. The "chat" triple is in both files and comes out once, while each
        // file's _:x triple stays separate, giving three lines.
        JenaTestBase.assertEquals( 3, lines.length );
        JenaTestBase.assertEquals( "<http://ex/s> <http://ex/p> \"chat\"@fr .", lines[0] );
        JenaTestBase.assertTrue( lines[1], lines[1].matches( "_:\\S+ <http://ex/p> <http://ex/o> ." ) );
        JenaTestBase.assertTrue( lines[2], lines[2].matches( "_:\\S+ <http://ex/p> <http://ex/o> ." ) );
        // Different labels prove that _:x became its own node in each file.
        JenaTestBase.assertNotEquals( lines[1], lines[2] );
        }

    @Test public void testUnknownOutputLanguage() throws IOException
        {
        // An empty file is enough here, because looking up a Turtle writer throws with that
        // language named in the exception.
        try { cat( "-out=Turtle", file( "" ) ); JenaTestBase.fail( "wrote Turtle" ); }
        catch (NoWriterForLanguageException e) { JenaTestBase.assertEquals( "Turtle", e.getLanguage() ); }
        }

    private static String file( String content ) throws IOException
        {
        File f = File.createTempFile( "cat", ".nt" );
        // The temporary files are deleted when the JVM exits.
        f.deleteOnExit();
        FileOutputStream out = new FileOutputStream( f );
        out.write( content.getBytes( "UTF-8" ) );
        out.close();
        return f.getPath();
        }

    private static String cat( String... args ) throws IOException
        {
        // System.out is restored in finally, so a failing main cannot leave later tests writing
        // into this buffer.
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush is on and the encoding is UTF-8, so the captured bytes decode back to what
        // main printed.
        System.setOut( new PrintStream( bytes, true, "UTF-8" ) );
        try { cat.main( args ); }
        finally { System.setOut( old ); }
        return bytes.toString( "UTF-8" );
        }
    }
