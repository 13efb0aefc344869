/*
 * A single path step holding one integer index, which alone decides equality and the printed form.
 */
package com.lorrono.modules.html.paths;

import com.lorrono.modules.html.paths.interfaces.AmlPathComponentInterface;

public class AmlPathComponent implements AmlPathComponentInterface, Cloneable
{
	/**
	 * Stays 0 when the no-arg constructor is used.
	 */
	int oPathIndex;

	//************************************************************************
	//	Methods
	//************************************************************************


	public AmlPathComponent()
	{
	}

	public AmlPathComponent(int pathIndex)
	{
		this.setPathIndex( pathIndex );
	}

	public int getPathIndex()
	{
		return this.oPathIndex;
	}

	public void setPathIndex(int pathIndex)
	{
		this.oPathIndex = pathIndex;
	}


	public AmlPathComponentInterface newPathComponent()
	{
		return new AmlPathComponent();
	}

	public AmlPathComponentInterface duplicate()
	{
		AmlPathComponentInterface amlPathComponent = null;

		// Object.clone() shallow copies this object...
		try
		{
			// The only field is an int, so the shallow copy is a full copy. As the class
			// implements Cloneable, this does not throw.
			amlPathComponent = (AmlPathComponentInterface) super.clone();
		}
		catch(CloneNotSupportedException ce)
		{
		}

		return amlPathComponent;

	}

	public boolean equals(AmlPathComponentInterface amlPathComponent)
	{
		boolean isEqual = false;

		int gIndex = amlPathComponent.getPathIndex();

		int index = this.getPathIndex();

		if(index == gIndex)
		{
			isEqual = true;
		}

		return isEqual;
	}

	public String toString()
	{
		// Decimal form of the index, so 5 gives "5", which AmlPath joins with slashes.
		return new Integer(this.oPathIndex).toString();
	}

}
