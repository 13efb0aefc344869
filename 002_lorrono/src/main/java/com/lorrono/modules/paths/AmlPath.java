/*
 * Represents a path as an ordered list of components, plus an integer realm and an optional
 * attached element. It caches two derived strings: the canonical path, such as "/3/1" for
 * components whose text is 3 and 1, and that path with "@" and the realm appended. Every method
 * that changes the components or the realm calls dirty(), so both caches are rebuilt on the next
 * read. getFirstAmlPathComponent, getNextAmlPath and hasMoreAmlPathComponents let a caller walk a
 * path from its head, each step producing a new, shorter path.
 */
package com.lorrono.modules.paths;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.ArrayList;

public class AmlPath implements AmlPathInterface, Cloneable
{
	/**
	 * Holds the components in order. When set through the constructor or setAmlPathContainer, this
	 * is the caller's own list, not a copy, so changes made to it from outside skip dirty() and
	 * leave the cached strings stale.
	 */
	ArrayList oAmlPathContainer;

	int iRealm;

	/**
	 * These are the caches for toString and getCanonicalPath; null means the value is rebuilt on
	 * the next call.
	 */
	String oPathIndexString;
	String oCanonicalPathString;

	AxmlElement oAmlElement;

	public AmlPath()
	{
		oAmlPathContainer = new ArrayList();
		this.setRealm(0);
	}

	/**
	 * Does not set the realm, so it keeps the int default of 0, the same as the no-argument
	 * constructor.
	 */
	public AmlPath(ArrayList oAmlPathContainer)
	{
		this.setAmlPathContainer(oAmlPathContainer);
	}

	private void dirty()
	{
		oPathIndexString = null;
		oCanonicalPathString = null;
	}


	public void setAmlPathContainer(ArrayList oAmlPathContainer)
	{
		this.oAmlPathContainer = oAmlPathContainer;
		this.dirty();
	}

	public void addAmlPathComponent(AmlPathComponentInterface oAmlPathComponent)
	{
		oAmlPathContainer.add(oAmlPathComponent);
		this.dirty();
	}

	/**
	 * ArrayList accepts indexes from 0 up to and including size, where size appends. Outside that
	 * range, the error is rethrown as AmlPathIndexOutOfBoundsException with the original message,
	 * and both the list and the caches are left unchanged.
	 */
	public void addAmlPathComponentAt(AmlPathComponentInterface oAmlPathComponent, int index) throws AmlPathIndexOutOfBoundsException
	{
		try
		{
			oAmlPathContainer.add(index, oAmlPathComponent);
			this.dirty();

		}
		catch(IndexOutOfBoundsException ae)
		{
			throw new AmlPathIndexOutOfBoundsException(ae.toString());
		}
	}

	public int getNumberAmlPathComponents()
	{
		return oAmlPathContainer.size();
	}

	/**
	 * Out-of-range reads are wrapped the same way, so getFirstAmlPathComponent on an empty path
	 * throws rather than returning null.
	 */
	public AmlPathComponentInterface getAmlPathComponentAt(int i) throws AmlPathIndexOutOfBoundsException
	{
		try
		{
			return (AmlPathComponentInterface)oAmlPathContainer.get(i);
		}
		catch(IndexOutOfBoundsException ae)
		{
			throw new AmlPathIndexOutOfBoundsException(ae.toString());
		}
	}

	public AmlPathComponentInterface getFirstAmlPathComponent() throws AmlPathIndexOutOfBoundsException
	{
		return this.getAmlPathComponentAt(0);
	}

	/**
	 * Builds the tail: a fresh path holding components 1 to n-1, as the same objects rather than
	 * copies. For example, components 3, 1, 4 give 1, 4, and a path of zero or one component gives
	 * an empty path. The result always has realm 0 and no element.
	 */
	public AmlPathInterface getNextAmlPath()
	{
		AmlPath oNextAmlPath = new AmlPath();


		int iNumberElements = this.getNumberAmlPathComponents();

		for (int i = 1; i < iNumberElements; i++)
		{
			AmlPathComponentInterface oAmlPathComponent = (AmlPathComponentInterface)oAmlPathContainer.get(i);

			oNextAmlPath.addAmlPathComponent(oAmlPathComponent);
		}

		return oNextAmlPath;
	}

	/**
	 * Returns true while at least one component remains, so a loop that takes the first component
	 * and then moves to getNextAmlPath stops after the last one.
	 */
	public boolean hasMoreAmlPathComponents()
	{
		boolean isMoreComponents = false;

		int iNumberElements = oAmlPathContainer.size();

		if (iNumberElements > 0)
		{
			isMoreComponents = true;
		}

		return isMoreComponents;
	}

	public AmlPathInterface newPath()
	{
		return new AmlPath();
	}

	/**
	 * A shallow clone with its own component list, so the copy shares the component objects and
	 * element with this path.
	 */
	public AmlPathInterface duplicate()
	{
		AmlPathInterface oDuplicatePath = null;

		try
		{
			// super.clone copies the realm, the element and the cached strings. Replacing the list
			// with a copy then calls dirty(), so the clone rebuilds its strings from its own list.
			AmlPath oClonePath = (AmlPath)super.clone();
			oClonePath.setAmlPathContainer(new ArrayList(oAmlPathContainer));
			oDuplicatePath = oClonePath;
		}
		catch (CloneNotSupportedException ce)
		{

		}

		return oDuplicatePath;
	}

	/**
	 * Compares only the component count and each pair of components in order; the realm and the
	 * element are ignored, so "/3/1@0" and "/3/1@2" count as equal. An index error while reading
	 * oGPath yields false.
	 */
	public boolean equals(AmlPathInterface oGPath)
	{
		boolean isEqual = false;

		try
		{
			int iNumberGPathComponents = oGPath.getNumberAmlPathComponents();

			int iNumberPathComponents = this.getNumberAmlPathComponents();

			if (iNumberPathComponents == iNumberGPathComponents)
			{
				boolean noMatch = false;

				for (int i = 0; i < iNumberPathComponents && !noMatch; i++)
				{
					AmlPathComponentInterface oAmlPathComponent = this.getAmlPathComponentAt(i);
					AmlPathComponentInterface oAmlGPathComponent = oGPath.getAmlPathComponentAt(i);

					if (oAmlPathComponent.equals(oAmlGPathComponent) == false)
					{
						noMatch = true;
					}
				}

				if (noMatch == false)
				{
					isEqual = true;
				}
			}
		}
		catch (AmlPathIndexOutOfBoundsException ae)
		{

		}

		return isEqual;
	}

	public String toString()
	{
		// For example, components whose text is 3 and 1 with realm 2 give "/3/1@2", and an empty
		// path with realm 0 gives "@0".
		if (oPathIndexString == null)
		{
			StringBuffer oStringBuffer = new StringBuffer(this.getCanonicalPath());
			oStringBuffer.append("@");
			oStringBuffer.append(iRealm);
			oPathIndexString = oStringBuffer.toString();
		}

		return oPathIndexString;
	}

	public void setRealm(int iRealm)
	{
		this.iRealm = iRealm;
		this.dirty();
	}

	public int getRealm()
	{
		return iRealm;
	}

	/**
	 * Puts a slash before each component's text, so an empty path gives the empty string. The
	 * result stays cached until dirty() runs.
	 */
	public String getCanonicalPath()
	{
		if (oCanonicalPathString == null)
		{
			StringBuffer oStringBuffer = new StringBuffer("");

			try
			{
				int iNumberPathComponents = this.getNumberAmlPathComponents();

				for (int i = 0; i < iNumberPathComponents; i++)
				{
					AmlPathComponentInterface oAmlPathComponent = this.getAmlPathComponentAt(i);
					oStringBuffer.append("/");
					oStringBuffer.append(oAmlPathComponent.toString());
				}
			}

			catch (AmlPathIndexOutOfBoundsException ae)
			{

			}
			oCanonicalPathString = oStringBuffer.toString();
		}

		return oCanonicalPathString;
	}

	public void setAmlElement(AxmlElement oAmlElement)
	{
		this.oAmlElement = oAmlElement;
	}

	public AxmlElement getAmlElement()
	{
		return oAmlElement;
	}
}
