/*
 * Uses the same u tag as WmlU but keeps empty child and attribute tables, so no children or
 * attributes are listed.
 */
package com.lorrono.wml;

import java.util.Hashtable;

public class WmlTextU extends WmlBaseElement {

	public static final String WML_TAG = "u";

	private static String SName = "WmlTextU";

	// children
	private static Hashtable OChildrenRules = new Hashtable();

	// attributes
	private static Hashtable OAttributeRules = new java.util.Hashtable();

	// required attributes
	private static String[] ORequiredAttributes = null;


	public WmlTextU() {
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
