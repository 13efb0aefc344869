/*
 * Describes the template element. It accepts WmlDo and WmlOnevent children, grouped under one
 * Vector key marked '*', and allows three event attributes plus id and class. Nothing is required.
 * The rule tables are static and shared by every instance through the getters.
 */
package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

public class WmlTemplate extends WmlBaseElement {

	// Attributes
	public static final String WML_TAG = "template";
	public static final String ONENTERFORWARD = "onenterforward";
	public static final String ONENTERBACKWARD = "onenterbackward";
	public static final String ONTIMER = "ontimer";
	public static final String ID = "id";
	public static final String CLASS = "class";


	// name
	private static String SName = "WmlTemplate";

	// children
	private static Hashtable OChildrenRules = new Hashtable();

	// attributes
	private static Hashtable OAttributeRules = null;

	// required attributes
	private static String[] ORequiredAttributes = null;

	static {
		// initialize children rules
		Vector VDataRules = new Vector();
		VDataRules.addElement(new String("WmlDo"));
		VDataRules.addElement(new String("WmlOnevent"));
		
		// Both child classes share a single '*' entry because the key is the Vector itself. Its
		// hash depends on the two names, so the list must not change afterwards.
		OChildrenRules.put(VDataRules, new String("*"));
	}

	static {
		// initialize attribute rules
		OAttributeRules = new java.util.Hashtable();
		// All three event attributes are typed cdata. Unlike most elements here, there is no
		// xml:lang entry.
		OAttributeRules.put(new String(ONENTERFORWARD), new String("cdata"));
		OAttributeRules.put(new String(ONENTERBACKWARD), new String("cdata"));
		OAttributeRules.put(new String(ONTIMER), new String("cdata"));		
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
	}

	public WmlTemplate() {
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
	 * Null, not an empty array: a template needs no attribute.
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}
	public String getStartTag() {
		return WML_TAG;
	}

}
