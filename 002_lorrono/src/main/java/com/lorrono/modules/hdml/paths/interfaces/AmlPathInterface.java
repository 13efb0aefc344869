package com.lorrono.modules.hdml.paths.interfaces;

import com.lorrono.modules.hdml.paths.exceptions.AmlPathIndexOutOfBoundsException;

import java.util.Enumeration;

/**
 * This interface defines the HdmlToAmlManager module mapping of the passed in path. The
 * mapping is broken down into composite paths which are used in the names of the
 * elements found in the passed in path.
 */

public interface AmlPathInterface
    {


    /**
     * Gets the first AmlPathComponent of this Path
     */

    public AmlPathComponentInterface getFirstAmlPathComponent()
        throws AmlPathIndexOutOfBoundsException;
        
    /**
     * Gets the next AmlPath that should be transformed.
     */
     
    public AmlPathInterface getNextAmlPath();

    /**
     * Add an AmlPathComponent to this Path
     */

    public void addAmlPathComponent(AmlPathComponentInterface oAmlPathComponent);

    /**
     * Add an AmlPathComponent to this Path at a given index
     */

    public void addAmlPathComponentAt(AmlPathComponentInterface oAmlPathComponent, int iIndexNum)
        throws AmlPathIndexOutOfBoundsException;

    /**
     * Gets an Enumeration of the AmlPathComponents in this Path
     */

    public Enumeration getAmlPathComponents();

    /**
     * Gets the AmlPathComponent at a given index
     */

    public AmlPathComponentInterface getAmlPathComponentAt(int iIndexNum)
        throws AmlPathIndexOutOfBoundsException;

    /**
     * Tests if this Path has any more AmlPathComponents
     */

    public boolean hasMoreAmlPathComponents();

    /**
     * Returns the number of AmlPathComponents in this Path
     */

    public int getNumberAmlPathComponents();

    /**
     * Gets an AmlPath which has the same Realm and is
     * a new, empty path
     */

    public AmlPathInterface newPath();

    /**
     * Gets an AmlPath which is a copy of this one
     */

    public AmlPathInterface duplicate();

    /**
     * Tests whether two AmlPaths are identical
     */

    public boolean equals(AmlPathInterface oAmlPath);

    /**
     * Returns the string representation of the AmlPath
     */

    public String toString();

    /**
     * Gets the realm of this AmlPath.
     *
     * <p>The <code>getRealm()</code> method tells whether this
     * path is pointing to the main Aml document or a child Aml document.
     */

    public int getRealm();

    /**
     * Sets the realm of this AmlPath, <code>setRealm()</code> should
     * normally only be called when creating a path which points
     * to the main Aml document. In all other cases the <code>newPath()</code>
     * call should be used.
     *
     * @see AmlPathInterface#newPath
     */

    public void setRealm(int iNewRealm);

	/**
	 * Gets the path in a canonical representation.
	 */

	public String getCanonicalPath();
    
    }
