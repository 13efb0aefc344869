package com.lorrono.wml;

import java.util.Hashtable;

/**
 * Title: 		WmlSetvar
 * Description: this class represents the <setvar> tag in WML.
 *              the <setvar> tag cannot contain any child elements
 *
 * Usage: 
 *     Create a new WmlSetvar object, set attributes using addAttribute calls
 *     Once the element is created, it can then be added to any 
 *     existing WmlAnchor, WmlDo, WmlOnevent, WmlPrev, or WmlRefresh 
 *     object using the addElement call.  
 * 
 */
public class WmlSetvar extends WmlBaseElement
{
	
	// tag values
	public static final String WML_TAG = "setvar";
	public static final String NAME = "name";
	public static final String VALUE = "value";
	public static final String ID = "id";
	public static final String CLASS = "class";


	private static String SName = "WmlSetvar";
	/**
	 * Empty table, as setvar has no children.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes;
	
	static {
		OAttributeRules.put(new String(NAME), new String("cdata"));
		OAttributeRules.put(new String(VALUE), new String("cdata"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// Both name and value are required, each filled at a fixed index of a two-slot array.
		ORequiredAttributes = new String[2];
			ORequiredAttributes[0] = new String(NAME);
			ORequiredAttributes[1] = new String(VALUE);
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
	// Returns the static table itself, shared by every WmlSetvar.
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
	return WmlSetvar.WML_TAG;
}

}
