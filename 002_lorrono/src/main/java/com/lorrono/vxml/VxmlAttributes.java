/*
 * Stores an element's attributes in a Hashtable keyed by name and renders them as the text that
 * VxmlBaseElement.getHead places right after the tag name.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlAttributeInterface;

import java.util.Enumeration;
import java.util.Hashtable;

public class VxmlAttributes implements VxmlAttributeInterface
{

	Hashtable hAttributes;

	public VxmlAttributes()
	{
		hAttributes = new Hashtable();
	}

	public VxmlAttributes(Hashtable attributes)
	{
		// Keeps the given table itself rather than a copy, so later changes through either
		// reference are seen by both.
		hAttributes = attributes;
	}
	
	public void addAttribute(String name, String value)
	{
		hAttributes.put(name, value);
	}

	public String getValue(String name)
	{
		return (String)hAttributes.get(name);
	}

	public void remove(String name)
	{
		hAttributes.remove(name);
	}

	public String change(String name, String value)
	{

		// Returns the previous value, or null if the name was absent; the new value is stored
		// either way.
		String oldValue = (String)hAttributes.get(name);
		hAttributes.put(name, value);
		
		return oldValue;
	
	}

	public Enumeration keys()
	{

		return hAttributes.keys();
	
	}
	
	public String getContents()
	{

		String name;
		String value;
		StringBuffer strContents;
		String contents = "";

		// Hashtable enumeration order is unspecified, so attributes may print in a different order
		// from insertion. Each entry gets its own leading space, so a table holding size=small
		// yields ` size="small"`, and an empty table yields an empty string.
		Enumeration attributeKeys = hAttributes.keys();
		while (attributeKeys.hasMoreElements())
		{
		
			name = (String)attributeKeys.nextElement();
			value = (String)hAttributes.get(name);
			
			strContents = new StringBuffer(" ");
			strContents.append(name);
			strContents.append("=");
			strContents.append("\"");
			strContents.append(value);
			strContents.append("\"");
			
			contents += strContents.toString();
		
		}

		return contents;

	}

	public int getNumberElements()
	{
		return hAttributes.size();
	}
	
}
