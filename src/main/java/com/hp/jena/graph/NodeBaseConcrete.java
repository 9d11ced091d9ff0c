package com.hp.jena.graph;

/**
 * Concrete nodes are always ground, and isGround is final, so subclasses cannot change it.
 */
public abstract class NodeBaseConcrete extends NodeBase
{
    /**
        Answer true: a concrete node is always ground. 
    */
    @Override
    public final boolean isGround() 
    { return true; }

}
