/*
 * Holds an element name as text; equals(XMLName) compares text and overloads, not overrides,
 * Object.equals.
 */
package com.lorrono.parsing;

public class XMLName
{
	String strName;

	public XMLName(String name)
	{
		strName = name;
	}

	public boolean equals(XMLName aName)
	{
		return(strName.equals(aName.strName));
	}

	public String toString()
	{
		return(strName);
	}

	public int length()
	{
		return(strName.length());
	}
}
