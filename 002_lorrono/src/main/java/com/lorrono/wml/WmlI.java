package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Element: I
 */
public class WmlI extends WmlBaseElement {

	//
	// Tags
	public static final String WML_TAG = "i";
	
	//
	// Attributes
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";
	
	//
	// no attribute values at this time;

	private static String SName = "WmlI";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * This is null, not an empty array, so no attribute is required.
	 */
	private static String[] ORequiredAttributes = null;
	
	static {
	
		// Children are listed by name, and the list includes WmlI itself, so nesting is allowed.
		// The list is the same as WmlEm's. The Vector is the key and must not change after put.
		Vector ChildrenList = new Vector();
		ChildrenList.addElement(new String("WmlPCData"));
		ChildrenList.addElement(new String("WmlEm"));
		ChildrenList.addElement(new String("WmlStrong"));
		ChildrenList.addElement(new String("WmlB"));
		ChildrenList.addElement(new String("WmlI"));
		ChildrenList.addElement(new String("WmlU"));
		ChildrenList.addElement(new String("WmlBig"));
		ChildrenList.addElement(new String("WmlSmall"));
		ChildrenList.addElement(new String("WmlBr"));
		ChildrenList.addElement(new String("WmlImg"));
		ChildrenList.addElement(new String("WmlAnchor"));
		ChildrenList.addElement(new String("WmlA"));
		ChildrenList.addElement(new String("WmlTable"));
		// "*" is the quantifier for the whole list.
		OChildrenRules.put(ChildrenList, new String("*") );
		
		// xml:lang is typed "nmtoken", id is typed "id", and class accepts any text.
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id")); 
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
	}

	/**
	 * The unique name of the WML element
	 */
	public String getName() {
		return SName ;
	}

	/**
	 * Return a hashtable of the allowable subelements
	 * for this element.
	 * The Hashtable keys are always <code>java.util.Vector</code>s
	 * and the corresponding value is a String containing the
	 * expected quantifiers i.e. "*" or "+".
	 */
	public Hashtable getChildrenRules() {
		return OChildrenRules;
	}

	/**
	 * Return a Hashtable of the allowable attributes
	 * for this element.
	 * The Hashtable keys are always <code>java.lang.String</code>s
	 * and the corresponding value is a String containing the
	 * expected values. This values fall into three categories:
	 * <ul>
	 *   <li>enum - this is a list of all allowed values
	 *   <li>CDATA - any text is allowed
	 *   <li>class - the value is an instance of a Class.
	 * </ul>
	 * <br>
	 * Currently only the first two are supported.
	 */
	public Hashtable getAttributeRules() {
		return OAttributeRules;
	}

	/**
	 * Return a String array containing the required
	 * attributes <b>values</b> for this element.
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}

	/**
	 * Return the string that precedes the attribute list
	 * for the element.
	 * E.g. '<b>wml</b>'
	 */
	public String getStartTag() {
		return WML_TAG;
	}

}
