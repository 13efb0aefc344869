package com.lorrono.modules.hdml.paths.interfaces;

/**
 * This interface defines the HdmlToAmlManager module mapping of the passed in path. The
 * mapping is broken down into composite paths which are used in the names of the
 * elements found in the passed in path.
 */

public interface AmlPathComponentInterface
    {


   	/**
     * Sets the index where this AmlPathComponent's name should be inserted
     * into the tree.
     */

    public void setPathIndex(int newIndex);

    /**
     * Returns the index where this AmlPathComponent's name should be inserted
     * into the tree.
     */

    public int getPathIndex();

    /**
     * Gets a new AmlPathComponent
     */

    public AmlPathComponentInterface newPathComponent();

    /**
     * Gets an AmlPathComponent which is a copy of this one
     */

    public AmlPathComponentInterface duplicate();

    /**
     * Tests whether two AmlPathsComponents are identical
     */

    public boolean equals(AmlPathComponentInterface oAmlPathComponent);

    /**
     * Returns the string representation of the AmlPathComponent
     */

    public String toString();

    
    }
