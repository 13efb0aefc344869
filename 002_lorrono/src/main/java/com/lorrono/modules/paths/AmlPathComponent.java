/*
 * Represents one path step as an integer index. It compares by index and renders as decimal text,
 * which toString caches until the index changes.
 */
package com.lorrono.modules.paths;

import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;

public class AmlPathComponent implements AmlPathComponentInterface, Cloneable
{
	/**
	 * Defaults to 0, so a component from the no-argument constructor or from newPathComponent
	 * prints "0".
	 */
	int oPathIndex;
	/**
	 * True at first and after setPathIndex; toString rebuilds its cached text only while it is true.
	 */
	boolean dirtyFlag = true;
	String oPathIndexString;

	public AmlPathComponent()
	{

	}

	public AmlPathComponent(int iPathIndex)
	{
		this.setPathIndex(iPathIndex);
	}

	public int getPathIndex()
	{
		return oPathIndex;
	}

	public void setPathIndex(int iPathIndex)
	{
		oPathIndex = iPathIndex;
		dirtyFlag = true;
	}

	public AmlPathComponentInterface newPathComponent()
	{
		return new AmlPathComponent();
	}

	/**
	 * Returns a new object with the same index.
	 */
	public AmlPathComponentInterface duplicate()
	{
		AmlPathComponent oAmlPathComponent = new AmlPathComponent();
		oAmlPathComponent.setPathIndex(oPathIndex);

		return oAmlPathComponent;
	}

	/**
	 * Two components are equal exactly when their indexes match; a null argument throws
	 * NullPointerException.
	 */
	public boolean equals(AmlPathComponentInterface oAmlPathComponent)
	{
		boolean isEqual = false;

		int gIndex = oAmlPathComponent.getPathIndex();
		int index = this.getPathIndex();

		if (index == gIndex)
		{
			isEqual = true;
		}

		return isEqual;
	}

	public String toString()
	{
		if (dirtyFlag == true)
		{
			// For example, index 42 gives "42", and a negative index keeps its minus sign.
			oPathIndexString = new StringBuffer().append(oPathIndex).append("").toString();
			dirtyFlag = false;
		}

		return oPathIndexString;
	}
}
