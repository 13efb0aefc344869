package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Element: Head
 */
public class WmlHead extends WmlBaseElement {

	//
	// Tags
	public static final String WML_TAG = "head";
	
	//
	// Attributes
	public static final String ID = "id";
	public static final String CLASS = "class";
	
	//
	// no attribute values at this time;

	private static String SName = "WmlHead";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * This is null, not an empty array, so callers must test for null before use.
	 */
	private static String[] ORequiredAttributes = null;
	
	static {
	
		// Only access and meta are allowed as children. The Vector key must stay unchanged after
		// put.
		Vector ChildrenList = new Vector();
		ChildrenList.addElement(new String("WmlAccess"));
		ChildrenList.addElement(new String("WmlMeta"));
		// "+" is the quantifier for this list, where other elements such as WmlEm use "*".
		OChildrenRules.put(ChildrenList, new String("+") );
		
		// Only id and class are accepted as attributes.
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
