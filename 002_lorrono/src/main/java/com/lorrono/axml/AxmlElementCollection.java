/*
 * Keeps an ordered list of AxmlElement objects and presents them as one element. getContents joins
 * each child's contents in list order, and getNumberOfLines adds up each child's line count. Tag,
 * head and tail are empty strings, so the collection adds no markup of its own. The attribute,
 * text, parent, debug and extension members are fixed: getters return null or false, setters do
 * nothing, and the attribute and text setters always throw.
 */
package com.lorrono.axml;

import com.lorrono.axml.exceptions.AxmlElementNotFoundException;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;

import java.util.Vector;

public class AxmlElementCollection implements AxmlElement
{
	/* List of elements */
	Vector elements;

	public AxmlElementCollection()
	{
		elements = new Vector();
	}

	public java.lang.String getName()
	{
		return "AxmlElementCollection";
	}

	public void addAxmlElement(com.lorrono.axml.interfaces.AxmlElement e) throws com.lorrono.axml.exceptions.AxmlElementCannotBeAddedException
	{
		elements.addElement(e);
	}

	/**
	 * Inserts before position i and shifts later elements up. i must be between 0 and size, so a
	 * list of 2 accepts 0, 1 or 2; any other value makes Vector throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public void addAxmlElementAt(com.lorrono.axml.interfaces.AxmlElement e, int i) throws com.lorrono.axml.exceptions.AxmlElementCannotBeAddedException
	{
		elements.add(i, e);
	}

	public boolean hasElements()
	{
		boolean rc = false;
		if (this.getNumberElements() > 0)
		{
			rc = true;
		}
		return rc;
	}

	public int getNumberElements()
	{
		return elements.size();
	}

	public AxmlElement axmlElementAt(int loc) throws ArrayIndexOutOfBoundsException
	{
		return (AxmlElement) elements.elementAt(loc);
	}

	/**
	 * indexOf compares with equals and returns the first match, so for [a, b, a] searching a gives
	 * 0. An absent element throws AxmlElementNotFoundException instead of returning -1.
	 */
	public int axmlElementIndex(AxmlElement o) throws AxmlElementNotFoundException
	{
		int rc = elements.indexOf(o);
		if (rc == -1)
		{
			throw new AxmlElementNotFoundException();
		}
		else
		{
			rc = elements.indexOf(o);
		}
		return rc;
	}

	/**
	 * An out-of-range index makes Vector.remove throw, and that is caught here, so the call simply
	 * has no effect.
	 */
	public void removeAxmlElement(int index)
	{
		try
		{
			elements.remove(index);
		}
		catch (Exception ex){}

	}

	/**
	 * Removes only the first element equal to the argument. If nothing matches, the list is left
	 * as it was.
	 */
	public void removeAxmlElement(AxmlElement axmlElement)
	{
		try
		{
			elements.remove(axmlElement);
		}
		catch (Exception ex){}

	}

	public void removeAll()
	{


		elements.removeAllElements();
	}


	public java.util.Hashtable getChildrenRules()
	{
		return null;
	}

	public boolean areAxmlChildrenSane(com.lorrono.axml.interfaces.AxmlDebugInterface ai)
	{
		return true;
	}

	/**
	 * A collection holds no attributes of its own, so adding one always fails.
	 */
	public void addAxmlAttribute(java.lang.String p1, java.lang.String p2) throws com.lorrono.axml.exceptions.AxmlAttributeCannotBeAddedException
	{
		throw new com.lorrono.axml.exceptions.AxmlAttributeCannotBeAddedException();
	}

	public java.lang.String getAxmlAttributeValue(java.lang.String p1)
	{
		return null;
	}

	public com.lorrono.axml.interfaces.AxmlAttributeInterface getAxmlAttributes()
	{
		return null;
	}

	public boolean doesAxmlAttributeExists(java.lang.String p1)
	{
		return false;
	}

	public void removeAxmlAttribute(java.lang.String p1)
	{
	}

	public java.util.Hashtable getAttributeRules()
	{
		return null;
	}

	public java.lang.String[] getRequiredAttributes()
	{
		return null;
	}

	public boolean areAxmlAttributesSane(com.lorrono.axml.interfaces.AxmlDebugInterface ai)
	{
		return true;
	}

	/**
	 * Adds each child's own count in order. For example, children reporting 2 and 3 lines give 5,
	 * and an empty list gives 0.
	 */
	public int getNumberOfLines()
	{
		int count = 0;
		AxmlElement node = null;
		for (int i=0; i < elements.size(); i++)
		{
			try
			{
				node = this.axmlElementAt(i);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			count += node.getNumberOfLines();
		}
		return count;

	}

	/**
	 * Empty start, end, head and tail strings let a parent render the children back to back with
	 * no wrapper.
	 */
	public String getStartTag()
	{
		return "";
	}

	public String getEndTag()
	{
		return "";
	}

	public String getHead()
	{
		return "";
	}

	public String getTail()
	{
		return "";
	}

	/**
	 * Concatenates in list order. Children with contents "a" then "b" give "ab", and an empty list
	 * gives "".
	 */
	public String getContents()
	{

		String contents = "";
		AxmlElement node = null;
		for (int i=0; i < elements.size(); i++)
		{
			try
			{
				node = (AxmlElement) this.axmlElementAt(i);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			contents = contents + node.getContents();
		}

		return contents;
	}

	public void setContents(java.lang.String p1)
	{
	}

	public void setText(java.lang.String p1) throws com.lorrono.axml.exceptions.AxmlAttributeCannotBeAddedException
	{
		throw new com.lorrono.axml.exceptions.AxmlAttributeCannotBeAddedException();
	}

	public java.lang.String getText()
	{
		return null;
	}

	public void setAxmlParentElement(com.lorrono.axml.interfaces.AxmlElement p1)
	{
	}

	public com.lorrono.axml.interfaces.AxmlElement getAxmlParentElement()
	{
		return null;
	}

	public com.lorrono.axml.interfaces.AxmlDebugInterface getDebug()
	{
		return null;
	}

	public void addExtension(AxmlExtensionInterface p1)
	{
	}

	public com.lorrono.axml.interfaces.AxmlExtensionCollectionInterface getExtensions()
	{
		return null;
	}

}
