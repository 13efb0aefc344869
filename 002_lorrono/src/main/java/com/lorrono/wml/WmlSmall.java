/*
 * Describes the small element through static rule tables: which child element classes it accepts,
 * which attributes it allows with their type names, and which attributes are required. The getters
 * return the shared static objects themselves, so every instance hands out the same Hashtable, and
 * a change made through one instance is seen by all.
 */
package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

public class WmlSmall extends WmlBaseElement {

	// Attributes
	public static final String WML_TAG = "small";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";

	// name
	private static String SName = "WmlSmall";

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
		
		// The whole Vector of thirteen class names is one key, marked '*', and it includes
		// WmlSmall itself, so the element may nest. A Vector's hash code depends on its contents,
		// so changing the list after this put would make lookups by an equal list miss.
		OChildrenRules.put(VDataRules, new String("*"));

	}

	static {
		// initialize attribute rules
		OAttributeRules = new java.util.Hashtable();
		// This replaces the null set at the declaration. Static initializers run in textual order,
		// so that declaration must stay above this block or it would reset the table to null.
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
	}


	public WmlSmall() {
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
		// Returns null rather than an empty array, because no attribute is required.
		return ORequiredAttributes;
	}
	public String getStartTag() {
		return WML_TAG;
	}

}
