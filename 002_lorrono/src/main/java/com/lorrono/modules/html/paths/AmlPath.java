/*
 * Represents a path as an ordered list of components plus an integer realm. A caller walks it
 * front to back: read the first component, get the remaining path from getNextAmlPath, and stop
 * when hasMoreAmlPathComponents is false. Equality and the canonical string use only the
 * components; toString adds the realm after an at sign. Index errors from the Vector are rethrown
 * as AmlPathIndexOutOfBoundsException.
 */
package com.lorrono.modules.html.paths;

import com.lorrono.modules.html.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.html.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.html.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;
import java.util.Vector;

public class AmlPath implements AmlPathInterface, Cloneable
{
	/**
	 * Components in order, with index 0 as the head. Each element must be an
	 * AmlPathComponentInterface, or the casts in the readers fail.
	 */
	Vector oAmlPathContainer;

	/**
	 * Printed by toString but ignored by equals and getCanonicalPath. Paths from newPath and
	 * getNextAmlPath start at 0.
	 */
	int iRealm;

	//************************************************************************
	//	Methods
	//************************************************************************

	public AmlPath()
	{
		// build a empty container....
		this.oAmlPathContainer = new Vector();
		this.iRealm = 0;
	}

	/**
	 * Keeps the caller's Vector itself, so later changes through either side show in both. The
	 * realm keeps its default of 0.
	 */
	public AmlPath(Vector pathContainer)
	{
		this.setAmlPathContainer( pathContainer );
	}

	public void setAmlPathContainer(Vector pathContainer)
	{
		this.oAmlPathContainer = pathContainer;
	}

	public void addAmlPathComponent(AmlPathComponentInterface component)
	{
		this.oAmlPathContainer.addElement( component );
	}

	/**
	 * Vector accepts indexes from 0 to size, where size appends. With 3 components, index 3
	 * appends, while 4 or -1 throws.
	 */
	public void addAmlPathComponentAt(AmlPathComponentInterface component, int index) throws AmlPathIndexOutOfBoundsException
	{
		try
		{
			this.oAmlPathContainer.insertElementAt( component, index );
		}
		catch(ArrayIndexOutOfBoundsException ae)
		{
			throw new AmlPathIndexOutOfBoundsException(ae.toString());
		}
	}

	public Enumeration getAmlPathComponents()
	{
		return this.oAmlPathContainer.elements();
	}

	public int getNumberAmlPathComponents()
	{
		int numberElements = this.oAmlPathContainer.size();

		return  numberElements;
	}

	/**
	 * Valid indexes run from 0 to size minus 1. On an empty path every index throws, and so does
	 * getFirstAmlPathComponent.
	 */
	public AmlPathComponentInterface getAmlPathComponentAt(int i) throws AmlPathIndexOutOfBoundsException
	{
		AmlPathComponentInterface component;

		try
		{
			component = (AmlPathComponentInterface) this.oAmlPathContainer.elementAt( i );
		}
		catch(ArrayIndexOutOfBoundsException ae)
		{
			throw new AmlPathIndexOutOfBoundsException(ae.toString());
		}

		return  component;
	}

	public AmlPathComponentInterface getFirstAmlPathComponent() throws AmlPathIndexOutOfBoundsException
	{
		AmlPathComponentInterface component;

		component = this.getAmlPathComponentAt( 0 );

		return  component;
	}

	/**
	 * Copies the components after the head into a new path that shares the same component objects.
	 * /2/0/5 gives /0/5, and a path of zero or one component gives an empty path with realm 0.
	 */
	public AmlPathInterface getNextAmlPath()
	{
		AmlPath remainingAmlPath = new AmlPath();

		int numberElements = this.getNumberAmlPathComponents();
		// long winded way of removing the first element...
		for(int i=1;i<numberElements;i++)
		{
			AmlPathComponentInterface component = (AmlPathComponentInterface) this.oAmlPathContainer.elementAt( i );
			remainingAmlPath.addAmlPathComponent( component );
		}

		return  remainingAmlPath;
	}

	public boolean hasMoreAmlPathComponents()
	{
		boolean moreComponents = false;

		int numberElements = this.oAmlPathContainer.size();
		if(numberElements > 0)
		{
			moreComponents = true;
		}


		return  moreComponents;
	}

	public AmlPathInterface newPath()
	{
		return new AmlPath();
	}

	public AmlPathInterface duplicate()
	{
		AmlPathInterface amlPath = null;

		// Object.clone() shallow copies this object (does not copy the implicit container)
		try
		{
			// The copy gets its own Vector holding the same components, so adding a component to
			// one path does not change the other; the realm is copied.
			AmlPath copy = (AmlPath) super.clone();
			copy.oAmlPathContainer = (Vector) this.oAmlPathContainer.clone();
			amlPath = copy;
		}
		catch(CloneNotSupportedException ce)
		{
		}

		// Because this class implements Cloneable, clone does not throw here, so the result is not
		// null.
		return amlPath;

	}

	public boolean equals(AmlPathInterface amlPath)
	{
		boolean isEqual = false;

		try
		{
			int numberGPathComponents = amlPath.getNumberAmlPathComponents();
			int numberPathComponents = this.getNumberAmlPathComponents();

			if(numberPathComponents == numberGPathComponents)
			{
				boolean noMatch = false;

				for(int i=0;i<numberPathComponents;i++)
				{
					// After the first mismatch the remaining indexes are skipped. /1/2 against
					// /1/3 fails at index 1, while paths of different length fail before the loop.
					if(!noMatch)
					{

						AmlPathComponentInterface amlPathComponent = this.getAmlPathComponentAt( i );
						AmlPathComponentInterface amlGPathComponent = amlPath.getAmlPathComponentAt( i );
	
						if( !amlPathComponent.equals( amlGPathComponent ) )
						{
							noMatch = true;
						}
					}
				}

				if(!noMatch)
				{
					// All paths match....
					isEqual = true;
				}
			}
		}
		catch(AmlPathIndexOutOfBoundsException ae)
		{
		}

		return isEqual;
	}

	public String toString()
	{
		// Canonical path, an at sign, then the realm; for example /3/0@2.
		StringBuffer string = new StringBuffer(this.getCanonicalPath());
		string.append( "@" );
		string.append( new Integer(this.iRealm).toString() );

		return string.toString();
	}

	public void setRealm(int realm)
	{
		this.iRealm = realm;
	}

	public int getRealm()
	{
		return this.iRealm;
	}

	//************************************************************************
	//	Methods
	//************************************************************************

	public String getCanonicalPath()
	{
		// Puts a slash before each component's string, so components 3 and 0 give /3/0, and an
		// empty path gives the empty string.
		StringBuffer canonicalPath = new StringBuffer("");

		try
		{
			int numberPathComponents = this.getNumberAmlPathComponents();

			for(int i=0;i<numberPathComponents;i++)
			{
				AmlPathComponentInterface amlPathComponent = this.getAmlPathComponentAt( i );

				canonicalPath.append( "/" );
				canonicalPath.append( amlPathComponent.toString() );
			}
		}
		catch(AmlPathIndexOutOfBoundsException ae)
		{
		}

		return canonicalPath.toString();
	}

}
