package com.lorrono.modules.xhtml.paths;

import com.lorrono.modules.xhtml.paths.interfaces.AmlPathComponentInterface;

/**
 * A single component of an AmlPath, holding a path index.
 */
public class AmlPathComponent
	implements AmlPathComponentInterface, Cloneable
{

	/**
	 * Defaults to 0 until setPathIndex is called.
	 */
	int oPathIndex;

	// set when the cached string has to be rebuilt
	boolean dirtyFlag = true;

	String oPathIndexString;

	/**
	* Creates a new instance of AmlPathComponent with no values.
	*/
	public AmlPathComponent()
	{

	}

	/**
	* Creates a new instance of AmlPathComponent with a
	* a int for the path index.
	*/
	public AmlPathComponent(int i)
	{

		setPathIndex(i);

	}

	/**
	* Get the path index
	*
	* @return int
	*/
	public int getPathIndex()
	{

		return
			this.oPathIndex;

	}

	/**
	* Set the path index
	*
	* @param i
	*			int
	*/
	public void setPathIndex(int i)
	{

		this.oPathIndex = i;

		// Marks the cached string for rebuilding, so toString reflects the new index, eg: 12 gives
		// "12".
		this.dirtyFlag = true;

	}

	/**
	* Method to return a new empty AmlPathComponent Interface.
	*/
	public AmlPathComponentInterface newPathComponent()
	{

		return
			new AmlPathComponent();

	}

	/**
	* Method to return a copy of this AmlPathComponent.
	*/
	public AmlPathComponentInterface duplicate()
	{

		AmlPathComponentInterface amlPathComponent = null;

		try
		{
			// The clone is shallow and copies the index, dirtyFlag and cached string, so the copy
			// prints the same until its own setPathIndex is called.
			amlPathComponent =
				(AmlPathComponentInterface)super.clone();

		}
		catch (CloneNotSupportedException ce)
		{
			// don't think we could get here

		}

		return
			amlPathComponent;

	}

	/**
	* Compare this AmlPathComponentInterface with the supplied one.
	* They are be considered equals if the int are identical.
	*/
	public boolean equals(AmlPathComponentInterface amlPathComponent)
	{

		boolean isEqual = false;

		// Only the path index is compared, and a null argument throws NullPointerException. This
		// overloads Object.equals, so collections do not call it.
		int gIndex = amlPathComponent.getPathIndex();

		int index = getPathIndex();

		if (index == gIndex)
		{

			isEqual = true;

		}

		return
			isEqual;

	} // equals

	/**
	* Present this object as a string in the normal way
	* eg: 0
	*/
	public String toString()
	{

		if (this.dirtyFlag)
		{


			this.oPathIndexString =
				(oPathIndex + "");

			this.dirtyFlag = false;


		}

		return
			this.oPathIndexString;

	} // toString

} // class AmlPathComponent
