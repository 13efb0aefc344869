/*
 * Declares a b element whose child and attribute tables are created empty and never filled, so its
 * getters return empty shared Hashtables.
 */
package com.lorrono.wml;

import java.util.Hashtable;

public class WmlTextB extends WmlBaseElement {

	public static final String WML_TAG = "b";

	private static String SName = "WmlTextB";

	// children
	private static Hashtable OChildrenRules = new Hashtable();

	// attributes
	private static Hashtable OAttributeRules = new java.util.Hashtable();

	// required attributes
	private static String[] ORequiredAttributes = null;


	public WmlTextB() {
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
	 * Returns null rather than an empty array when nothing is required.
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}
	public String getStartTag() {
		return WML_TAG;
	}

}
