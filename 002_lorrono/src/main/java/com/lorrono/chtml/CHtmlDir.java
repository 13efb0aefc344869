package com.lorrono.chtml;

import java.util.Hashtable;

/**
 * CHTML DIR element.
 */
public class CHtmlDir
	extends CHtmlBaseElement{

	/**
	 * The tag for this Element.
	 */
	public final static String CHTML_TAG = "dir";

	/**
	 * The name for this Element.
	 */
	private static String SName = "CHtmlDir";

	/**
	 * The valid children classes. This defines the model for the Element.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	static{

		// The only rule is keyed by the single String "CHtmlLi" rather than a Vector, with mark
		// "+" instead of "*". LI is the only child class DIR accepts.
		OChildrenRules.put( new String("CHtmlLi"),  new String("+"));

	}

	/**
	 * The valid Attributes for this Element.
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
		// This returns null, not an empty array.
		return( ORequiredAttributes);
	}

	/**
	 * Gets the start tag, which is the tag name.
	 */
	public String getStartTag(){
		return( CHTML_TAG);
	}

}
