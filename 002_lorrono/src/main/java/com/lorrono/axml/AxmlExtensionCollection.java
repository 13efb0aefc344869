/*
 * Keeps extension objects in an ordered Vector. It supports appending, reading by position,
 * looking up an index, counting and removal, using the same list handling as
 * AxmlElementCollection.
 */
package com.lorrono.axml;

import com.lorrono.axml.exceptions.AxmlExtensionNotFoundException;
import com.lorrono.axml.interfaces.AxmlExtensionCollectionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;

import java.util.Vector;

public class AxmlExtensionCollection implements AxmlExtensionCollectionInterface
{
	/* List of extensions */
	Vector extensions_;

	public AxmlExtensionCollection()
	{
		extensions_ = new Vector();
	}

	public void addExtension(AxmlExtensionInterface e)
	{
		extensions_.addElement(e);
	}

	public boolean hasExtensions()
	{
		boolean rc = false;
		if (this.getNumberExtensions() > 0)
		{
			rc = true;
		}
		return rc;
	}

	public int getNumberExtensions()
	{
		return extensions_.size();
	}

	public AxmlExtensionInterface extensionAt(int loc) throws ArrayIndexOutOfBoundsException
	{
		return (AxmlExtensionInterface) extensions_.elementAt(loc);
	}

	/**
	 * Matching uses equals, and the first match wins. An absent extension throws
	 * AxmlExtensionNotFoundException rather than returning -1.
	 */
	public int extensionIndex(AxmlExtensionInterface o) throws AxmlExtensionNotFoundException
	{
		int rc = extensions_.indexOf(o);
		if (rc == -1)
		{
			throw new AxmlExtensionNotFoundException();
		}
		else
		{
			rc = extensions_.indexOf(o);
		}
		return rc;
	}

	/**
	 * An out-of-range index is caught inside, so nothing is removed and no exception reaches the
	 * caller.
	 */
	public void removeExtensionAt(int index) throws ArrayIndexOutOfBoundsException
	{
		try
		{
			extensions_.remove(index);
		}
		catch (Exception ex){}

	}

	/**
	 * Removes the first equal extension. When none matches, the list is unchanged and no exception
	 * is thrown.
	 */
	public void removeExtension(AxmlExtensionInterface axmlExtension) throws AxmlExtensionNotFoundException
	{
		try
		{
			extensions_.remove(axmlExtension);
		}
		catch (Exception ex){}

	}

	public void removeAll()
	{


		extensions_.removeAllElements();
	}
}
