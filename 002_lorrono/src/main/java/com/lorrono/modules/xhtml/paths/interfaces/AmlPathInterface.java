package com.lorrono.modules.xhtml.paths.interfaces;

import com.lorrono.modules.xhtml.paths.exceptions.AmlPathIndexOutOfBoundsException;

import java.util.Enumeration;

/**
 * A path made of AmlPathComponents together with a realm.
 */
public interface AmlPathInterface
{

	/**
	* Retrieves the AmlPathComponent object from the AmlPathConatiner
	* of the first component contained in this AmlPath.
	*/
	public AmlPathComponentInterface getFirstAmlPathComponent()
		throws com.lorrono.modules.xhtml.paths.exceptions.AmlPathIndexOutOfBoundsException;

	/**
	* Get the next path ie: path with first element removed.
	* This will always return at least one possibly empty
	* Path.
	*/
	public AmlPathInterface getNextAmlPath();

	/**
	* Method to add a AmlPathComponent reference the AmlPathContainer
	* vector reference.
	*/
	public void addAmlPathComponent(AmlPathComponentInterface amlPathComponent);

	/**
	* Method to add a AmlPathComponent reference to
	* AmlPathContainer vector at a specific point.
	*/
	public void addAmlPathComponentAt(AmlPathComponentInterface amlPathComponent, int i)
		throws com.lorrono.modules.xhtml.paths.exceptions.AmlPathIndexOutOfBoundsException;

	/**
	* Method to get the path components.
	*
	* @return java.util.Enumeration
	*/
	public Enumeration getAmlPathComponents();

	/**
	* Method to get the nubmer of path components in this AmlPath
	*/
	public int getNumberAmlPathComponents();

	/**
	* Method to get the AmlPathComponent at a point.
	*/
	public AmlPathComponentInterface getAmlPathComponentAt(int i)
		throws com.lorrono.modules.xhtml.paths.exceptions.AmlPathIndexOutOfBoundsException;

	/**
	* Method to see if there any more AmlPathComponents within
	* the AmlPath.
	*
	*/
	public boolean hasMoreAmlPathComponents();

	/**
	* Method to return a new empty AmlPath
	*/
	public AmlPathInterface newPath();

	/**
	* Method to return a copy of this AmlPath.
	*
	*/
	public AmlPathInterface duplicate();

	/**
	* Compare this AmlPathInterface with the supplied one.
	* They must be of the same length and contain and identical to be
	* considered equals.
	*/
	public boolean equals(AmlPathInterface amlPath);

	/**
	* Present this object as a string in the normal way
	* eg: /0/1/0@0
	*/
	public String toString();

	/**
	* Get the Realm
	*/
	public int getRealm();

	/**
	* Set the Realm
	*/
	public void setRealm(int i);

	/**
	* Return a String that only contains the Canonical Path for this AmlPath.
	* That is a path with only the AmlPathComponents and not the realm.
	*/
	public String getCanonicalPath();

} // interface AmlPathInterface
