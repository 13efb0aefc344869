package com.lorrono.wml;

import java.util.Hashtable;

/**
 * Title: 		WmlNoop
 * Description: this class represents the <noop> tag in WML.
 *              This class has no child elements
 * Usage: 
 *     Create a new WmlNoop object, set attributes using addAttribute calls.  
 *     Once the element is created, it can then be added to any 
 *     WmlBaseElement object using the addElement call.
 *
 */
public class WmlNoop extends WmlBaseElement
{
	
	// tag values
	public static final String WML_TAG = "noop";
	public static final String ID = "id";
	public static final String CLASS = "class";

	private static String SName = "WmlNoop";
	/**
	 * Empty, as noop holds no children.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes;
	
	static {
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// Null, not an empty array, so callers of getRequiredAttributes must check for null before
		// iterating.
		ORequiredAttributes = null;
	}

/**
 * getName
 * @return String
 */
public String getName(){
	return SName;
}

/**
 * getChildrenRules
 * @return Hashtable
 */
public Hashtable getChildrenRules(){
	return OChildrenRules;
}

/**
 * getAttributeRules
 * @return Hashtable
 */
public Hashtable getAttributeRules(){
	return OAttributeRules;
}

/**
 * getRequiredAttributes
 * @return String[]
 */
public String[] getRequiredAttributes(){
	return ORequiredAttributes;
}


/**
 * getStartTag
 */
public String getStartTag(){
	return WmlNoop.WML_TAG;
}


}
