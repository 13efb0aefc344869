/*
 * Describes the fieldset element as static validation tables: the element names it may contain,
 * the attributes it accepts, and the form each attribute value takes. A static initializer fills
 * the tables once per class load. Each getter returns the shared static object, so all instances
 * share one set of rules. Unlike the inline element classes, the children list also names legend,
 * headings, lists, tables, forms and fieldset itself, next to the inline and form-control
 * elements. Children map to "*", and no attribute is required.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;

public class XHtmlFieldset extends com.lorrono.xhtml.XHtmlBaseElement
{

	/**
	 * Returned by getStartTag as the tag name written into the markup. SName holds the separate
	 * name that child lists use.
	 */
	public static final java.lang.String XHTML_TAG = "fieldset";

	public static final java.lang.String ID = "id";			// ID	[ST]	#IMPLIED
	public static final java.lang.String CLASS = "class";			// CDATA [ST]	#IMPLIED
	public static final java.lang.String STYLE = "style";			// CDATA	 [ST]	#IMPLIED
	public static final java.lang.String TITLE = "title";			// CDATA	 [ST]	#IMPLIED

	public static final java.lang.String LANG = "lang";			// NMTOKEN	 [ST]	#IMPLIED
	public static final java.lang.String XML_LANG = "xml:lang";		// NMTOKEN	 [ST]	#IMPLIED
	/**
	 * The only attribute here that is checked against a fixed list of values (DIR_LTR or DIR_RTL)
	 * rather than a type token.
	 */
	public static final java.lang.String DIR = "dir";			// (ltr|rtl)	 [ST]	#IMPLIED

	public static final java.lang.String ONCLICK = "onclick";		// CDATA	 [ST]	#IMPLIED
	public static final java.lang.String ONDBLCLICK = "ondblclick";		// CDATA	 [ST]	#IMPLIED
	public static final java.lang.String ONMOUSEDOWN = "onmousedown";		// CDATA	 [ST]	#IMPLIED
	public static final java.lang.String ONMOUSEUP = "onmouseup";		// CDATA	 [ST]	#IMPLIED
	public static final java.lang.String ONMOUSEOVER = "onmouseover";		// CDATA	 [ST]	#IMPLIED
	public static final java.lang.String ONMOUSEMOVE = "onmousemove";		// CDATA	 [ST]	#IMPLIED
	public static final java.lang.String ONMOUSEOUT = "onmouseout";		// CDATA	 [ST]	#IMPLIED
	public static final java.lang.String ONKEYPRESS = "onkeypress";		// CDATA	 [ST]	#IMPLIED
	public static final java.lang.String ONKEYDOWN = "onkeydown";		// CDATA	 [ST]	#IMPLIED
	public static final java.lang.String ONKEYUP = "onkeyup";		// CDATA	 [ST]	#IMPLIED




	/**
	 * DIR_LTR and DIR_RTL are the only two values placed in the Vector stored under DIR.
	 */
	public static final java.lang.String DIR_LTR = "ltr"; 
	public static final java.lang.String DIR_RTL = "rtl"; 



	/**
	 * Equals the "XHtmlFieldset" entry in this class's own children list, which allows fieldsets
	 * to nest.
	 */
	private static java.lang.String SName = "XHtmlFieldset";

	/**
	 * Assigned at its declaration, which runs before the static block below because static
	 * initializers execute in textual order. Without that, the put in the block would fail on a
	 * null table.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	/**
	 * Set to null in the static block, so getRequiredAttributes returns null, not an empty array.
	 */
	private static java.lang.String[] ORequiredAttributes;

	/**
	 * Executes once when the class loads. The inner braces only scope the temporary Vector.
	 */
	static
	{
		{
			// Has to have one of these Types of Subbers

			java.util.Vector theSubbers = new java.util.Vector();

			// The children list opens with the PCData entry and legend, then block-level names,
			// then the same inline and form-control names used by the inline element classes.
			theSubbers.addElement(new java.lang.String("XHtmlPCData"));

			// Legend is just one member of the list. Nothing here requires it, places it first, or
			// limits it to one occurrence, because the whole list shares a single "*" rule.
			theSubbers.addElement(new java.lang.String("XHtmlLegend"));

			// This stretch of block-level names (paragraph, headings, div, lists, pre, hr,
			// blockquote and others) is what distinguishes this list from the em and font lists.
			theSubbers.addElement(new java.lang.String("XHtmlP"));
			theSubbers.addElement(new java.lang.String("XHtmlH1"));
			theSubbers.addElement(new java.lang.String("XHtmlH2"));
			theSubbers.addElement(new java.lang.String("XHtmlH3"));
			theSubbers.addElement(new java.lang.String("XHtmlH4"));
			theSubbers.addElement(new java.lang.String("XHtmlH5"));
			theSubbers.addElement(new java.lang.String("XHtmlH6"));

			theSubbers.addElement(new java.lang.String("XHtmlDiv"));

			theSubbers.addElement(new java.lang.String("XHtmlUl"));
			theSubbers.addElement(new java.lang.String("XHtmlOl"));
			theSubbers.addElement(new java.lang.String("XHtmlDl"));
			theSubbers.addElement(new java.lang.String("XHtmlMenu"));
			theSubbers.addElement(new java.lang.String("XHtmlDir"));

			theSubbers.addElement(new java.lang.String("XHtmlPre"));

			theSubbers.addElement(new java.lang.String("XHtmlHr"));

			theSubbers.addElement(new java.lang.String("XHtmlBlockquote"));

			theSubbers.addElement(new java.lang.String("XHtmlAddress"));

			theSubbers.addElement(new java.lang.String("XHtmlCenter"));

			theSubbers.addElement(new java.lang.String("XHtmlNoframes"));

			theSubbers.addElement(new java.lang.String("XHtmlIsindex"));

			// Listing fieldset itself permits a fieldset to be nested inside another fieldset.
			theSubbers.addElement(new java.lang.String("XHtmlFieldset"));

			theSubbers.addElement(new java.lang.String("XHtmlTable"));
			// Form is also accepted as a child here, alongside table.
			theSubbers.addElement(new java.lang.String("XHtmlForm"));



			// From here on, the entries match the inline list used by the em and font classes.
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
			// The Vector is complete at this point and is used as one key. Its hash depends on its
			// elements, so it must not be altered after the put below, or lookups by that key
			// would fail.
			theSubbers.addElement(new java.lang.String("XHtmlNoscript"));


			// Any number
			OChildrenRules.put(theSubbers, new java.lang.String("*"));

		}
		// All of the Allowed Attributes

		OAttributeRules = new Hashtable();

		// All of the values that are allowed for a given attribute
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.ID), new java.lang.String("id"));

		// Each attribute maps to a type token String, except dir, which maps to a Vector. Readers
		// of this table must handle both kinds of value.
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.CLASS), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.STYLE), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.TITLE), new java.lang.String("cdata"));


		OAttributeRules.put(new java.lang.String(XHtmlFieldset.LANG), new java.lang.String("nmtoken"));

		OAttributeRules.put(new java.lang.String(XHtmlFieldset.XML_LANG), new java.lang.String("nmtoken"));


		{
			// okay values are ltr rtl

			java.util.Vector theDirVector = new java.util.Vector();

			theDirVector.addElement(new java.lang.String(XHtmlFieldset.DIR_LTR));
			theDirVector.addElement(new java.lang.String(XHtmlFieldset.DIR_RTL));

			// Stores the Vector of permitted values under "dir".
			OAttributeRules.put(new java.lang.String(XHtmlFieldset.DIR), theDirVector);

		}

		// Every event-handler attribute is free text, so each maps to "cdata".
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.ONCLICK), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.ONDBLCLICK), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.ONMOUSEDOWN), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.ONMOUSEUP), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.ONMOUSEOVER), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.ONMOUSEMOVE), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.ONMOUSEOUT), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.ONKEYPRESS), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.ONKEYDOWN), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlFieldset.ONKEYUP), new java.lang.String("cdata"));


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
		// Hands out the static table itself, not a copy. Changing it would alter the rules for
		// every fieldset.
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
		// Returns null, meaning no attribute is mandatory. Callers must not assume an array.
		return(ORequiredAttributes);
	}


	/** Returns the name that goes between
	< and > for the element that this represents
	*/
	public java.lang.String getStartTag()
	{
		// Yields "fieldset", not the SName value.
		return(XHTML_TAG);
	}






}
