/*
 * Describes the ins element as static tables shared by all instances. The children table has one
 * key, a Vector of nestable element class names, mapped to "*". The attribute table holds the
 * core, i18n and event attributes plus cite and datetime. The required list is null. All three are
 * static and filled once by the static block during class initialisation, and the getters return
 * them directly. The nestable list has the same names, in the same order, as HtmlIframe's.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlIns extends HtmlBaseElement
{
	// attributes
		public static final String HTML_TAG = "ins";      // String
		public final static String ID = "id";             // ID
		public final static String CLASS = "class";       // CDATA
		public final static String STYLE = "style";       // CDATA
		public final static String TITLE = "title";       // CDATA
		public final static String LANG = "lang";         // name
		public final static String DIR = "dir";           // (ltr|rtl)
		public final static String ONCLICK = "onclick";
		public final static String ONDBLCLICK = "ondblclick";
		public final static String ONMOUSEDOWN = "onmousedown";
		public final static String ONMOUSEUP = "onmouseup";
		public final static String ONMOUSEOVER = "onmouseover";
		public final static String ONMOUSEMOVE = "onmousemove";
		public final static String ONMOUSEOUT = "onmouseout";
		public final static String ONKEYPRESS = "onkeypress";
		public final static String ONKEYDOWN = "onkeydown";
		public final static String ONKEYUP = "onkeyup";
		public final static String CITE = "cite";         // CDATA
		public final static String DATETIME = "datetime"; // CDATA

	// values
		// LANG (name)
			public final static String LANG_NAME = "name";

		// DIR (ltr|rtl)
			public final static String DIR_LTR = "ltr";
			public final static String DIR_RTL = "rtl";

	/**
	 * getName returns this string. "HtmlIns" is not in the nestable list below, so the rule does
	 * not list ins as a child of ins.
	 */
	private static String SName = "HtmlIns";
	/**
	 * Created at declaration so the static block can put into it. The field initialisers run
	 * before the static block because they come first in the text.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	/**
	 * Left null here and assigned in the static block, before any instance can call
	 * getAttributeRules.
	 */
	private static Hashtable OAttributeRules;
	/**
	 * Assigned null in the static block, so getRequiredAttributes returns null rather than an
	 * empty array.
	 */
	private static String[] ORequiredAttributes;

	// construction
	public HtmlIns ()
	{
		// The constructor keeps no state of its own. All rules come from the static tables.
		super();
	}

	// helpers
	public String getName ()
	{
		return(SName);
	}

	public Hashtable getChildrenRules ()
	{
		// Returns the shared static table, not a copy. A put made through it affects every
		// HtmlIns.
		return(OChildrenRules);
	}

	public Hashtable getAttributeRules ()
	{
		return(OAttributeRules);
	}

	public String[] getRequiredAttributes ()
	{
		return(ORequiredAttributes);
	}

	public String getStartTag ()
	{
		// Returns "ins", the bare tag name.
		return(HTML_TAG);
	}

	// static initializers
	static
	{
		// Two locals keep the roles apart. oNestableElements is only the children key, and oVector
		// holds the dir values. So the key list is never touched after it is stored, and its
		// hashCode stays the same as when it was put.
		Vector oNestableElements = new Vector();
		Vector oVector;

		// Inline/Flow
			oNestableElements.addElement(new String("HtmlPCData"));
			oNestableElements.addElement(new String("HtmlTt"));
			oNestableElements.addElement(new String("HtmlI"));
			oNestableElements.addElement(new String("HtmlB"));
			oNestableElements.addElement(new String("HtmlU"));
			oNestableElements.addElement(new String("HtmlS"));
			oNestableElements.addElement(new String("HtmlStrike"));
			oNestableElements.addElement(new String("HtmlBig"));
			oNestableElements.addElement(new String("HtmlSmall"));
			oNestableElements.addElement(new String("HtmlEm"));
			oNestableElements.addElement(new String("HtmlStrong"));
			oNestableElements.addElement(new String("HtmlDfn"));
			oNestableElements.addElement(new String("HtmlCode"));
			oNestableElements.addElement(new String("HtmlSamp"));
			oNestableElements.addElement(new String("HtmlKbd"));
			oNestableElements.addElement(new String("HtmlVar"));
			oNestableElements.addElement(new String("HtmlCite"));
			oNestableElements.addElement(new String("HtmlAbbr"));
			oNestableElements.addElement(new String("HtmlAcronym"));
			oNestableElements.addElement(new String("HtmlA"));
			oNestableElements.addElement(new String("HtmlImg"));
			oNestableElements.addElement(new String("HtmlApplet"));
			oNestableElements.addElement(new String("HtmlObject"));
			oNestableElements.addElement(new String("HtmlFont"));
			oNestableElements.addElement(new String("HtmlBaseFont"));
			oNestableElements.addElement(new String("HtmlBr"));
			oNestableElements.addElement(new String("HtmlScript"));
			oNestableElements.addElement(new String("HtmlMap"));
			oNestableElements.addElement(new String("HtmlQ"));
			oNestableElements.addElement(new String("HtmlSub"));
			oNestableElements.addElement(new String("HtmlSup"));
			oNestableElements.addElement(new String("HtmlSpan"));
			oNestableElements.addElement(new String("HtmlBdo"));
			// The list includes HtmlIframe, HtmlInput and HtmlImg, whose own rules appear in their
			// classes.
			oNestableElements.addElement(new String("HtmlIframe"));
			oNestableElements.addElement(new String("HtmlInput"));
			oNestableElements.addElement(new String("HtmlSelect"));
			oNestableElements.addElement(new String("HtmlTextArea"));
			oNestableElements.addElement(new String("HtmlLabel"));
			oNestableElements.addElement(new String("HtmlButton"));
			oNestableElements.addElement(new String("HtmlP"));
			oNestableElements.addElement(new String("HtmlH1"));
			oNestableElements.addElement(new String("HtmlH2"));
			oNestableElements.addElement(new String("HtmlH3"));
			oNestableElements.addElement(new String("HtmlH4"));
			oNestableElements.addElement(new String("HtmlH5"));
			oNestableElements.addElement(new String("HtmlH6"));
			oNestableElements.addElement(new String("HtmlUl"));
			oNestableElements.addElement(new String("HtmlOl"));
			oNestableElements.addElement(new String("HtmlDir"));
			oNestableElements.addElement(new String("HtmlMenu"));
			oNestableElements.addElement(new String("HtmlPre"));
			oNestableElements.addElement(new String("HtmlDl"));
			oNestableElements.addElement(new String("HtmlDiv"));
			oNestableElements.addElement(new String("HtmlCenter"));
			oNestableElements.addElement(new String("HtmlNoScript"));
			oNestableElements.addElement(new String("HtmlNoFrames"));
			oNestableElements.addElement(new String("HtmlBlockQuote"));
			oNestableElements.addElement(new String("HtmlForm"));
			oNestableElements.addElement(new String("HtmlIsIndex"));
			oNestableElements.addElement(new String("HtmlHr"));
			oNestableElements.addElement(new String("HtmlTable"));
			oNestableElements.addElement(new String("HtmlFieldSet"));
			oNestableElements.addElement(new String("HtmlAddress"));

			// The whole Vector is one key mapped to "*". A get with a single name such as "HtmlEm"
			// does not match it, because Vector equality compares the full list element by
			// element.
			OChildrenRules.put(oNestableElements,new String("*"));

		// load attributes
			OAttributeRules = new Hashtable();

			// Core attributes (core.dtd)
				OAttributeRules.put(new String(ID),new String(ID));
				OAttributeRules.put(new String(CLASS),new String("cdata"));
				OAttributeRules.put(new String(STYLE),new String("cdata"));
				OAttributeRules.put(new String(TITLE),new String("cdata"));
			// I18n attributes (i18n.dtd)
				OAttributeRules.put(new String(LANG),new String(LANG_NAME));
				oVector = new Vector();
				oVector.addElement(new String(DIR_LTR));
				oVector.addElement(new String(DIR_RTL));
				OAttributeRules.put(new String(DIR),oVector);
			// EventAttributes (events.dtd)
				OAttributeRules.put(new String(ONCLICK), new String("cdata"));
				OAttributeRules.put(new String(ONDBLCLICK), new String("cdata"));
				OAttributeRules.put(new String(ONMOUSEDOWN), new String("cdata"));
				OAttributeRules.put(new String(ONMOUSEUP), new String("cdata"));
				OAttributeRules.put(new String(ONMOUSEOVER), new String("cdata"));
				OAttributeRules.put(new String(ONMOUSEMOVE), new String("cdata"));
				OAttributeRules.put(new String(ONMOUSEOUT), new String("cdata"));
				OAttributeRules.put(new String(ONKEYPRESS), new String("cdata"));
				OAttributeRules.put(new String(ONKEYDOWN), new String("cdata"));
				OAttributeRules.put(new String(ONKEYUP), new String("cdata"));
			// Ins
				OAttributeRules.put(new String(CITE),new String("cdata"));
				OAttributeRules.put(new String(DATETIME),new String("cdata"));

		// load required attributes
			ORequiredAttributes = null;
	}
}
