/*
 * Path keeps an ordered Vector of path components that can be appended, inserted, enumerated or
 * read by index, with Vector index errors rethrown as PathIndexOutOfBoundsException. Callers can
 * walk a path head first: read getFirstPathComponent, then continue on getNextPath, which drops
 * that head, until hasMoreComponents turns false.
 */
package com.lorrono.modules;

import com.lorrono.modules.exceptions.PathIndexOutOfBoundsException;
import com.lorrono.modules.interfaces.PathComponentInterface;
import com.lorrono.modules.interfaces.PathInterface;

import java.util.Enumeration;
import java.util.Vector;

public class Path
	implements PathInterface
{

	//Ordered collection of path components
	Vector oPathContainer;

	public Path()
	{
		oPathContainer = new Vector();
	}  // end constructor

	public Path(Vector oPathContainerP)
	{
		setPathContainer(oPathContainerP);
	}  // end constructor

	public void setPathContainer(Vector oPathContainerP)
	{
		// A null argument leaves the current container in place; otherwise the given Vector itself
		// is kept, so later changes to it by the caller also change this path.
		if (oPathContainerP != null)
		{
			oPathContainer = oPathContainerP;
		}
	}  // end setPathContainer

	public void addPathComponent(PathComponentInterface oPathComponentP)
	{
		oPathContainer.addElement(oPathComponentP);
	}  // end addPathComponent

	public void addPathComponentAt(PathComponentInterface oPathComponentP, int iIndexP)
		throws PathIndexOutOfBoundsException
	{
		try
		{
			oPathContainer.insertElementAt(oPathComponentP, iIndexP);
		}
		catch( ArrayIndexOutOfBoundsException ae )
		{
			throw new PathIndexOutOfBoundsException( ae.toString() );
		}
	}  // end addPathComponent

	public Enumeration getPathComponents()
	{
		return oPathContainer.elements();
	}  // end getPathComponets

	public PathComponentInterface getPathComponentAt(int i)
		throws PathIndexOutOfBoundsException
	{
		try
		{
			return (PathComponentInterface) oPathContainer.elementAt(i);
		}
		catch( ArrayIndexOutOfBoundsException ae )
		{
			throw new PathIndexOutOfBoundsException( ae.toString() );
		}

	}  // end getPathComponent

	public PathComponentInterface getFirstPathComponent()
		throws PathIndexOutOfBoundsException
	{
		return getPathComponentAt(0);
	}  // end getFirstPathComponent    

	/**
	* Returns a path composed of the 2 to <number_of_elements-1>
	* elements of the current path.
	*/
	public PathInterface getNextPath()
	{
		Path oNewPath = new Path();
		int iNumberElements = oPathContainer.size();

		// Starting at index 1 skips the head, so [a, b, c] yields a new path [b, c] holding the
		// same component objects, and a one-element or empty path yields an empty one.
		for (int i = 1; i < iNumberElements; i++)
		{
			// Each element must be a PathComponent, since it is cast to that class rather than to
			// the interface.
			PathComponent oPathComponent = (PathComponent) oPathContainer.elementAt(i);
			oNewPath.addPathComponent(oPathComponent);
		}

		return oNewPath;
	}  // end getNextPath

	public boolean hasMoreComponents()
	{
		boolean bHasMore = false;
		int iNumberElements = oPathContainer.size();
		if (iNumberElements > 0)
		{
			bHasMore = true;
		}

		return bHasMore;
	}  // end hasMoreComponents

	public int getNumberComponents()
	{
		return oPathContainer.size();
	}
}
