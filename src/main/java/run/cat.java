/*
 * Reads each file given as a bare or -from argument into one graph, using the language
 * FileUtils.guessLang picks from its name, then writes the graph to standard output in the -out
 * language, defaulting to N-triples.
 */
package run;

import com.hp.jena.graph.Graph;
import com.hp.jena.graph.GraphFactory;
import com.hp.jena.shared.FileUtils;

import java.io.IOException;

import run.support.Arguments;

public class cat
    {
    public static void main( String [] argStrings ) throws IOException
        {
        Arguments args = new Arguments( "from", argStrings );
        Graph g = GraphFactory.createGraph();
        for (String arg: args.valuesFor( "from" ))
            g.readFrom( arg, FileUtils.guessLang( arg ) );
        g.write( System.out, args.valueFor( "out", "N-triples" ) );
        }
    }
