/*
 * Describes the iframe element as tables shared by all instances. The children table has one key,
 * a Vector of the class names of elements that may nest inside, mapped to "*". The attribute table
 * maps each allowed attribute name either to a type marker string or to a Vector of permitted
 * literal values. The required-attribute list stays null. The static block fills the tables once,
 * during class initialisation and before any constructor runs. The getters return those same
 * static objects without copying, so a change made through a returned table is seen by every
 * HtmlIframe.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlIframe extends HtmlBaseElement
{
	// attributes
		public static final String HTML_TAG = "iframe";           // String 
		public final static String ID = "id";                     // ID 
		public final static String CLASS = "class";               // CDATA 
		public final static String STYLE = "style";               // CDATA 
		public final static String TITLE = "title";               // CDATA 
		public final static String LONGDESC = "longdesc";         // CDATA 
		public final static String NAME = "name";                 // CDATA 
		public final static String SRC = "src";                   // CDATA 
		public final static String FRAMEBORDER = "frameborder";   // (1|0) 
		public final static String MARGINWIDTH = "marginwidth";   // CDATA 
		public final static String MARGINHEIGHT = "marginheight"; // CDATA 
		public final static String SCROLLING = "scrolling";       // (yes|no|auto) 
		public final static String ALIGN = "align";               // (top|middle|bottom|left|right)
		public final static String HEIGHT = "height";             // CDATA
		public final static String WIDTH = "width";               // CDATA

	// values
		// FRAMEBORDER (1|0)
			public final static String FRAMEBORDER_1 = "1";
			public final static String FRAMEBORDER_0 = "0";

		// SCROLLING (yes|no|auto)
			public final static String SCROLLING_YES = "yes";
			public final static String SCROLLING_NO = "no";
			public final static String SCROLLING_AUTO = "auto";

		// ALIGN (top|middle|bottom|left|right)
			public final static String ALIGN_TOP = "top";
			public final static String ALIGN_MIDDLE = "middle";
			public final static String ALIGN_BOTTOM = "bottom";
			public final static String ALIGN_LEFT = "left";
			public final static String ALIGN_RIGHT = "right";

	/**
	 * getName returns this string. It equals the entry "HtmlIframe" found in this class's own
	 * nestable list and in HtmlIns's.
	 */
	private static String SName = "HtmlIframe";
	/**
	 * Created at declaration so the static block below can put into it. Java runs static field
	 * initialisers and static blocks in textual order.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	/**
	 * Left null here and assigned in the static block. Class initialisation finishes before any
	 * instance exists, so getAttributeRules never returns null to an instance caller.
	 */
	private static Hashtable OAttributeRules;
	/**
	 * The static block never assigns this, so getRequiredAttributes returns null rather than an
	 * empty array.
	 */
	private static String[] ORequiredAttributes = null;

	// construction
	public HtmlIframe ()
	{
		// The constructor sets up no state of its own. Every rule this class reports lives in the
		// static fields.
		super();
	}

	// helpers
	public String getName ()
	{
		return(SName);
	}

	public Hashtable getChildrenRules ()
	{
		// Returns the static table itself. Adding a key through the result changes the rules for
		// every instance.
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
		// Returns the bare name "iframe", without angle brackets.
		return(HTML_TAG);
	}

	// static initializers
	static
	{
		// The same local is reused further down for the value lists, but each reuse assigns a new
		// Vector. So the list already stored as a key in OChildrenRules is never changed after the
		// put. Changing it would alter its hashCode and leave that entry unreachable by get.
		Vector oNestableElements = new Vector();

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
			// HtmlIframe is in its own list, so the rule lists an iframe as a possible child of an
			// iframe.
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

			// The whole list is a single key mapped to "*". A get with one name such as "HtmlB"
			// does not find it, because Vector equality compares every element of both lists in
			// order.
			OChildrenRules.put(oNestableElements,new String("*"));

		// load attributes
			OAttributeRules = new Hashtable();

			// Core attributes (core.dtd)
				OAttributeRules.put(new String(ID),new String(ID));
				OAttributeRules.put(new String(CLASS),new String("cdata"));
				OAttributeRules.put(new String(STYLE),new String("cdata"));
				OAttributeRules.put(new String(TITLE),new String("cdata"));
			
			// Unlike HtmlImg, HtmlInput and HtmlIns, no lang, dir or event attributes are added
			// here. The keys are only the core four and the iframe names that follow.
			OAttributeRules.put(new String(LONGDESC),new String("cdata"));
			OAttributeRules.put(new String(NAME),new String("cdata"));
			OAttributeRules.put(new String(SRC),new String("cdata"));

			oNestableElements = new Vector();
			oNestableElements.addElement(new String(FRAMEBORDER_1));
			oNestableElements.addElement(new String(FRAMEBORDER_0));
			// An enumerated attribute maps to a Vector of its allowed values, for example
			// frameborder to ["1", "0"], instead of a marker. So a value read from this table is
			// either a String or a Vector.
			OAttributeRules.put(new String(FRAMEBORDER),oNestableElements);

			OAttributeRules.put(new String(MARGINWIDTH),new String("cdata"));
			OAttributeRules.put(new String(MARGINHEIGHT),new String("cdata"));

			oNestableElements = new Vector();
			oNestableElements.addElement(new String(SCROLLING_YES));
			oNestableElements.addElement(new String(SCROLLING_NO));
			oNestableElements.addElement(new String(SCROLLING_AUTO));
			OAttributeRules.put(new String(SCROLLING),oNestableElements);

			oNestableElements = new Vector();
			oNestableElements.addElement(new String(ALIGN_TOP));
			oNestableElements.addElement(new String(ALIGN_MIDDLE));
			oNestableElements.addElement(new String(ALIGN_BOTTOM));
			oNestableElements.addElement(new String(ALIGN_LEFT));
			oNestableElements.addElement(new String(ALIGN_RIGHT));
			// The align list holds the five values in the order of the ALIGN_ constants, the same
			// set HtmlImg and HtmlInput use.
			OAttributeRules.put(new String(ALIGN),oNestableElements);

			OAttributeRules.put(new String(HEIGHT),new String("cdata"));
			// height and width are free text ("cdata"), so the table holds no numeric marker for
			// them.
			OAttributeRules.put(new String(WIDTH),new String("cdata"));
	}
}
