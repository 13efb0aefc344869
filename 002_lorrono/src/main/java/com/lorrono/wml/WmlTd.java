/*
 * Describes the td cell element. Its allowed child classes are grouped in one Vector key marked
 * '*', and it allows xml:lang, id and class. No attribute is required. The tables are static, so
 * every cell returns the same rule objects.
 */
package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

public class WmlTd extends WmlBaseElement {

	// Attributes
	public static final String WML_TAG = "td";		
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";

	// name
	private static String SName = "WmlTd";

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
		
		// Twelve names are keyed together here. Unlike the lists in WmlSmall, WmlStrong and WmlU,
		// WmlTable is absent, so a cell does not list a table among its allowed children. The
		// Vector is the key and its hash follows its contents, so it must stay unchanged after
		// this put.
		OChildrenRules.put(VDataRules, new String("*"));
	}

	static {
		// initialize attribute rules
		OAttributeRules = new java.util.Hashtable();
		// The null from the declaration is overwritten here. Static initializers run top to
		// bottom, so this block must stay below that declaration.
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
	}


	public WmlTd() {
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
	 * Null signals that the cell has no required attribute.
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}
	public String getStartTag() {
		return WML_TAG;
	}

}
