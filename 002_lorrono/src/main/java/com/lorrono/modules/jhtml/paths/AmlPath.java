package com.lorrono.modules.jhtml.paths;

import com.lorrono.modules.jhtml.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.jhtml.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.jhtml.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;
import java.util.Vector;

/* IPath is a collection of Path Components */
public class AmlPath implements AmlPathInterface, Cloneable
{
	/**
	 * Components in order; index 0 is the head that getNextAmlPath drops.
	 */
	Vector oAmlPathContainer;

	/** Explicit realm definition */
	int iRealm;

	/** Constructor */
	public AmlPath()
	{
	/* initialise */
		oAmlPathContainer = new Vector();

		iRealm = 0;
	}

	/**
	 * Keeps the given Vector itself, so changes through either reference show in both; realm stays
	 * 0.
	 */
	public AmlPath(Vector pathContainer)
	{
		setAmlPathContainer(pathContainer);
	}

	/* Sets the Path Container */
	public void setAmlPathContainer(Vector pathContainer)
	{
		oAmlPathContainer = pathContainer;
	}

	/* Add a Path Component to the Path */
	public void addAmlPathComponent(AmlPathComponentInterface component)
	{
		oAmlPathContainer.addElement(component);
	}

	/* Add a Path Component to the Path at a specified position */
	public void addAmlPathComponentAt(AmlPathComponentInterface component, int index)
	throws AmlPathIndexOutOfBoundsException
	{
		try
		{
			// An index equal to the size appends; a larger one is rethrown as
			// AmlPathIndexOutOfBoundsException.
			oAmlPathContainer.insertElementAt(component, index);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			throw new AmlPathIndexOutOfBoundsException(e.toString());
		}
	}

	/* Get an enumeration of the Path Components on the Path */
	public Enumeration getAmlPathComponents()
	{
		return oAmlPathContainer.elements();
	}

	/* Returns the number of path components */
	public int getNumberAmlPathComponents()
	{
		return oAmlPathContainer.size();
	}

	/* Get a specified Path Component from the Path */
	public AmlPathComponentInterface getAmlPathComponentAt(int i)
	throws AmlPathIndexOutOfBoundsException
	{
		AmlPathComponentInterface amlPathComponent;

		try
		{
			amlPathComponent = (AmlPathComponentInterface) oAmlPathContainer.elementAt(i);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			throw new AmlPathIndexOutOfBoundsException(e.toString());
		}

		return amlPathComponent;
	}

	/* Get the first Path Component of the Path */
	public AmlPathComponentInterface getFirstAmlPathComponent()
	throws AmlPathIndexOutOfBoundsException
	{
		// Throws on an empty path, so test hasMoreAmlPathComponents first.
		return getAmlPathComponentAt(0);
	}

	/* Get the next path, i.e. chop off the first element */
	public AmlPathInterface getNextAmlPath()
	{
	/* Make the next path */
		AmlPathInterface oNextAmlPath = new AmlPath();

	/* Find the current size */
		int numberElements = getNumberAmlPathComponents();

	/* Obtain each component skiping the first */
		for (int i=1; i<numberElements; i++)
		{
		/* Obtain the path component */
			AmlPathComponentInterface oAmlPathComponent = (AmlPathComponentInterface) oAmlPathContainer.elementAt(i);

		/* Adds the path component to the new path */
			oNextAmlPath.addAmlPathComponent(oAmlPathComponent);
		}

		// The result shares component objects with this path and has realm 0; a path of zero or
		// one components gives an empty path.
		return oNextAmlPath;
	}

	/* Checks if there are any more Path Components */
	public boolean hasMoreAmlPathComponents()
	{
		// Only tests for a non-empty path; there is no cursor, so it stays true until the path
		// itself is empty.
		boolean moreComponents = false;

	/* Get the total number of elements */
		int numberElements = oAmlPathContainer.size();

	/* Set return true */
		if (numberElements > 0)
		{
			moreComponents = true;
		}

		return moreComponents;
	}

	/* Build a new Path */
	public AmlPathInterface newPath()
	{
		return new AmlPath();
	}

	/* Provides a duplicate of the Path Interface */
	public AmlPathInterface duplicate()
	{
		AmlPathInterface amlPath = null;

		try
		{
			// Object.clone copies fields only, so the Vector is copied as well; the component
			// objects themselves are still shared.
			AmlPath copy = (AmlPath)super.clone();
			copy.oAmlPathContainer = (Vector) oAmlPathContainer.clone();
			amlPath = copy;
		}
		catch (CloneNotSupportedException e)
		{
		}

		return amlPath;
	}

	/* Test to see if a Path is equal to the specified Path */
	public boolean equals(AmlPathInterface amlPath)
	{
		// Overloads rather than overrides Object.equals. Paths match when sizes agree and each
		// component matches in order; realm is not compared.
		boolean isEqual = false;

		try
		{
		/* Obtain number of GPath components */
			int numberGPathComponents = amlPath.getNumberAmlPathComponents();

		/* Get number of Path components */
			int numberPathComponents = getNumberAmlPathComponents();

			if (numberPathComponents == numberGPathComponents)
			{
				boolean noMatch = false;

			/* Now go through each one of the componenents */
				for (int i=0; i<numberPathComponents && !noMatch; i++)
				{
				/* Get the path component */
					AmlPathComponentInterface amlPathComponent = getAmlPathComponentAt(i);

				/* Get the GPath component */
					AmlPathComponentInterface amlGPathComponent = amlPath.getAmlPathComponentAt(i);

				/* Compare */
					if (!amlPathComponent.equals(amlGPathComponent))
					{
					/* Set no match */
						noMatch = true;
					}
				}

				if (!noMatch)
				{
				/* Path comparison is true */
					isEqual = true;
				}
			}
		}
		catch (AmlPathIndexOutOfBoundsException e)
		{
		}

		return isEqual;
	}

	/* Obtain a string representation of the object format = path@realm  : /path@realm */
	public String toString()
	{
		// Example: components 0, 2, 1 with realm 3 give /0/2/1@3; an empty path gives @0.
		StringBuffer string = new StringBuffer(getCanonicalPath());
		string.append("@");
		string.append( (new Integer(iRealm)).toString() );

		return string.toString();
	}

	/* Sets the explicity path realm */
	public void setRealm(int realm)
	{
		iRealm = realm;
	}

	/* Gets the explicity path realm */
	public int getRealm()
	{
		return iRealm;
	}
	
	public String getCanonicalPath()
	{
		// Every component adds a leading slash, so an empty path gives an empty string and a
		// single component 0 gives /0.
		StringBuffer canonicalPath = new StringBuffer("");

		try
		{
		/* Get number of Path components */
			int numberPathComponents = getNumberAmlPathComponents();

		/* Now go through each one of the componenents */
			for (int i=0; i<numberPathComponents; i++)
			{
			/* Get the path component */
				AmlPathComponentInterface amlPathComponent = getAmlPathComponentAt(i);

				canonicalPath.append("/");
				canonicalPath.append(amlPathComponent.toString());
			}
		}
		catch (AmlPathIndexOutOfBoundsException e)
		{
		}

		return canonicalPath.toString();
	}

}
