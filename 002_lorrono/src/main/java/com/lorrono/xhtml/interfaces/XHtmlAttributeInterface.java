package com.lorrono.xhtml.interfaces;

import com.lorrono.xhtml.exceptions.XHtmlAttributeCannotBeAddedException;

import java.util.Enumeration;

/**
 * Holds the attribute name/value pairs of one element. Only addAttribute declares a failure;
 * change returns the previous value, or null when the key was absent. getContents returns an empty
 * String, never null, when no attributes are stored.
 */
public interface XHtmlAttributeInterface {

	/**
	add an attribute / value pair.

	@param key    Atribute name
	@param value  Attribute value
	*/
	public void addAttribute(String key, String value) throws XHtmlAttributeCannotBeAddedException;


	/**
	Return the String value of a given attribute.

	@param key  Attribute name

	@return Attribute value
	*/
	public String getValue(String key);


	/**
	remove an attribute / value pair.

	@param key    Atribute name
	*/
	public void remove(String key);


	/**
	change an attribute / value pair.  If attribute was not present, a null is returned, otherwise it
	returns the old value.

	@param key    Attribute name
	@param value  Attribute value
	*/
	public String change(String key, String value);


	/**
	get an enumeration of all the keys.

	@return Enumeration of keys
	*/
	public Enumeration keys();


	/**
	get a String containing all the attributes, or empty String, if there are none.

	@return String defined attributes
	*/
	public String getContents();


	/**
	how many elements are stored in this attribute interface

	@return Number of elements
	*/
	public int getNumberElements();

}
