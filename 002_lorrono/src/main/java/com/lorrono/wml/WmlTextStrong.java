/*
 * Uses the same strong tag as WmlStrong but keeps empty child and attribute tables, so no children
 * or attributes are listed.
 */
package com.lorrono.wml;

import java.util.Hashtable;

public class WmlTextStrong extends WmlBaseElement {

	public static final String WML_TAG = "strong";

	private static String SName = "WmlTextStrong";

	// children
	private static Hashtable OChildrenRules = new Hashtable();

	// attributes
	private static Hashtable OAttributeRules = new java.util.Hashtable();

	// required attributes
	private static String[] ORequiredAttributes = null;


	public WmlTextStrong() {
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
