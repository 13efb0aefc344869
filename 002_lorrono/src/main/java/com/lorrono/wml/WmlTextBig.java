/*
 * Declares a big element with empty child and attribute tables that nothing fills. Every instance
 * therefore reports the same empty shared rules.
 */
package com.lorrono.wml;

import java.util.Hashtable;

public class WmlTextBig extends WmlBaseElement {

	public static final String WML_TAG = "big";

	private static String SName = "WmlTextBig";

	// children
	private static Hashtable OChildrenRules = new Hashtable();

	// attributes
	private static Hashtable OAttributeRules = new java.util.Hashtable();

	// required attributes
	private static String[] ORequiredAttributes = null;


	public WmlTextBig() {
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
	 * Returns null rather than an empty array.
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}
	public String getStartTag() {
		return WML_TAG;
	}

}
