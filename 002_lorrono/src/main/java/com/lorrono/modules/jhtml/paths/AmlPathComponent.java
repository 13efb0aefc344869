package com.lorrono.modules.jhtml.paths;

import com.lorrono.modules.jhtml.paths.interfaces.AmlPathComponentInterface;

/* IPathComponent represent an item on an IPath, one instance per component */
public class AmlPathComponent implements AmlPathComponentInterface, Cloneable
{

	/**
	 * Defaults to 0 when built with the no-argument constructor.
	 */
	int oPathIndex;

	/** Constructor */
	public AmlPathComponent()
	{
	}

	public AmlPathComponent(int pathIndex)
	{
		setPathIndex(pathIndex);
	}

	/* Get the path index (from 0) Root is always 0 */
	public int getPathIndex() { return oPathIndex; }
	public void setPathIndex(int pathIndex) { oPathIndex = pathIndex; }


	/* Build a new PathComponent */
	public AmlPathComponentInterface newPathComponent()
	{
		return new AmlPathComponent();
	}

	/* Provides a duplicate of the Path Component Interface */
	public AmlPathComponentInterface duplicate()
	{
		AmlPathComponentInterface amlPathComponent = null;

		try
		{
			// The only state is an int, so this field copy is fully independent of the original.
			amlPathComponent = (AmlPathComponentInterface)super.clone();
		}
		catch (CloneNotSupportedException e)
		{
		}

		return amlPathComponent;
	}

	/* Test to see if a Path Component is equal to the specified Path Component */
	public boolean equals(AmlPathComponentInterface amlPathComponent)
	{
		// Compares the index alone and overloads Object.equals; a null argument throws
		// NullPointerException.
		boolean isEqual = false;

	/* Get index */
		int gIndex = amlPathComponent.getPathIndex();

	/* Get this index */
		int index = getPathIndex();

		if (index == gIndex)
		{
		/* Path Component comparison is true */
			isEqual = true;
		}

		return isEqual;
	}

	/* Get a string representation of the object */
	public String toString()
	{
	/* Set up a buffer */
		StringBuffer stringBuffer = new StringBuffer();

	/* Convert to string */
		stringBuffer.append((new Integer(oPathIndex)).toString());

		return stringBuffer.toString();
	}

}
