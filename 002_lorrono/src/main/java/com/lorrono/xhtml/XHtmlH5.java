/*
 * Supplies the rule data for the XHTML h5 heading element. A static initializer fills shared
 * tables once per class load. One child rule allows any count of the listed inline types. The
 * attribute table pairs each permitted attribute with a type tag string or with a Vector of
 * accepted values. No attributes are required, so that field is null. Getters return these shared
 * objects, and getStartTag returns the tag text "h5".
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * No per-instance state exists, so all h5 elements share one set of static tables, and any edit
 * made through a returned table affects every instance.
 */
public class XHtmlH5 extends XHtmlBaseElement
{
	// Simple Attributes.
	public static final String XHTML_TAG = "h5";
	/**
	 * These constants also act as the OAttributeRules keys; because Hashtable matches by equals, a
	 * lookup with a constant finds the new String copy stored as the key.
	 */
	public static final String ID = "id";
	public static final String CLASS = "class";
	public static final String STYLE = "style";
	public static final String TITLE = "title";
	public static final String LANG = "lang";
	public static final String XML_LANG = "xml:lang";
	public static final String DIR = "dir";
	public static final String ONCLICK = "onclick";
	public static final String ONDBLCLICK = "ondblclick";
	public static final String ONMOUSEDOWN = "onmousedown";
	public static final String ONMOUSEUP = "onmouseup";
	public static final String ONMOUSEOVER = "onmouseover";
	public static final String ONMOUSEMOVE = "onmousemove";
	public static final String ONMOUSEOUT = "onmouseout";
	public static final String ONKEYPRESS = "onkeypress";
	public static final String ONKEYDOWN = "onkeydown";
	public static final String ONKEYUP = "onkeyup";
	public static final String ALIGN = "align";

	
	// Simple Attribute Stock Values.
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	/**
	 * These three values, in this order, are the whole align Vector; ltr and rtl likewise make up
	 * the dir Vector.
	 */
	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_CENTER = "center";
	public static final String ALIGN_RIGHT = "right";
	
	/**
	 * Returned by getName as the class-style name; the tag text instead comes from XHTML_TAG
	 * through getStartTag.
	 */
	private static String SName = "XHtmlH5";
	
	/**
	 * Maps a Vector of allowed child type names to a multiplicity string. Because a Vector hashes
	 * by its contents, the key is complete before put; mutating it afterwards would leave the
	 * entry filed under a stale hash.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	/**
	 * A value here is either a String type tag ("id", "cdata" or "nmtoken") or a Vector of the
	 * only permitted values, so readers must branch on its class.
	 */
	private static Hashtable OAttributeRules;
	/**
	 * Null instead of an empty array, so callers of getRequiredAttributes must handle null.
	 */
	private static String[] ORequiredAttributes;
	
	static {
		// 1. Setup Children Rules.
		Vector vector;
		
		// note: no 0..1, 1..0, 1..1 is redundant as it is modeled as requiring three children of these types and only having three.
		// note: 0..n is modeled with the * character otherwise it is just the number.
		
		// *XHtmlInline:=XHtmlPCData,XHtmlA,XHtmlBr,XHtmlSpan,XHtmlBdo,XHtmlObject,XHtmlApplet,XHtmlImg,XHtmlMap,XHtmlIframe,XHtmlTt,XHtmlI,XHtmlB,XHtmlBig,XHtmlSmall,XHtmlU,XHtmlS,XHtmlStrike,XHtmlFont,XHtmlBaseFont,XHtmlEm,XHtmlStrong,XHtmlDfn,XHtmlCode,XHtmlQ,XHtmlSub,XHtmlSup,XHtmlSamp,XHtmlKbd,XHtmlVar,XHtmlCite,XHtmlAbbr,XHtmlAcronym,XHtmlInput,XHtmlSelect,XHtmlTextArea,XHtmlLabel,XHtmlButton,XHtmlIns,XHtmlDel,XHtmlScript,XHtmlNoscript
		vector = new Vector();
		// These 42 entries are class-style names, like SName and XHtmlPCData, not tag text such as
		// "h5".
		vector.addElement(new String("XHtmlPCData"));
		vector.addElement(new String("XHtmlA"));
		vector.addElement(new String("XHtmlBr"));
		vector.addElement(new String("XHtmlSpan"));
		vector.addElement(new String("XHtmlBdo"));
		vector.addElement(new String("XHtmlObject"));
		vector.addElement(new String("XHtmlApplet"));
		vector.addElement(new String("XHtmlImg"));
		vector.addElement(new String("XHtmlMap"));
		vector.addElement(new String("XHtmlIframe"));
		vector.addElement(new String("XHtmlTt"));
		vector.addElement(new String("XHtmlI"));
		vector.addElement(new String("XHtmlB"));
		vector.addElement(new String("XHtmlBig"));
		vector.addElement(new String("XHtmlSmall"));
		vector.addElement(new String("XHtmlU"));
		vector.addElement(new String("XHtmlS"));
		vector.addElement(new String("XHtmlStrike"));
		vector.addElement(new String("XHtmlFont"));
		vector.addElement(new String("XHtmlBaseFont"));
		vector.addElement(new String("XHtmlEm"));
		vector.addElement(new String("XHtmlStrong"));
		vector.addElement(new String("XHtmlDfn"));
		vector.addElement(new String("XHtmlCode"));
		vector.addElement(new String("XHtmlQ"));
		vector.addElement(new String("XHtmlSub"));
		vector.addElement(new String("XHtmlSup"));
		vector.addElement(new String("XHtmlSamp"));
		vector.addElement(new String("XHtmlKbd"));
		vector.addElement(new String("XHtmlVar"));
		vector.addElement(new String("XHtmlCite"));
		vector.addElement(new String("XHtmlAbbr"));
		vector.addElement(new String("XHtmlAcronym"));
		vector.addElement(new String("XHtmlInput"));
		vector.addElement(new String("XHtmlSelect"));
		vector.addElement(new String("XHtmlTextArea"));
		vector.addElement(new String("XHtmlLabel"));
		vector.addElement(new String("XHtmlButton"));
		vector.addElement(new String("XHtmlIns"));
		vector.addElement(new String("XHtmlDel"));
		vector.addElement(new String("XHtmlScript"));
		vector.addElement(new String("XHtmlNoscript"));
		// This leaves exactly one rule in the table, keyed by the 42-name Vector; the local vector
		// is then reassigned, which does not change the stored key.
		OChildrenRules.put(vector, new String("*")); // *, +, 1..3

		
		
		// 2. Setup Attribute Rules.
		OAttributeRules = new Hashtable();
		
		// Core Attributes.
		// CDATA
		OAttributeRules.put(new String(ID), new String("id"));
		// Only id carries the tag "id"; class, style and title are all "cdata".
		OAttributeRules.put(new String(CLASS), new String("cdata"));
		OAttributeRules.put(new String(STYLE), new String("cdata"));
		OAttributeRules.put(new String(TITLE), new String("cdata"));
		
		// I18n Attributes.
		// LANG
		OAttributeRules.put(new String(LANG), new String("nmtoken"));
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		// The Vector goes into the table empty and is filled immediately after; the table keeps
		// the same reference, and because the Vector is a value, filling it after put does not
		// affect lookup.
		OAttributeRules.put(new String(DIR), vector = new Vector());
			vector.addElement(new String(DIR_LTR));
			vector.addElement(new String(DIR_RTL));
			
		// Event Attributes.
		// CDATA
		OAttributeRules.put(new String(ONCLICK), new String("cdata"));
		// All ten event attributes, onclick through onkeyup, share the "cdata" type.
		OAttributeRules.put(new String(ONDBLCLICK), new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEDOWN), new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEUP), new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEOVER), new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEMOVE), new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEOUT), new String("cdata"));
		OAttributeRules.put(new String(ONKEYPRESS), new String("cdata"));
		OAttributeRules.put(new String(ONKEYDOWN), new String("cdata"));
		OAttributeRules.put(new String(ONKEYUP), new String("cdata"));
		
		// Element Attributes.
		// ENUM
		OAttributeRules.put(new String(ALIGN), vector = new Vector());
			// Once these three values are added, the attribute table contains 18 entries: four
			// core, three i18n, ten event, plus align.
			vector.addElement(new String(ALIGN_LEFT));
			vector.addElement(new String(ALIGN_CENTER));
			vector.addElement(new String(ALIGN_RIGHT));
		
		
		// 3. Setup Required Attributes.
		// none.
		ORequiredAttributes = null;

	}
	
	/**
	 * Only calls the superclass constructor; the static block has already built the rule tables
	 * before this constructor can run.
	 */
	public XHtmlH5()
	{
		super();
	}
	
	public String getName(){return(SName);}
	
	// Returns the shared table, not a copy.
	public Hashtable getChildrenRules(){return(OChildrenRules);}

	// Returns the shared table, not a copy.
	public Hashtable getAttributeRules(){return(OAttributeRules);}
	
	/**
	 * Returns null, not an empty array, because h5 has no required attribute.
	 */
	public String[] getRequiredAttributes(){return(ORequiredAttributes);}
	
	
	/**
	 * Returns the bare tag name "h5" with no angle brackets.
	 */
	public String getStartTag()
	{
		return(XHTML_TAG);
	}


}
