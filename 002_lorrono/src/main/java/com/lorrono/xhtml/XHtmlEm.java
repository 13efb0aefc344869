/*
 * Describes the em element as a set of static validation tables: which child element names it may
 * hold, which attributes it accepts, and what form each attribute value must take. A static
 * initializer fills these tables once, when the class loads. Each getter hands back the same
 * static object, so every XHtmlEm instance shares one set of rules. Allowed children are stored as
 * a single Vector of names mapped to "*". Attributes are stored by name, mapped either to a type
 * token such as "cdata" or to a Vector of permitted values. No attribute is required.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;

public class XHtmlEm extends com.lorrono.xhtml.XHtmlBaseElement
{
	/**
	 * Returned by getStartTag and written into the markup. SName below is the separate name that
	 * child lists in other element classes use to refer to this one.
	 */
	public static final java.lang.String XHTML_TAG = "em";
	
	public static final java.lang.String ID = "id";			// ID	[ST]	#IMPLIED
	public static final java.lang.String CLASS = "class";			// CDATA [ST]	#IMPLIED
	public static final java.lang.String STYLE = "style";			// CDATA	 [ST]	#IMPLIED
	public static final java.lang.String TITLE = "title";			// CDATA	 [ST]	#IMPLIED

	public static final java.lang.String LANG = "lang";			// NMTOKEN	 [ST]	#IMPLIED
	public static final java.lang.String XML_LANG = "xml:lang";		// NMTOKEN	 [ST]	#IMPLIED
	/**
	 * Unlike the other attributes here, dir is checked against an explicit list of values (DIR_LTR
	 * and DIR_RTL) built in the static block, not against a type token.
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
	 * These two constants are the only values stored under DIR in the attribute rules.
	 */
	public static final java.lang.String DIR_LTR = "ltr"; 
	public static final java.lang.String DIR_RTL = "rtl"; 

	/**
	 * Equals the "XHtmlEm" entry in the children lists, including this class's own list, so an em
	 * may sit inside another em.
	 */
	private static java.lang.String SName = "XHtmlEm";

	/**
	 * Created at its declaration so that it already exists when the static block below calls put
	 * on it. Static initializers run in textual order, so moving this assignment after the block
	 * would leave the field null at that call.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	/**
	 * The static block sets this to null, so getRequiredAttributes returns null rather than an
	 * empty array, and callers have to check for null.
	 */
	private static java.lang.String[] ORequiredAttributes;

	/**
	 * Runs once per class load. The inner braces only limit the scope of the temporary Vector
	 * locals.
	 */
	static
	{
		{
			// Has to have one of these Types of Subbers
			java.util.Vector theSubbers = new java.util.Vector();
			// Each entry is a class-style element name. The list mixes the PCData entry with
			// inline, form and script elements, and it never names a block element such as a
			// paragraph or a div.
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
			// After this entry, the whole Vector becomes one key mapped to "*". A Vector's hash is
			// computed from its elements, so the list must not be changed once it is stored, or
			// later lookups by that key would miss.
			theSubbers.addElement(new java.lang.String("XHtmlNoscript"));


			// Any number
			OChildrenRules.put(theSubbers, new java.lang.String("*"));
		}

		// All of the Allowed Attributes
		OAttributeRules = new Hashtable();

		// All of the values that are allowed for a given attribute
		OAttributeRules.put(new java.lang.String(XHtmlEm.ID), new java.lang.String("id"));

		// Type tokens such as "cdata" are plain Strings, but dir below maps to a Vector, so any
		// code that reads these rules has to handle both kinds of value.
		OAttributeRules.put(new java.lang.String(XHtmlEm.CLASS), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlEm.STYLE), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlEm.TITLE), new java.lang.String("cdata"));


		OAttributeRules.put(new java.lang.String(XHtmlEm.LANG), new java.lang.String("nmtoken"));

		OAttributeRules.put(new java.lang.String(XHtmlEm.XML_LANG), new java.lang.String("nmtoken"));


		{
			// okay values are ltr rtl

			java.util.Vector theDirVector = new java.util.Vector();

			theDirVector.addElement(new java.lang.String(XHtmlEm.DIR_LTR));
			theDirVector.addElement(new java.lang.String(XHtmlEm.DIR_RTL));

			// Stored as a Vector of the allowed values instead of a type token.
			OAttributeRules.put(new java.lang.String(XHtmlEm.DIR), theDirVector);

		}

		// Every event-handler attribute takes free text, so each one maps to "cdata".
		OAttributeRules.put(new java.lang.String(XHtmlEm.ONCLICK), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlEm.ONDBLCLICK), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlEm.ONMOUSEDOWN), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlEm.ONMOUSEUP), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlEm.ONMOUSEOVER), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlEm.ONMOUSEMOVE), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlEm.ONMOUSEOUT), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlEm.ONKEYPRESS), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlEm.ONKEYDOWN), new java.lang.String("cdata"));
		OAttributeRules.put(new java.lang.String(XHtmlEm.ONKEYUP), new java.lang.String("cdata"));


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
		// Returns the static table itself, not a copy, so a caller that edits it changes the rules
		// for every em element.
		return (OChildrenRules);
	}

	/** Returns a list of the allowable attributes. 
	*/
	public Hashtable getAttributeRules()
	{
		// Same shared instance for every caller. Keys are attribute names, and each value is
		// either a type token String or a Vector of allowed values.
		return(OAttributeRules);
	}

	/** Returns a list attributes which are required.
	*/
	public java.lang.String[] getRequiredAttributes()
	{
		return(ORequiredAttributes);
	}


	/** Returns the name that goes between
	< and > for the element that this represents
	*/
	public java.lang.String getStartTag()
	{
		// Yields "em". getName, by contrast, yields "XHtmlEm".
		return(XHTML_TAG);
	}






}
