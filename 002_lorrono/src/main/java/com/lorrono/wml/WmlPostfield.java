package com.lorrono.wml;

import java.util.Hashtable;

/**
 * Title: 		WmlPostfield
 * Description: this class represents the <postfield> tag in WML.
 *              The <postfield> element has no child elements
 * Usage: 
 *     Create a new WmlPostfield object, set attributes using addAttribute calls.  
 *     Once the element is created, it can then be added to any WmlElement which 
 *     can contain this element using the addElement call.
 */
public class WmlPostfield extends WmlBaseElement
{
	
	// tag values
	public static final String WML_TAG = "postfield";
	public static final String NAME = "name";
	public static final String VALUE = "value";
	public static final String ID = "id";
	public static final String CLASS = "class";


	private static String SName = "WmlPostfield";
	/**
	 * Empty, as postfield has no children.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes;
	
	static {
		// name is cdata here, unlike the nmtoken rule WmlInput uses for its name.
		OAttributeRules.put(new String(NAME), new String("cdata"));
		OAttributeRules.put(new String(VALUE), new String("cdata"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// Both name and value must be present; the array length must match the number of slots
		// filled.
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
	return WmlPostfield.WML_TAG;
}


}
