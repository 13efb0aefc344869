/*
 * Describes the timer element. It has an empty child table, four attributes typed by DTD-style
 * names, and value as its only required attribute. The attribute table is created at its
 * declaration, so the static block that follows can fill it directly.
 */
package com.lorrono.wml;

import java.util.Hashtable;

public class WmlTimer extends WmlBaseElement {

	// Attributes
	public static final String WML_TAG = "timer";
	public static final String NAME = "name";
	public static final String VALUE = "value";
	public static final String ID = "id";
	public static final String CLASS = "class";

	// name
	private static String SName = "WmlTimer";

	// children
	private static Hashtable OChildrenRules = new Hashtable();

	// attributes
	private static Hashtable OAttributeRules = new java.util.Hashtable();

	static {
		// initialize attribute rules
		OAttributeRules.put(new String(NAME), new String("nmtoken"));
		// value is typed cdata and is the single required attribute. name, id and class are
		// optional. There is no xml:lang entry.
		OAttributeRules.put(new String(VALUE), new String("cdata"));
	    OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
	}

	// required attributes
	private static String[] ORequiredAttributes = { VALUE };

	public WmlTimer() {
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
	 * Returns the shared one-element array holding value. Writing into it would change the rule
	 * for every timer.
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}
	public String getStartTag() {
		return WML_TAG;
	}

}
