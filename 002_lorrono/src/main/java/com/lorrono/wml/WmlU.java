/*
 * Describes the u element with the same rules as small and strong: one Vector of thirteen allowed
 * child class names marked '*', attributes xml:lang, id and class, and no required attribute. The
 * getters return static tables shared by all instances.
 */
package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

public class WmlU extends WmlBaseElement {

	// Attributes
	public static final String WML_TAG = "u";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";

	// name
	private static String SName = "WmlU";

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
		
		// The Vector is the key and includes WmlU, so u may nest within u. Since its hash depends
		// on its contents, the list must not change after this put.
		OChildrenRules.put(VDataRules, new String("*"));
	}

	static {
		// initialize attribute rules
		OAttributeRules = new java.util.Hashtable();
		// Replaces the null from the declaration above. Static initializers run in textual order,
		// so the declaration must stay before this block.
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
	}

	public WmlU() {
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
	/**
	 * Returns null, not an empty array, since no attribute is required.
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}
	public String getStartTag() {
		return WML_TAG;
	}

}
