/*
 * Declares an em element whose child and attribute Hashtables start empty and stay empty, so its
 * getters expose empty shared rules.
 */
package com.lorrono.wml;

import java.util.Hashtable;

public class WmlTextEm extends WmlBaseElement {

	public static final String WML_TAG = "em";

	private static String SName = "WmlTextEm";

	// children
	private static Hashtable OChildrenRules = new Hashtable();

	// attributes
	private static Hashtable OAttributeRules = new java.util.Hashtable();

	// required attributes
	private static String[] ORequiredAttributes = null;


	public WmlTextEm() {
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
