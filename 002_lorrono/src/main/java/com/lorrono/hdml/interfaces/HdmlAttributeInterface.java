package com.lorrono.hdml.interfaces;

import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;

import java.util.Enumeration;

/**
 * Manages the attributes of an Hdml Element: a set of named values.
 */
public interface HdmlAttributeInterface
{
	/**
	 * Adds an attribute and its value.
	 *
	 * @exception HdmlAttributeCannotBeAddedException Thrown if this attribute cannot be added for any reason.
	 */
	public void addAttribute(String name, String strValue) throws HdmlAttributeCannotBeAddedException;

	/**
	 * get an attribute's value by name
	 */
	public String getValue(String strName);

	/**
	 * remove an attribute using its name.
	 */
	public void remove(String name);

	/**
	 * Allows a new value for an attribute to be supplied.
	 */
	public String change(String name, String newValue);

	/**
	 * Allows access to the keys which have values that need to be stored in this attribute
	 */
	public Enumeration keys();

	/**
	 * Get the contents of the attribute
	 */
	public String getContents();

	/**
	 * Get the number of elements the attribute contains
	 */
	public int getNumberElements();
}
