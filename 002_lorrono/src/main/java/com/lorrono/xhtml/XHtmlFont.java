/*
 * Describes the font element as static validation tables: the child element names it may hold, the
 * attributes it accepts, and the form of each attribute value. A static initializer fills them
 * once per class load, and every getter returns the shared static object. Children are one Vector
 * of inline and form-control names mapped to "*". Attributes are the core set plus size, color and
 * face; unlike the em and fieldset classes, no event-handler attributes are declared. Nothing is
 * required.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;

public class XHtmlFont extends com.lorrono.xhtml.XHtmlBaseElement
{

	public static final java.lang.String XHTML_TAG = "font";

	public static final java.lang.String ID = "id";			// ID	[ST]	#IMPLIED
	public static final java.lang.String CLASS = "class";			// CDATA [ST]	#IMPLIED
	public static final java.lang.String STYLE = "style";			// CDATA	 [ST]	#IMPLIED
	public static final java.lang.String TITLE = "title";			// CDATA	 [ST]	#IMPLIED

	public static final java.lang.String LANG = "lang";			// NMTOKEN	 [ST]	#IMPLIED
	public static final java.lang.String XML_LANG = "xml:lang";		// NMTOKEN	 [ST]	#IMPLIED
	public static final java.lang.String DIR = "dir";			// (ltr|rtl)	 [ST]	#IMPLIED


	/**
	 * SIZE, COLOR and FACE are accepted only as free text ("cdata"). No range or format is
	 * enforced for size or color.
	 */
	public static final java.lang.String SIZE = "size";			// CDATA		 [ST]	#IMPLIED
	public static final java.lang.String COLOR = "color";		// CDATA		 [ST]	#IMPLIED
	public static final java.lang.String FACE = "face";			// CDATA		 [ST]	#IMPLIED


	public static final java.lang.String DIR_LTR = "ltr"; 
	public static final java.lang.String DIR_RTL = "rtl"; 

	private static java.lang.String SName = "XHtmlFont";

	/**
	 * Initialized at its declaration so it exists before the static block puts the children rule
	 * into it. Static initializers run in textual order.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	/**
	 * Stays null after the static block, so getRequiredAttributes returns null rather than an
	 * empty array.
	 */
	private static java.lang.String[] ORequiredAttributes;

	static
	{
		{

			// Has to have one of these Types of Subbers
			java.util.Vector theSubbers = new java.util.Vector();
			// The same inline list as the em class: the PCData entry, inline elements, form
			// controls and script, with no block-level names.
			theSubbers.addElement(new java.lang.String("XHtmlPCData"));
			theSubbers.addElement(new java.lang.String("XHtmlA"));
			theSubbers.addElement(new java.lang.String("XHtmlBr"));

			theSubbers.addElement(new java.lang.String("XHtmlSpan"));
			theSubbers.addElement(new java.lang.String("XHtmlBdo"));
			theSubbers.addElement(new java.lang.String("XHtmlObject"));
			theSubbers.addElement(new java.lang.String("XHtmlApplet"));
			theSubbers.addElement(new java.lang.String("XHtmlImg"));
			theSubbers.addElement(new java.lang.String("XHtmlMap"));

			theSubbers.addElement(new java.lang.String("XHtmlIframe"));

			theSubbers.addElement(new java.lang.String("XHtmlTt"));
			theSubbers.addElement(new java.lang.String("XHtmlI"));
			theSubbers.addElement(new java.lang.String("XHtmlB"));
			theSubbers.addElement(new java.lang.String("XHtmlBig"));
			theSubbers.addElement(new java.lang.String("XHtmlSmall"));

			theSubbers.addElement(new java.lang.String("XHtmlU"));
			theSubbers.addElement(new java.lang.String("XHtmlS"));
			theSubbers.addElement(new java.lang.String("XHtmlStrike"));

			// Listing "XHtmlFont", which matches SName, lets a font element nest inside another
			// font element.
			theSubbers.addElement(new java.lang.String("XHtmlFont"));
			theSubbers.addElement(new java.lang.String("XHtmlBaseFont"));

			theSubbers.addElement(new java.lang.String("XHtmlEm"));
			theSubbers.addElement(new java.lang.String("XHtmlStrong"));
			theSubbers.addElement(new java.lang.String("XHtmlDfn"));
			theSubbers.addElement(new java.lang.String("XHtmlCode"));
			theSubbers.addElement(new java.lang.String("XHtmlQ"));
			theSubbers.addElement(new java.lang.String("XHtmlSub"));
			theSubbers.addElement(new java.lang.String("XHtmlSup"));
			theSubbers.addElement(new java.lang.String("XHtmlSamp"));
			theSubbers.addElement(new java.lang.String("XHtmlKbd"));
			theSubbers.addElement(new java.lang.String("XHtmlVar"));
			theSubbers.addElement(new java.lang.String("XHtmlCite"));
			theSubbers.addElement(new java.lang.String("XHtmlAbbr"));
			theSubbers.addElement(new java.lang.String("XHtmlAcronym"));


			theSubbers.addElement(new java.lang.String("XHtmlInput"));
			theSubbers.addElement(new java.lang.String("XHtmlSelect"));
			theSubbers.addElement(new java.lang.String("XHtmlTextArea"));
			theSubbers.addElement(new java.lang.String("XHtmlLabel"));
			theSubbers.addElement(new java.lang.String("XHtmlButton"));
			theSubbers.addElement(new java.lang.String("XHtmlIns"));
			theSubbers.addElement(new java.lang.String("XHtmlDel"));

			theSubbers.addElement(new java.lang.String("XHtmlScript"));
			theSubbers.addElement(new java.lang.String("XHtmlNoscript"));

			// The whole Vector is one key mapped to "*". Its hash is computed from its elements,
			// so editing the list after this put would break lookups by that key.
			OChildrenRules.put(theSubbers, new java.lang.String("*"));
		}

		// All of the Allowed Attributes
		OAttributeRules = new Hashtable();

		// All of the values that are allowed for a given attribute
		OAttributeRules.put(new java.lang.String(XHtmlFont.ID), new java.lang.String("id"));

		// Values are either type token Strings or, for dir, a Vector of allowed values. Code
		// reading the table must handle both.
		OAttributeRules.put(new java.lang.String(XHtmlFont.CLASS), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFont.STYLE), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFont.TITLE), new java.lang.String("cdata"));


		OAttributeRules.put(new java.lang.String(XHtmlFont.LANG), new java.lang.String("nmtoken"));

		OAttributeRules.put(new java.lang.String(XHtmlFont.XML_LANG), new java.lang.String("nmtoken"));


		{
			// okay values are ltr rtl

			java.util.Vector theDirVector = new java.util.Vector();

			theDirVector.addElement(new java.lang.String(XHtmlFont.DIR_LTR));
			theDirVector.addElement(new java.lang.String(XHtmlFont.DIR_RTL));

			// Stored as a Vector listing DIR_LTR and DIR_RTL instead of a type token.
			OAttributeRules.put(new java.lang.String(XHtmlFont.DIR), theDirVector);

		}

		OAttributeRules.put(new java.lang.String(XHtmlFont.SIZE), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFont.COLOR), new java.lang.String("cdata"));
		// The attribute table ends here. An onclick or other event attribute is therefore absent
		// from font's rules, even though em and fieldset declare them.
		OAttributeRules.put(new java.lang.String(XHtmlFont.FACE), new java.lang.String("cdata"));



		// Defaults to NULL
		ORequiredAttributes = null;

	}

	/** Tells the definition what it is called.
	*/
	public java.lang.String getName()
	{
		return(SName);
	}

	/** Return a list of the allowable children.
	*/
	public Hashtable getChildrenRules()
	{
		// Returns the static table itself, not a copy. Edits made through it change the rules for
		// every font element.
		return (OChildrenRules);
	}

	/** Returns a list of the allowable attributes. 
	*/
	public Hashtable getAttributeRules()
	{
		// The same shared instance is returned on every call.
		return(OAttributeRules);
	}

	/** Returns a list attributes which are required.
	*/
	public java.lang.String[] getRequiredAttributes()
	{
		// Returns null, meaning no attribute is mandatory. Callers must check for null before
		// using the result as an array.
		return(ORequiredAttributes);
	}


	/** Returns the name that goes between
	< and > for the element that this represents
	*/
	public java.lang.String getStartTag()
	{
		// Yields "font", not the SName value.
		return(XHTML_TAG);
	}






}
