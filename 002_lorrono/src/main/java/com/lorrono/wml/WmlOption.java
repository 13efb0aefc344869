package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Title: 		WmlOption
 * Description: this class represents the <option> tag in WML.
 *              this tag can ONLY contain PCDATA and WmlOnevent child elements
 *              and is contained in WmlSelect or WmlOptgroup elements
 * 
 * Usage: 
 *     Create a new WmlOption object, set attributes using addAttribute calls,
 *     then add text to the element using the addText method (if needed).  
 *     Once the  element is created, it can then be added
 *     to an existing WmlSelect object using the addElement call.
 * 
 */
public class WmlOption extends WmlBaseElement
{
	
	// tag values 
	public static final String WML_TAG = "option";
	public static final String VALUE = "value";
	public static final String TITLE = "title";
	public static final String ONPICK = "onpick";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";
	
	private static String SName = "WmlOption";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;
	
	static {
		Vector elements = new Vector();
			// Text enters as WmlPCData children, so this name must match WmlPCData's getName
			// value.
			elements.addElement(new String("WmlPCData"));
			elements.addElement(new String("WmlOnevent"));
		// "*" permits an option with no text or events at all.
		OChildrenRules.put(elements, new String("*"));
		
		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String(VALUE), new String("cdata"));
		OAttributeRules.put(new String(TITLE), new String("cdata"));
		// onpick is free cdata and is not checked as any particular form.
		OAttributeRules.put(new String(ONPICK), new String("cdata"));
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// Null, so a caller iterating required attributes must guard against it.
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
	return WmlOption.WML_TAG;
}

}
