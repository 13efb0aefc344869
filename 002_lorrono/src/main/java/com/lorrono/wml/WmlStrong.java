/*
 * Gives the strong element the same rules as small: one Vector of allowed child class names marked
 * '*', and the three attributes xml:lang, id and class. Nothing is required. Each getter returns a
 * static table shared by all instances, so any change to a returned table affects every strong
 * element.
 */
package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

public class WmlStrong extends WmlBaseElement {

	// Attributes
	public static final String WML_TAG = "strong";	
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";

	// name
	private static String SName = "WmlStrong";

	// children
	private static Hashtable OChildrenRules = new Hashtable();

	// attributes
	private static Hashtable OAttributeRules = null;

	// required attributes
	private static String[] ORequiredAttributes = null;


	static {
		// initialize children rules
		Vector VDataRules = new Vector();
		VDataRules.addElement(new String("WmlPCData"));
		VDataRules.addElement(new String("WmlEm"));
		VDataRules.addElement(new String("WmlStrong"));
		VDataRules.addElement(new String("WmlB"));
		VDataRules.addElement(new String("WmlI"));
		VDataRules.addElement(new String("WmlU"));
		VDataRules.addElement(new String("WmlBig"));
		VDataRules.addElement(new String("WmlSmall"));
		VDataRules.addElement(new String("WmlBr"));
		VDataRules.addElement(new String("WmlImg"));
		VDataRules.addElement(new String("WmlAnchor"));
		VDataRules.addElement(new String("WmlA"));
		VDataRules.addElement(new String("WmlTable"));
		
		// The Vector itself is the key and includes WmlStrong, so strong may contain strong. Its
		// contents fix its hash code, so the list must not change after this put.
		OChildrenRules.put(VDataRules, new String("*"));
	}

	static {
		// initialize attribute rules
		OAttributeRules = new java.util.Hashtable();
		// The Hashtable is built here rather than at its declaration. The null initializer above
		// runs first because it comes earlier in the text.
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
	}

	public WmlStrong() {
		super();
	}


	public String getName() {
		return SName;
	}
	public Hashtable getChildrenRules() {
		return OChildrenRules;
	}
	public Hashtable getAttributeRules() {
		return OAttributeRules;
	}
	public String[] getRequiredAttributes() {
		// Returns null, not an empty array, since nothing is required.
		return ORequiredAttributes;
	}
	public String getStartTag() {
		return WML_TAG;
	}

}
