/*
 * Uses the same small tag as WmlSmall but declares empty child and attribute tables, so it reports
 * no allowed children or attributes.
 */
package com.lorrono.wml;

import java.util.Hashtable;

public class WmlTextSmall extends WmlBaseElement {

	public static final String WML_TAG = "small";

	private static String SName = "WmlTextSmall";

	// children
	private static Hashtable OChildrenRules = new Hashtable();

	// attributes
	private static Hashtable OAttributeRules = new java.util.Hashtable();

	// required attributes
	private static String[] ORequiredAttributes = null;


	public WmlTextSmall() {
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
