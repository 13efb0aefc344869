package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Title:       WmlP	
 * Description: This class represents the p tag in WML.
 * Usage: This element is intended to be added to a WmlDeck using the
 *        addElement method of that object.  Attributes are added
 *        to the WmlP object by using the addAttribute method.
 *		  Content is added by using the addElement method 
 *        of this object
 *
 */
	
public class WmlP extends WmlBaseElement
{
		// tag values
	public static final String WML_TAG = "p";
	public static final String ALIGN = "align";
	public static final String MODE = "mode";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";

	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_RIGHT = "right";
	public static final String ALIGN_CENTER = "center";

	public static final String MODE_WRAP = "wrap";
	public static final String MODE_NOWRAP = "nowrap";


	private static String SName = "WmlP";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;
	
	static {
		// Vector-keyed like the other containers. Keep it unchanged after the put, since its
		// contents set its hash.
		Vector elements = new Vector();
			elements.addElement(new String("WmlPCData"));
			elements.addElement(new String("WmlEm"));
			elements.addElement(new String("WmlStrong"));
			elements.addElement(new String("WmlB"));
			elements.addElement(new String("WmlI"));
			elements.addElement(new String("WmlU"));
			elements.addElement(new String("WmlBig"));
			elements.addElement(new String("WmlSmall"));
			elements.addElement(new String("WmlBr"));
			elements.addElement(new String("WmlImg"));
			elements.addElement(new String("WmlAnchor"));
			elements.addElement(new String("WmlA"));
			elements.addElement(new String("WmlTable"));
			elements.addElement(new String("WmlInput"));
			elements.addElement(new String("WmlSelect"));
			elements.addElement(new String("WmlFieldset"));
			elements.addElement(new String("WmlDo"));
		OChildrenRules.put(elements, new String("*"));
		
		OAttributeRules = new Hashtable();
		
		// Only these three strings are accepted for align.
		Vector align = new Vector();
		align.addElement(new String(ALIGN_LEFT));
		align.addElement(new String(ALIGN_RIGHT));
		align.addElement(new String(ALIGN_CENTER));
		OAttributeRules.put(new String(ALIGN), align);
		
		// mode accepts only wrap or nowrap.
		Vector mode = new Vector();
		mode.addElement(new String(MODE_WRAP));
		mode.addElement(new String(MODE_NOWRAP));
		OAttributeRules.put(new String(MODE), mode);
		
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		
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

public String getStartTag(){
	return WmlP.WML_TAG;
}

/**
 * Reuses the start tag so the closing tag always matches, e.g. "</p>".
 */
public String getEndTag(){
	return getStartTag();
}


// override these to work with attributes

/**
 * getHead
 * @return String
 */
public String getHead(){
	String sStartTag = getStartTag();
	String sHead = "";
	
	// An empty start tag yields an empty head, so nothing is written.
	if ( !sStartTag.equals("") ){
		// No space is added between the tag name and the attribute text, so that text must supply
		// its own leading separator.
		sHead = "<"+sStartTag+oAttributes.getContents();
		sHead += ">";
	}
	
	return sHead;
}

/**
 * getTail
 * @return String
 */
public String getTail(){
	String sEndTag = getEndTag();
	String sTail = "";
	
	if ( !sEndTag.equals("") ){
		// The tail ends with a newline while the head does not; for "p" this is "</p>" followed by
		// a line break.
		sTail = "</"+sEndTag+">"+"\n";
	}

	return sTail;
}

	
}
