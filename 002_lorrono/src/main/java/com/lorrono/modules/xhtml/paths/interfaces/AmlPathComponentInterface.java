package com.lorrono.modules.xhtml.paths.interfaces;

/**
 * One step of an AmlPath, identified by a single int index. AmlPath puts "/" before the toString
 * of each step to build its canonical path.
 */
public interface AmlPathComponentInterface
{

	/**
	* Set the path index
	*
	* @param i
	*			int
	*/
	public void setPathIndex(int i);

	/**
	* Get the path index
	*
	* @return int
	*/
	public int getPathIndex();

	/**
	* Method to return a new empty AmlPathComponent Interface.
	*/
	public AmlPathComponentInterface newPathComponent();

	/**
	* Method to return a copy of this AmlPathComponent Interface.
	*/
	public AmlPathComponentInterface duplicate();

	/**
	* Compare this AmlPathComponentInterface with the supplied one.
	* They must be identical to be
	* considered equals.
	*/
	public boolean equals(AmlPathComponentInterface amlPathComponent);

	/**
	* Present this object as a string
	*/
	public String toString();

} // AmlPathComponentInterface
