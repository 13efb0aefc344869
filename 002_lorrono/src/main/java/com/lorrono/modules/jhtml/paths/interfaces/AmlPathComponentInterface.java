package com.lorrono.modules.jhtml.paths.interfaces;

/* IPathComponent represent an item on an IPath, one instance per component */
public interface AmlPathComponentInterface
{
	/* Get the path index (from 0) Root is always 0 */
	public int getPathIndex();
	/**
	 * AmlPathComponent compares components by this index alone, so changing it changes how paths
	 * match.
	 */
	public void setPathIndex(int pathIndex);


	/* Build a new PathComponent */
	public AmlPathComponentInterface newPathComponent();

	/* Provides a duplicate of the Path Component Interface */
	public AmlPathComponentInterface duplicate();

	/* Test to see if a Path Component is equal to the specified Path Component */
	public boolean equals(AmlPathComponentInterface amlPathComponent);

	/* Get a string representation of the object */
	public String toString();

}
