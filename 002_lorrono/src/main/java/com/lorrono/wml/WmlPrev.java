package com.lorrono.wml;

import java.util.Hashtable;

/**
 * Title: 		WmlPrev
 * Description: this class represents the <prev> tag in WML.  
 *   			this tag can ONLY contain WmlSetvar child elements
 *
 * Usage: 
 *     Create a new WmlPrev object, set attributes using addAttribute calls,
 *     if required.  Then add the WmlSetvar elements using the addElement call.
 *     After creation,this element can be added to a 
 *     WmlAnchor, WmlDo, or WmlOnevent.
 *     
 */
public class WmlPrev extends WmlBaseElement
{
	
	// tag values
	public static final String WML_TAG = "prev";
	public static final String ID = "id";
	public static final String CLASS = "class";
	
	private static String SName = "WmlPrev";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;
	
	static {
		// Keyed by a single class-name String rather than a Vector, so code reading children rules
		// has to handle both key kinds.
		OChildrenRules.put(new String("WmlSetvar"), new String("*"));
		
		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// No required attributes; null is returned.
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
	return WmlPrev.WML_TAG;
}

}
