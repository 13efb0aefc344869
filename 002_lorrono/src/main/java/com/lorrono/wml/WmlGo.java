package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Element: Go
 */
public class WmlGo extends WmlBaseElement {

	//
	// Tags
	public static final String WML_TAG = "go";
	
	//
	// Attributes
	public static final String HREF = "href";
	public static final String SENDREFERER = "sendreferer";
	public static final String METHOD = "method";
	public static final String ACCEPT_CHARSET = "accept-charset";
	public static final String ID = "id";
	public static final String CLASS = "class";
	
	//
	// Attribute Values
	public static final String METHOD_POST = "post";
	public static final String METHOD_GET = "get";

	private static String SName = "WmlGo";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * One required attribute is stored here, and the static block sets it to HREF.
	 */
	private static String[] ORequiredAttributes = new String[1];
	
	static {
	
		// The Vector key lists the allowed child names and must not change after put, because its
		// hash depends on its contents.
		Vector ChildrenList = new Vector();
		ChildrenList.addElement(new String("WmlPostfield"));
		ChildrenList.addElement(new String("WmlSetvar"));
		OChildrenRules.put(ChildrenList, new String("*"));
		
		OAttributeRules.put(new String(HREF), new String("cdata"));
		OAttributeRules.put(new String(SENDREFERER), new String("boolean"));
		
		// A new Vector is created here, so the children key stored above is left untouched.
		ChildrenList = new Vector();
		ChildrenList.addElement(new String(METHOD_POST));
		ChildrenList.addElement(new String(METHOD_GET));
		// A Vector value marks an enumerated attribute, so method allows only "post" or "get".
		// Plain String values are type names instead.
		OAttributeRules.put(new String(METHOD), ChildrenList);

		OAttributeRules.put(new String(ACCEPT_CHARSET), new String("cdata"));
		OAttributeRules.put(new String(ID), new String("id")); 
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// "href" is the one required attribute of this element.
		ORequiredAttributes[0] = new String(HREF);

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
