/*
 * Describes the XHTML thead element: constants name the tag, attributes and allowed values, and a
 * static initializer builds class-wide children and attribute tables once at load. The getters
 * return those shared static objects directly, so all thead instances see the same tables. Unlike
 * th and tr, the only child rule is keyed by the single String "XHtmlTr" rather than a Vector,
 * with the value "+", matching the (TR)+ model. The attributes cover %attrs;, the ten mouse and
 * key events, align, char, charoff and valign, and none are required.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlThead extends XHtmlBaseElement
{
	public static final String XHTML_TAG = "thead";
	
	
	// Attributes =======================================================================
	public static final String ID = "id";
	public static final String CLASS = "class";
	public static final String STYLE = "style";
	public static final String TITLE = "title";
	public static final String LANG = "lang";
	public static final String XML_LANG = "xml:lang";
	public static final String DIR = "dir";
	
	// Events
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
	public static final String CHAR = "char";
	public static final String CHAROFF = "charoff";
	public static final String VALIGN = "valign";

	// Attribute values =================================================================
	// DIR: ltr|rtl
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";

	// ALIGN: left|center|right|justify|char
	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_CENTER = "center";
	public static final String ALIGN_RIGHT = "right";
	public static final String ALIGN_JUSTIFY = "justify";
	public static final String ALIGN_CHAR = "char";
	
	// VALIGN: top|middle|bottom|baseline
	public static final String VALIGN_TOP = "top";
	public static final String VALIGN_MIDDLE = "middle";
	public static final String VALIGN_BOTTOM = "bottom";
	public static final String VALIGN_BASELINE = "baseline";
	
	
	// Vars =============================================================================
	private static String SName = "XHtmlThead";
	/**
	 * Built at its declaration so the static block, which runs afterward, can fill it; it ends
	 * with one entry.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;
	
	
  	// Static initializer  ==============================================================
  	static
  	{
		// Elements: (TR)+
		OChildrenRules.put(new String("XHtmlTr"),new String("+"));


		// Attrs: %attrs;
		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String(ID),new String("id"));
		OAttributeRules.put(new String(CLASS),new String("cdata"));
		OAttributeRules.put(new String(STYLE),new String("cdata"));
		OAttributeRules.put(new String(TITLE),new String("cdata"));
		OAttributeRules.put(new String(LANG),new String("nmtoken"));
		OAttributeRules.put(new String(XML_LANG),new String("nmtoken"));
		
		// Declared here rather than at the top of the block because no children list is built, so
		// the first Vector is the dir value list.
		Vector TempVector = new Vector();
		TempVector.addElement(new String(DIR_LTR));
		TempVector.addElement(new String(DIR_RTL));
		OAttributeRules.put(new String(DIR),TempVector);

				// %event;

		OAttributeRules.put(new String(ONCLICK),new String("cdata"));
		OAttributeRules.put(new String(ONDBLCLICK),new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEDOWN),new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEUP),new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEOVER),new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEMOVE),new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEOUT),new String("cdata"));
		OAttributeRules.put(new String(ONKEYPRESS),new String("cdata"));
		OAttributeRules.put(new String(ONKEYDOWN),new String("cdata"));
		OAttributeRules.put(new String(ONKEYUP),new String("cdata"));

		// Special ---------------------------------------------------------
		TempVector = new Vector();
		// A fresh Vector is used for align because the dir list is already stored in the table;
		// reusing and clearing it would empty the dir rule.
		TempVector.addElement(new String(ALIGN_LEFT));
		TempVector.addElement(new String(ALIGN_CENTER));
		TempVector.addElement(new String(ALIGN_RIGHT));
		TempVector.addElement(new String(ALIGN_JUSTIFY));
		TempVector.addElement(new String(ALIGN_CHAR));
		OAttributeRules.put(new String(ALIGN),TempVector);
		
		// char and charoff are plain cdata, and there are no bgcolor, width or height entries, so
		// those names have no rule for thead.
		OAttributeRules.put(new String(CHAR),new String("cdata"));
		OAttributeRules.put(new String(CHAROFF),new String("cdata"));
		
		TempVector = new Vector();
		TempVector.addElement(new String(VALIGN_TOP));
		TempVector.addElement(new String(VALIGN_MIDDLE));
		TempVector.addElement(new String(VALIGN_BOTTOM));
		TempVector.addElement(new String(VALIGN_BASELINE));
		OAttributeRules.put(new String(VALIGN),TempVector);
		
			
		// Required Attrs ------------------------------------------------
		ORequiredAttributes = null;

	}
	
	
  	// Methods  =========================================================================
	public String getName()
	{
		// Returns "XHtmlThead", the class-name form, while getStartTag returns the tag "thead".
		return SName;
	}
	
	
	public Hashtable getChildrenRules()
	{
		// Returns the live shared table; its single key is a String, whereas th and tr use Vector
		// keys.
		return OChildrenRules;
	}
	
	
	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}
	
	
	public String[] getRequiredAttributes()
  	{
  		// Null, not an empty array, since the static block sets no required attributes.
  		return ORequiredAttributes;
  	}


	public String getStartTag()
  	{
  		return XHTML_TAG;
  	}
	
}
