package com.lorrono.tools.interfaces;

/**
Provides an interface for Objects that need to be written
as XML lists using DOMXMLables
**/

public interface DOMXMLListable
{
	/**
	 * Gets the name of the DOMXMLList lists's tag.
	 */
	
	public String getDOMXMLListName();

	/**
	 * Gets the name of the DOMXMLables tags.
	 */
	
	public String getDOMXMLTagName();

	/**
	 * Gets the class of the DOMXMLables instance.
	 */
	
	public Class getDOMXMLClass();
}
