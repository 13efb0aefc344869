package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Title: 		WmlSelect
 * Description: this class represents the <select> tag in WML.
 *              this tag can only have WmlOptgroup and WmlOption children,
 *              and is allowed within WmlP and WmlPre blocks
 *  
 * Usage: 
 *     Create a new WmlSelect object, set attributes using addAttribute calls.  
 *     Once the element is created, it can then be added to the WmlDeck object 
 *     using the addElement call.
 *    
 */
public class WmlSelect extends WmlBaseElement
{
	
	// tag values
	public static final String WML_TAG = "select";

	public static final String TITLE = "title";
	public static final String NAME = "name";
	public static final String DEFAULT = "default";
	public static final String VALUE = "value";
	public static final String INAME = "iname";
	public static final String IVALUE = "ivalue";
	public static final String MULTIPLE = "multiple";
	public static final String TABINDEX = "tabindex";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";


	/**
	 * WmlP and WmlPre list this element by this exact string, so it must not change on its own.
	 */
	private static String SName = "WmlSelect";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;
	
	static {
		Vector elements = new Vector();
			elements.addElement(new String("WmlOptgroup"));
			elements.addElement(new String("WmlOption"));
		// "+" requires at least one option or optgroup; a select with none fails the rule.
		OChildrenRules.put(elements, new String("+"));
		
		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String(TITLE), new String("cdata"));
		// name, default and iname are nmtoken, while value and ivalue are free cdata.
		OAttributeRules.put(new String(NAME), new String("nmtoken"));
		OAttributeRules.put(new String(DEFAULT), new String("nmtoken"));
		OAttributeRules.put(new String(VALUE), new String("cdata"));
		OAttributeRules.put(new String(INAME), new String("nmtoken"));
		OAttributeRules.put(new String(IVALUE), new String("cdata"));
		// multiple is ruled boolean.
		OAttributeRules.put(new String(MULTIPLE), new String("boolean"));
		OAttributeRules.put(new String(TABINDEX), new String("nmtoken"));
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// No attribute is required, not even name; the getter returns null.
		ORequiredAttributes = null;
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
	return WmlSelect.WML_TAG;
}

}
