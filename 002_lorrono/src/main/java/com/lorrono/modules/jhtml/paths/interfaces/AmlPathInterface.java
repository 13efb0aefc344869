package com.lorrono.modules.jhtml.paths.interfaces;

import com.lorrono.modules.jhtml.paths.exceptions.AmlPathIndexOutOfBoundsException;

import java.util.Enumeration;

/* IPath is a collection of Path Components */
public interface AmlPathInterface
{
	/* Get the first Path Component of the Path */
	public AmlPathComponentInterface getFirstAmlPathComponent()
	throws AmlPathIndexOutOfBoundsException;

	/* Get the next path, i.e. chop off the first element */
	public AmlPathInterface getNextAmlPath();

	/* Add a Path Component to the Path */
	public void addAmlPathComponent(AmlPathComponentInterface component);

	/* Add a Path Component to the Path at a specified position */
	public void addAmlPathComponentAt(AmlPathComponentInterface component, int index)
	throws AmlPathIndexOutOfBoundsException;

	/* Get an enumeration of the Path Components on the Path */
	public Enumeration getAmlPathComponents();

	/* Get a specified Path Component from the Path */
	public AmlPathComponentInterface getAmlPathComponentAt(int i)
	throws AmlPathIndexOutOfBoundsException;

	/* Checks if there are any more Path Components */
	public boolean hasMoreAmlPathComponents();

	/* Returns the number of path components */
	public int getNumberAmlPathComponents();

	/* Build a new Path */
	public AmlPathInterface newPath();

	/* Provides a duplicate of the Path Interface */
	public AmlPathInterface duplicate();

	/* Test to see if a Path is equal to the specified Path */
	public boolean equals(AmlPathInterface amlPath);

	/* Get a string representation of the object */
	public String toString();

	/* Set and Get the explicit path realm */
	public int getRealm();
	/**
	 * Realm appears only in toString after @; equals and getCanonicalPath ignore it, and
	 * AmlPath.getNextAmlPath gives realm 0.
	 */
	public void setRealm(int realm);
	
	/* Obtain a canonical representation of the object */
	public String getCanonicalPath();

}
