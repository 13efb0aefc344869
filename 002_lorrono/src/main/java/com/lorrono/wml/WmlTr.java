/*
 * Describes the tr row element. It accepts only WmlTd children, marked '+', and allows id and
 * class. No attribute is required. The rule tables are static and returned unchanged to every
 * instance.
 */
package com.lorrono.wml;

import java.util.Hashtable;

public class WmlTr extends WmlBaseElement {

	// Attributes
	public static final String WML_TAG = "tr";
	public static final String ID = "id";
	public static final String CLASS = "class";

	// name
	private static String SName = "WmlTr";

	// children
	private static Hashtable OChildrenRules = new Hashtable();

	// attributes
	private static Hashtable OAttributeRules = null;

	// required attributes
	private static String[] ORequiredAttributes = null;



	static {
		// initialize children rules
		OChildrenRules.put(new String("WmlTd"), new String("+"));
	}

	static {
		// initialize attribute rules
		OAttributeRules = new java.util.Hashtable();
		// Only two attributes are listed. There is no xml:lang entry, unlike table and td.
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
	}

	public WmlTr() {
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
	 * Returns null rather than an empty array, since nothing is required.
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}
	public String getStartTag() {
		return WML_TAG;
	}

}
