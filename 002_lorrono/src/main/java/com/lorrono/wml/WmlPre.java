package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Title: 		WmlPre
 * Description: this class represents the <pre> tag in WML.
 *              the child elements must be WmlPCData, WmlA,
 *              WmlInput, WmlBr, WmlSelect, WmlI, WmlB, WmlEm
 *              and WmlStrong 
 *              
 * Usage: 
 *     Create a new WmlPre object, set attributes using addAttribute calls,
 *     then add other WmlBaseElements to it if required.  Once the element 
 *     is created, it can then be added to the WmlDeck object using the 
 *     addElement call.
 *     
 */
public class WmlPre extends WmlBaseElement
{
	
	// tag values
	public static final String WML_TAG = "pre";
	public static final String XML_SPACE = "xml:space";

	private static String SName = "WmlPre";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;
	
	static {
		
		// Every entry must equal the target class's getName value, e.g. "WmlInput".
		Vector elements = new Vector();
			elements.addElement(new String("WmlPCData"));
			elements.addElement(new String("WmlA"));
			elements.addElement(new String("WmlBr"));
			elements.addElement(new String("WmlI"));
			elements.addElement(new String("WmlB"));
			elements.addElement(new String("WmlEm"));
			elements.addElement(new String("WmlStrong"));
			elements.addElement(new String("WmlInput"));
			elements.addElement(new String("WmlSelect"));
		// "*" allows an empty pre.
		OChildrenRules.put(elements, new String("*"));
		
		// Only xml:space is ruled; unlike the sibling elements, there are no id or class entries.
		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String(XML_SPACE), new String("cdata"));
		
		// Null required list, so callers must check before iterating.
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
	return WmlPre.WML_TAG;
}


}
