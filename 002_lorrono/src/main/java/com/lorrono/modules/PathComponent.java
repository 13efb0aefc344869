package com.lorrono.modules;

import com.lorrono.modules.interfaces.PathComponentInterface;

public class PathComponent implements PathComponentInterface
{
	/**
	 * Stays 0 when built with the no-argument constructor.
	 */
	int oPathIndex;

	public PathComponent()
	{
	}  // end constructor

	public PathComponent(int iPathIndexP)
	{
		setPathIndex(iPathIndexP);
	}  // end constructor

	public int getPathIndex()
	{
		return oPathIndex;
	}  // end getPathIndex

	public void setPathIndex(int iPathIndexP)
	{
		oPathIndex = iPathIndexP;
	}  // end setPathIndex
}  // end class
