package com.hp.jena.graph;

/**
 * Interface to represent an object that can calculate, maintain and
 * report statistics about a graph's contents.
 */
public interface GraphStatisticsHandler

    {
    }
