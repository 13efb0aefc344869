package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Element: Image
 */
public class WmlImg extends WmlBaseElement {

	//
	// Tags
	public static final String WML_TAG = "img";
	
	//
	// Attributes
	public static final String ALT = "alt";
	public static final String SRC = "src";
	public static final String LOCALSRC = "localsrc";
	public static final String VSPACE = "vspace";
	public static final String HSPACE = "hspace";
	public static final String ALIGN = "align";
	public static final String HEIGHT = "height";
	public static final String WIDTH = "width";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";
	
	//
	// Attribute Values
	public static final String ALIGN_TOP = "top";
	public static final String ALIGN_MIDDLE = "middle";
	public static final String ALIGN_BOTTOM = "bottom";

	private static String SName = "WmlImg";
	/**
	 * This table stays empty, so no child element is listed. That differs from a null table.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * Two slots are stored here, and the static block fills them with "alt" and "src".
	 */
	private static String[] ORequiredAttributes = new String[2];
	
	static {

		
		OAttributeRules.put(new String(ALT), new String("cdata")); 
		OAttributeRules.put(new String(SRC), new String("cdata"));
		OAttributeRules.put(new String(LOCALSRC), new String("cdata"));
		// vspace, hspace, height and width are typed "cdata", so any text is accepted.
		OAttributeRules.put(new String(VSPACE), new String("cdata")); 
		OAttributeRules.put(new String(HSPACE), new String("cdata"));
		
		// The Vector value makes align an enumerated attribute that allows only "top", "middle" or
		// "bottom".
		Vector attributeValueList = new Vector();
		attributeValueList.addElement(new String(ALIGN_TOP));
		attributeValueList.addElement(new String(ALIGN_MIDDLE));
		attributeValueList.addElement(new String(ALIGN_BOTTOM));
		OAttributeRules.put(new String(ALIGN), attributeValueList);
		
		OAttributeRules.put(new String(HEIGHT), new String("cdata"));
		OAttributeRules.put(new String(WIDTH), new String("cdata"));
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id")); 
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// Both "alt" and "src" are required, and this order matches the array's two slots.
		ORequiredAttributes[0] = new String(ALT);
		ORequiredAttributes[1] = new String(SRC);
		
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
