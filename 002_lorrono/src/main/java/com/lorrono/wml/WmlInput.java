package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Title: 		WmlInput
 * Description: this class represents the <input> tag in WML.
 *              the <input> tag cannot contain any child elements
 * Usage: 
 *     Create a new WmlInput object and set attributes using addAttribute calls.  
 *     Once the  element is created, it can then be added to the WmlDeck object
 *     using the addElement call.
 *     
 */
public class WmlInput extends WmlBaseElement
{
	
	// tag values
	public static final String WML_TAG = "input";

	public static final String NAME = "name";
	public static final String TYPE = "type";
	public static final String VALUE = "value";
	public static final String FORMAT = "format";
	public static final String EMPTYOK = "emptyok";
	public static final String SIZE = "size";
	public static final String MAXLENGTH = "maxlength";
	public static final String TABINDEX = "tabindex";
	public static final String TITLE = "title";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";

	/**
	 * The children lists of container elements name this element by this exact string, so renaming
	 * it breaks those rules.
	 */
	private static String			SName = "WmlInput";
	/**
	 * Left empty, so no child rule is registered; input takes no children.
	 */
	private static Hashtable	OChildrenRules = new Hashtable();
	private static Hashtable	OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes;
	
	static {
		OAttributeRules.put(new String(NAME), new String("nmtoken"));
		
		// A Vector value lists the only accepted values, here "text" and "password", instead of
		// naming a value type.
		Vector type = new Vector();
		type.addElement(new String("text"));
		type.addElement(new String("password"));
		OAttributeRules.put(new String(TYPE), type);
		
		OAttributeRules.put(new String(VALUE), new String("cdata"));
		// Format is ruled as plain cdata, so the FORMAT_ codes below are not checked against any
		// list.
		OAttributeRules.put(new String(FORMAT), new String("cdata"));
		OAttributeRules.put(new String(EMPTYOK), new String("boolean"));
		OAttributeRules.put(new String(SIZE), new String("nmtoken"));
		OAttributeRules.put(new String(MAXLENGTH), new String("nmtoken"));
		OAttributeRules.put(new String(TABINDEX), new String("nmtoken"));
		OAttributeRules.put(new String(TITLE), new String("cdata"));
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// Name is the only required attribute.
		ORequiredAttributes = new String[1];
			ORequiredAttributes[0] = new String(NAME);
	}

/**
 * getName
 * @return String
 */
public String getName(){
	return SName;
}

/**
 * getChildrenRules
 * @return Hashtable
 */
public Hashtable getChildrenRules(){
	return OChildrenRules;
}

/**
 * getAttributeRules
 * @return Hashtable
 */
public Hashtable getAttributeRules(){
	// Returns the shared static table itself; any change to it affects every WmlInput.
	return OAttributeRules;
}

/**
 * getRequiredAttributes
 * @return String[]
 */
public String[] getRequiredAttributes(){
	return ORequiredAttributes;
}


/**
 * getStartTag
 */
public String getStartTag(){
	return WmlInput.WML_TAG;
}

public static final String FORMAT_UPPERCASE = "X";
public static final String FORMAT_LOWERCASE = "x";
public static final String FORMAT_NUMERIC = "N";
public static final String FORMAT_NONNUMERICUPPERCASE = "A";
public static final String FORMAT_NONNUMERICLOWERCASE = "a";
public static final String FORMAT_MULTIPLE = "*";

}
