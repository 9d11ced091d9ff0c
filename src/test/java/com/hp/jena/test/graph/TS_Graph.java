/*
 * Groups the node term, node value, triple and simple graph tests into one JUnit suite.
 */
package com.hp.jena.test.graph;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses( {TestNodeTerm.class, TestNodeValue.class, TestTriple.class, TestGraphSimple.class} )
public class TS_Graph
{}
