package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Title: 		WmlOnevent
 * Description: this class represents the <onevent> tag in WML.
 *              it must contain at least one WmlGo, WmlPrev, WmlNoop
 *              or WmlRefresh element
 *
 * Usage: 
 *     Create a new WmlOnevent object, set attributes using addAttribute calls.  
 *     Once the element is created, it can then be added to an element that
 *     accepts it using the addElement call.
 * 
 */
public class WmlOnevent extends WmlBaseElement
{
	
	// tag values 
	public static final String WML_TAG = "onevent";
	public static final String TYPE = "type";
	public static final String ID = "id";
	public static final String CLASS = "class";

	private static String SName = "WmlOnevent";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;
	
	static {
		// The key is the Vector itself. Vector hashing depends on its contents, so changing this
		// list after the put makes the rule unreachable by lookup.
		Vector elements = new Vector();
			elements.addElement(new String("WmlGo"));
			elements.addElement(new String("WmlPrev"));
			elements.addElement(new String("WmlNoop"));
			elements.addElement(new String("WmlRefresh"));
		// "+" marks the at-least-one requirement stated in the class description.
		OChildrenRules.put(elements, new String("+"));
		
		// Created inside the block rather than at declaration, so every put must come after this
		// line.
		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String(TYPE), new String("cdata"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// type is required but ruled cdata, so any event name passes the rule table.
		ORequiredAttributes = new String[1];
			ORequiredAttributes[0] = new String(TYPE);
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
	return WmlOnevent.WML_TAG;
}

}
