/*
 * Describes the table element. It accepts only WmlTr children, marked '+', and allows six
 * attributes typed with DTD-style names. It lists columns as its only required attribute. All
 * three rule holders are static and shared by every instance through the getters.
 */
package com.lorrono.wml;

import java.util.Hashtable;

public class WmlTable extends WmlBaseElement {

	// Attributes
	public static final String WML_TAG = "table";
	public static final String TITLE = "title";
	public static final String ALIGN = "align";
	public static final String COLUMNS = "columns";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";

	// name
	private static String SName = "WmlTable";

	// children
	private static Hashtable OChildrenRules = new Hashtable();

	// attributes
	private static Hashtable OAttributeRules = null;

	// required attributes
	private static String[] ORequiredAttributes = { 
		COLUMNS
	};



	static {
		// initialize children rules
		OChildrenRules.put(new String("WmlTr"), new String("+"));
	}

	static {
		// initialize attribute rules
		OAttributeRules = new java.util.Hashtable();
		OAttributeRules.put(new String(TITLE), new String("cdata"));
		OAttributeRules.put(new String(ALIGN), new String("cdata"));
		// columns is typed nmtoken here. It is also the only name in ORequiredAttributes, so it is
		// both allowed and required.
		OAttributeRules.put(new String(COLUMNS), new String("nmtoken"));
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id"));
		// The attribute table ends with six entries, two more than the other elements here,
		// because title and align are table-specific.
		OAttributeRules.put(new String(CLASS), new String("cdata"));
	}

	public WmlTable() {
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
	 * Returns the one-element array holding columns. The array is shared, so writing into it would
	 * change the required list for every table.
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}
	public String getStartTag() {
		return WML_TAG;
	}

}
