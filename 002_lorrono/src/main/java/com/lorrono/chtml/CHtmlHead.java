/*
 * Declares the content model of the cHTML head element for CHtmlBaseElement: at most one title and
 * one base, any number of meta, and no attributes. The tables are static, so every instance
 * returns the same shared Hashtable objects.
 */
package com.lorrono.chtml;

import java.util.Hashtable;

/**
 * CHTML HEAD element: the TITLE, BASE and META of a cHTML page.
 */
public class CHtmlHead
	extends CHtmlBaseElement{

	/**
	 * The tag for this Element.
	 */
	public final static String CHTML_TAG = "head";

	/**
	 * The name for this Element.
	 */
	private static String SName = "CHtmlHead";

	/**
	 * The valid children classes. This defines the model for the Element.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	static{

		// title?, base?, meta*
		OChildrenRules.put( new String("CHtmlTitle"), new String("?"));
		OChildrenRules.put( new String("CHtmlBase"), new String("?"));
		// The value is the occurrence marker: '?' allows zero or one child of that class, and '*'
		// allows any number.
		OChildrenRules.put( new String("CHtmlMeta"), new String("*"));

	}

	/**
	 * The valid Attributes for this Element: none.
	 */
	private static Hashtable OAttributeRules = new Hashtable();

	/**
	 * The required Attributes for this Element.
	 */
	private static String[] ORequiredAttributes = null;

	/**
	 * Gets the name for this Element.
	 */
	public String getName(){
		return( SName);
	}

	/**
	 * Gets the valid children classes.
	 */
	public Hashtable getChildrenRules(){
		return( OChildrenRules);
	}

	/**
	 * Gets the valid attributes.
	 */
	public Hashtable getAttributeRules(){
		return( OAttributeRules);
	}

	/**
	 * Gets the required attributes.
	 */
	public String[] getRequiredAttributes(){
		// Null, not an empty array, stands for no required attributes.
		return( ORequiredAttributes);
	}

	/**
	 * Gets the start tag, which is the tag name.
	 */
	public String getStartTag(){
		return( CHTML_TAG);
	}

}
