package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Element: Fieldset
 */
public class WmlFieldset extends WmlBaseElement {

	//
	// Tags
	public static final String WML_TAG = "fieldset";
	
	//
	// Attributes
	public static final String TITLE = "title";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";
	
	//
	// no attribute values at this time;

	private static String SName = "WmlFieldset";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * This is null, not an empty array, so no attribute is required and callers must test for
	 * null.
	 */
	private static String[] ORequiredAttributes = null;
	
	static {
	
		// Children are listed by element name. The Vector is the table key and must stay unchanged
		// after put, since its hash depends on its contents.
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
		// Beyond the text markup shared with WmlEm and WmlI, a fieldset also allows input, select,
		// nested fieldsets and do.
		ChildrenList.addElement(new String("WmlInput"));
		ChildrenList.addElement(new String("WmlSelect"));
		ChildrenList.addElement(new String("WmlFieldset"));
		ChildrenList.addElement(new String("WmlDo"));
		// "*" is the quantifier for the whole list.
		OChildrenRules.put(ChildrenList, new String("*") );
		
		// title is free text. No attribute is required.
		OAttributeRules.put(new String(TITLE), new String("cdata")); 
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
