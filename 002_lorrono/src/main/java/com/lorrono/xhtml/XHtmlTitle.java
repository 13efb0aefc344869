/*
 * Describes the XHTML title element, whose static tables allow only text content and the %i18n;
 * attributes lang, xml:lang and dir; the getters return these shared tables, so every instance
 * uses the same objects.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlTitle extends XHtmlBaseElement
{
	public static final String XHTML_TAG = "title";
	
	
	// Attributes =======================================================================
	public static final String LANG = "lang";
	public static final String XML_LANG = "xml:lang";
	public static final String DIR = "dir";

	// Attribute values =================================================================
	// DIR: ltr|rtl
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";


	// Vars =============================================================================
	private static String SName = "XHtmlTitle";
	/**
	 * Its single key "XHtmlPCData" maps to an empty String, unlike the "*" and "+" values used by
	 * th, thead and tr.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;
	
	
  	// Static initializer  ==============================================================
  	static
  	{
		// Elements: (#PCDATA)
		OChildrenRules.put(new String("XHtmlPCData"),new String(""));



		// I18n: %i18n;
		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String(LANG),new String("nmtoken"));
		OAttributeRules.put(new String(XML_LANG),new String("nmtoken"));
		
		Vector TempVector = new Vector();
		TempVector.addElement(new String(DIR_LTR));
		TempVector.addElement(new String(DIR_RTL));
		// dir is limited to ltr or rtl; no id, class, style or event attributes are defined for
		// title.
		OAttributeRules.put(new String(DIR),TempVector);

		
		// Required Attrs ------------------------------------------------
		ORequiredAttributes = null;
		
	}


  	// Methods  =========================================================================
	public String getName()
	{
		return SName;
	}
	
	
	public Hashtable getChildrenRules()
	{
		return OChildrenRules;
	}
	
	
	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}
	
	
	public String[] getRequiredAttributes()
  	{
  		// Returns null because title has no required attributes.
  		return ORequiredAttributes;
  	}


	public String getStartTag()
  	{
  		return XHTML_TAG;
  	}
	
}
