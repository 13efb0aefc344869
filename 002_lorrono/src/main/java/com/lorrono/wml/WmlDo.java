package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Element: Do
 * Defines a task and an optional <i>label</i>
 */
public class WmlDo extends WmlBaseElement {

	//
	// Tags
	public static final String WML_TAG = "do";
	
	//
	// Attributes
	public static final String TYPE = "type";
	public static final String LABEL = "label";
	public static final String NAME = "name";
	public static final String OPTIONAL = "optional";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";
	
	//
	// no attribute values at this time;

	private static String SName = "WmlDo";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * One required attribute is stored here, and the static block fills it with TYPE.
	 */
	private static String[] ORequiredAttributes = new String[1];
	
	static {
	
		// Allowed children are listed by element name. The whole Vector is the table key, and
		// Vector.hashCode depends on its contents, so changing the list after put would make the
		// entry unreachable by lookup.
		Vector ChildrenList = new Vector();
		ChildrenList.addElement(new String("WmlGo"));
		ChildrenList.addElement(new String("WmlPrev"));
		ChildrenList.addElement(new String("WmlNoop"));
		ChildrenList.addElement(new String("WmlRefresh"));
		// The quantifier stored here is the empty string, not the "*" or "+" used in other
		// elements' rules.
		OChildrenRules.put(ChildrenList, new String("") );
		
		// Each value is a lowercase type name such as "cdata", "nmtoken", "boolean" or "id".
		OAttributeRules.put(new String(TYPE), new String("cdata")); 
		OAttributeRules.put(new String(LABEL), new String("cdata"));
		OAttributeRules.put(new String(NAME), new String("nmtoken"));
		OAttributeRules.put(new String(OPTIONAL), new String("boolean"));
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id")); 
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// "type" is the one required attribute of this element.
		ORequiredAttributes[0] = new String(TYPE);
		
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
