package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Title: 		WmlOptgroup
 * Description: this class represents the <optgroup> tag in WML.
 *              this tag can contain other WmlOptgroup and WmlOption elements
 *              but is not allowed within a Wml Option element
 * Usage: 
 *     Create a new WmlOptgroup object, set attributes using addAttribute calls.  
 *     Once the  element is created, it can then be added
 *     to an existing WmlSelect object using the addElement call.
 * 
 */
public class WmlOptgroup extends WmlBaseElement
{
	
	// tag values 
	public static final String WML_TAG = "optgroup";
	public static final String TITLE = "title";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";
	
	private static String SName = "WmlOptgroup";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;
	
	static {
		Vector elements = new Vector();
			// Lists itself, which allows groups to nest to any depth.
			elements.addElement(new String("WmlOptgroup"));
			elements.addElement(new String("WmlOption"));
		// "+" rather than "*", so an optgroup with no children does not meet the rule.
		OChildrenRules.put(elements, new String("+"));
		
		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String(TITLE), new String("cdata"));
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// No required attributes; getRequiredAttributes returns null here.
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
	// Returns the shared static table; edits reach all WmlOptgroup instances.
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
	return WmlOptgroup.WML_TAG;
}

}
