package com.lorrono.ihtml.interfaces;

import com.lorrono.ihtml.exceptions.IHtmlAttributeCannotBeAddedException;

import java.util.Enumeration;

/**
 *  <p>IHtmlAttributeInterface is an interface that lays out how to handle an iHTML attribute.</p>
 *
 */

public interface IHtmlAttributeInterface {

	/**
	 * <p>Adds an attribute to this IHtmlAttributeInterface, mapping the "key" property to the "value" property</p>
	 * @param key The String property that represents the "key" for this IHtmlAttributeInterface's value Hashtable.
	 * @param value The String value that corresponds to the "key" property under this IHtmlAttributeInterface.
	 * @exception com.lorrono.ihtml.exceptions.IHtmlAttributeCannotBeAddedException thrown when an attribute cannot be added to this IHtmlAttributeInterface
	 */
	public void addAttribute(String key, String value) throws IHtmlAttributeCannotBeAddedException;
	
	/**
	 * <p>Gets the value for a given "key" property.</p>
	 * @param key The String property that represents the "key" for this IHtmlAttributeInterface's value Hashtable
	 * @return <code>String</code> A String representing the value to the "key" property.
	 */
	public java.lang.String getValue(java.lang.String key);
	
	/**
	 * <p>Removes the attribute for a given "key" property.</p>
	 * @param key The String property that represents the "key" for this IHtmlAttributeInterface's value Hashtable.
	 */	
	public void remove(java.lang.String key);
	
	/**
	 * <p>Changes the value for a given "key" property.</p>
	 * @param key The String property that represents the "key" for this IHtmlAttributeInterface's value Hashtable.
	 * @param value The String value that corresponds to the new value of the specified "key" property.
	 * @return <code>String</code> A String representing the old value of the "key" property  before the change was made. <code>null</code> if an old "key" was not found.
	 */	
	public java.lang.String change(java.lang.String key, java.lang.String value);
	
	/**
	 * <p>Enumerates all "key" properties registered under this IHtmlAttributeInterface's value Hashtable.</p>
	 * @return Enumeration an Enumeration representing all registered "key" values under this IHtmlAttributeInterface's value Hashtable.
	 */	
	public Enumeration keys();
	
	/**
	 * <p>Gets the contents of this IHtmlAttributeInterface, enumerating all registered "key" properties and their values.</p>
	 * @return <code>String</code> A String representing "key" / value pairs of this IHtmlAttributeInterface.
	 */	
	public java.lang.String getContents();
	
	/**
	 * <p>Gets a count of the number of "key" properties registered with this IHtmlAttributeInterface.</p>
	 * @return <code>int</code> The number of keys under this IHtmlAttributeInterface's value Hashtable.
	 */	
	public int getNumberElements();
	
} // IHtmlAttributeInterface interface
