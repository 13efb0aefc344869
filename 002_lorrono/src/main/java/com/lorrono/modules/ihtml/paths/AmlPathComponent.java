package com.lorrono.modules.ihtml.paths;

import com.lorrono.modules.ihtml.paths.interfaces.AmlPathComponentInterface;

/**
 * A path component identified only by its integer index.
 */
public class AmlPathComponent implements AmlPathComponentInterface, Cloneable {

	int	oPathIndex;

	/**
	 * Leaves the index at 0, so this equals AmlPathComponent(0).
	 */
	public AmlPathComponent(){}

	public AmlPathComponent( int pathIndex )	{
		setPathIndex( pathIndex );
	}

	public int getPathIndex(){
		return oPathIndex;
	}

	public void setPathIndex(int pathIndex){
		oPathIndex = pathIndex;
	}

	/********************************************************************************************************************************
	 *	Equality related methods and functions.
	 */

	/*
	 *	Returns an object that is compatible with the current object.
	 */

	public AmlPathComponentInterface newPathComponent()	{
		// A fresh component with index 0, not a copy of this one.
		AmlPathComponentInterface amlPathComponent = new AmlPathComponent();
		return amlPathComponent;
	}

	/*
	 * Duplicates the AmlPathComponentInterface.
	 */
	public AmlPathComponentInterface duplicate()	{
		// note, mutable objects beware.
		AmlPathComponentInterface amlPathComponent = null;
		try	{
			// The clone copies the int index, so the duplicate changes independently. Since the
			// class implements Cloneable, the catch is not reached.
			amlPathComponent = (AmlPathComponentInterface)super.clone();
		}
		catch(CloneNotSupportedException ce)	{
			// not much we can do here, amlPathComponent is already null.
		}
		return amlPathComponent;
	}

	/**
	 * Overloads rather than overrides Object.equals; two components are equal only when their
	 * indexes match. A null argument throws NullPointerException.
	 */
	public boolean equals( AmlPathComponentInterface amlPathComponent ) {

		boolean isEqual = false;

		int otherIndex = amlPathComponent.getPathIndex();
		int index = this.getPathIndex();
		if ( index == otherIndex ) {
			isEqual = true;
		}

		return isEqual;

	}

	public String toString()	{
		// Index 7 gives "7", which AmlPath.getCanonicalPath writes as "/7".
		return new Integer( oPathIndex ).toString();
	}

}
