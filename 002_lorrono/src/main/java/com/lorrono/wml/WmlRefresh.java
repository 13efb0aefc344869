package com.lorrono.wml;

import java.util.Hashtable;

/**
 * Title: 		WmlRefresh
 * Description: this class represents the <refresh> tag in WML.
 *              this tag can ONLY contain WmlSetvar child elements
 *
 * Usage: 
 *     Create a new WmlRefresh object, set attributes using addAttribute calls,
 *     if required.  Then add the WmlSetvar elements using the addElement call.
 *     After creation,this element can be added to a 
 *     WmlAnchor, WmlDo, or WmlOnevent.
 * 
 */
public class WmlRefresh extends WmlBaseElement
{
	
	// tag values
	public static final String WML_TAG = "refresh";
	public static final String ID = "id";
	public static final String CLASS = "class";
	
	private static String SName = "WmlRefresh";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;
	
	static {
		// A lone String key, not a Vector as in most containers; readers of the rules must accept
		// either form.
		OChildrenRules.put(new String("WmlSetvar"), new String("*"));
		
		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// Null rather than an empty array.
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
	// Returns the shared static table directly; changing it affects every WmlRefresh.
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
	return WmlRefresh.WML_TAG;
}

}
