package com.lorrono.wml;

import java.util.Hashtable;

/**
 * Title: 		WmlMeta
 * Description: this class represents the <meta> tag in WML.
 *              the <meta> tag cannot contain any child elements
 * Usage:       this tag can be added to the <head> element using 
 *              the addElement function of <head>, or to any
 *              WmlDeck object. 
 *   
 */
public class WmlMeta extends WmlBaseElement
{
	
	// tag values
	public static final String WML_TAG = "meta";
	public static final String HTTP_EQUIV = "http-equiv";
	public static final String NAME = "name";
	public static final String FORUA = "forua";
	public static final String CONTENT = "content";
	public static final String SCHEME = "scheme";
	public static final String ID = "id";
	public static final String CLASS = "class";
	
	/**
	 * Must equal the string other elements use to name this one in their children lists.
	 */
	private static String SName = "WmlMeta";
	/**
	 * Stays empty, so no child element has a rule here.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes;
	
	static {
		OAttributeRules.put(new String(HTTP_EQUIV), new String("cdata"));
		OAttributeRules.put(new String(NAME), new String("cdata"));
		// forua is ruled boolean; the other text attributes are cdata.
		OAttributeRules.put(new String(FORUA), new String("boolean"));
		OAttributeRules.put(new String(CONTENT), new String("cdata"));
		OAttributeRules.put(new String(SCHEME), new String("cdata"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
		// Content is required, while name and http-equiv are both optional.
		ORequiredAttributes = new String[1];
			ORequiredAttributes[0] = new String(CONTENT);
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
	return WmlMeta.WML_TAG;
}


}
