/*
 * Checks that GraphIORegistries holds a writer registry and a reader registry of the expected
 * classes. It also checks that a graph built on GraphBase hands out those very instances from
 * getWriterFactory and getReaderFactory.
 */
package com.hp.jena.test.graph.io;

import com.hp.jena.graph.Graph;
import com.hp.jena.graph.io.GraphIORegistries;
import com.hp.jena.graph.io.GraphReaderRegistry;
import com.hp.jena.graph.io.GraphWriterRegistry;
import com.hp.jena.test.JenaTestBase;

import org.junit.Test;

public class TestGraphBaseHasIORegistries {

    @Test
    public void ensureRegistryHasWriterFactoryInstance() {
        JenaTestBase.assertInstanceOf( GraphWriterRegistry.class, GraphIORegistries.WriterRegistry );
    }

    @Test public void ensureGraphBaseUsesWriterRegistry() {
        Graph g = new FakeGraph();
        // assertSame demands the shared registry object itself, so a graph returning a copy or a
        // fresh registry would fail here.
        JenaTestBase.assertSame( GraphIORegistries.WriterRegistry, g.getWriterFactory() );
    }

    @Test
    public void ensureRegistryHasReaderFactoryInstance() {
        JenaTestBase.assertInstanceOf( GraphReaderRegistry.class, GraphIORegistries.ReaderRegistry );
    }

    @Test public void ensureGraphBaseUsesReaderRegistry() {
        Graph g = new FakeGraph();
        JenaTestBase.assertSame( GraphIORegistries.ReaderRegistry, g.getReaderFactory() );
    }

}
