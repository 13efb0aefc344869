/*
 * Describes the input element's rules as static tables shared by all instances. The children table
 * is empty. The attribute table covers core, i18n and event attributes plus the input-specific
 * ones. The required list is set to null. The static block builds the attribute table once during
 * class initialisation. Each value is either a marker string such as "cdata" or "number", or a
 * Vector listing the allowed literals for type, dir and align. The getters return those static
 * objects themselves.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlInput extends HtmlBaseElement
{
	// attributes
	   public static final String HTML_TAG = "input";    // String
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
	   /**
	    * Each name here is a key in OAttributeRules. The trailing comments give the intended value
	    * types, and the static block stores the matching marker or value list.
	    */
	   public final static String TYPE = "type";         // (text|password|checkbox|radio|submit|reset|file|hidden|image|button)
	   public final static String NAME = "name";         // CDATA
	   public final static String VALUE = "value";       // CDATA
	   public final static String CHECKED = "checked";   // (checked)
	   public final static String DISABLED = "disabled"; // (disabled)
	   public final static String READONLY = "readonly"; // (readonly)
	   public final static String SIZE = "size";         // CDATA
	   public final static String MAXLENGTH = "maxlength"; // NUMBER
	   public final static String SRC = "src";           // CDATA
	   public final static String ALT = "alt";           // CDATA
	   public final static String USEMAP = "usemap";     // CDATA
	   public final static String ISMAP = "ismap";       // (ISMAP)
	   public final static String TABINDEX = "tabindex"; // NUMBER
	   public final static String ACCESSKEY = "accesskey"; // CDATA
		/**
		 * These four handlers follow the shared event set. Among the element classes in this
		 * package shown here, only HtmlInput stores them as keys.
		 */
		public final static String ONFOCUS = "onfocus";
		public final static String ONBLUR = "onblur";
		public final static String ONSELECT = "onselect";
		public final static String ONCHANGE = "onchange";
	   public final static String ACCEPT = "accept";     // CDATA
	   public final static String ALIGN = "align";       // (top|middle|bottom|left|right)

	// values
			// LANG (name)
				public final static String LANG_NAME = "name";
	
			// DIR (ltr|rtl)
				public final static String DIR_LTR = "ltr";
				public final static String DIR_RTL = "rtl";
				
		// TYPE - value of (text | password | checkbox | radio | submit | reset | file | hidden | image | button)
			public final static String TYPE_CHECKBOX = "checkbox";
			public final static String TYPE_RADIO = "radio";
			public final static String TYPE_SUBMIT = "submit";
			public final static String TYPE_RESET = "reset";
			public final static String TYPE_FILE = "file";
			public final static String TYPE_HIDDEN = "hidden";
			public final static String TYPE_IMAGE = "image";
			public final static String TYPE_BUTTON = "button";

		// CHECKED (checked)
		// For radio buttons and check boxes
			public final static String CHECKED_CHECKED = "checked";

		// DISABLED (disabled)
			public final static String DISABLED_DISABLED = "disabled";

		// READONLY (readonly)
			public final static String READONLY_READONLY = "readonly";

		// ISMAP (ISMAP)
			public final static String ISMAP_ISMAP = "ismap";
			
		// ALIGN - value of (top|middle|bottom|left|right)
			public final static String ALIGN_TOP =  "top";
			/**
			 * These five are loaded in this order into the Vector stored under ALIGN.
			 */
			public final static String ALIGN_MIDDLE =  "middle";
			public final static String ALIGN_BOTTOM =  "bottom";
			public final static String ALIGN_LEFT =  "left";
			public final static String ALIGN_RIGHT =  "right";

		/**
		 * getName returns this string. "HtmlInput" appears in the nestable lists of HtmlIframe and
		 * HtmlIns.
		 */
		private static String SName = "HtmlInput";
		/**
		 * Never filled, so the table is empty and has no nestable-element key.
		 */
		private static Hashtable OChildrenRules = new Hashtable(); // required but no children
		private static Hashtable OAttributeRules = new Hashtable();
		/**
		 * The static block sets this explicitly to null, so getRequiredAttributes returns null,
		 * not an empty array.
		 */
		private static String[] ORequiredAttributes;

	// construction
		public HtmlInput ()
		{
			// The constructor keeps no per-instance rules. Every instance reads the same static
			// tables.
			super();
		}
	// helpers
		public String getName ()
		{
			return(SName);
		}

		public Hashtable getChildrenRules ()
		{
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
		// Returns "input", the tag name without angle brackets.
		return(HTML_TAG);
	}


	// static initializers
		static
		{
			// Reused for the dir, type and align lists. Each use assigns a new Vector, so earlier
			// stored lists stay as they were.
			Vector oVector;
			
			// load attributes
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
				// Input
					oVector = new Vector();
					// type accepts exactly these ten strings, in this order: text, password,
					// checkbox, radio, submit, reset, file, hidden, image and button. The first
					// two have no constant, so code comparing a type value against them must use
					// the literal text.
					oVector.addElement(new String("text"));
					oVector.addElement(new String("password"));
					oVector.addElement(new String(TYPE_CHECKBOX));
					oVector.addElement(new String(TYPE_RADIO));
					oVector.addElement(new String(TYPE_SUBMIT));
					oVector.addElement(new String(TYPE_RESET));
					oVector.addElement(new String(TYPE_FILE));
					oVector.addElement(new String(TYPE_HIDDEN));
					oVector.addElement(new String(TYPE_IMAGE));
					oVector.addElement(new String(TYPE_BUTTON));
					OAttributeRules.put(new String(TYPE),oVector);
					OAttributeRules.put(new String(NAME),new String("cdata"));
					OAttributeRules.put(new String(VALUE),new String("cdata"));
					// checked, disabled and readonly each map to a marker equal to their own name,
					// the same way ismap does below.
					OAttributeRules.put(new String(CHECKED),new String(CHECKED_CHECKED));
					OAttributeRules.put(new String(DISABLED),new String(DISABLED_DISABLED));
					OAttributeRules.put(new String(READONLY),new String(READONLY_READONLY));
					OAttributeRules.put(new String(SIZE),new String("cdata"));
					// maxlength here and tabindex below use the marker "number". Every other
					// free-valued attribute in this table uses "cdata".
					OAttributeRules.put(new String(MAXLENGTH),new String("number"));
					OAttributeRules.put(new String(SRC),new String("cdata"));
					OAttributeRules.put(new String(ALT),new String("cdata"));
					OAttributeRules.put(new String(USEMAP),new String("cdata"));
					OAttributeRules.put(new String(ISMAP),new String(ISMAP_ISMAP));
					OAttributeRules.put(new String(TABINDEX),new String("number"));
					OAttributeRules.put(new String(ACCESSKEY),new String("cdata"));
					OAttributeRules.put(new String(ONFOCUS), new String("cdata"));
					OAttributeRules.put(new String(ONBLUR), new String("cdata"));
					OAttributeRules.put(new String(ONSELECT), new String("cdata"));
					OAttributeRules.put(new String(ONCHANGE), new String("cdata"));
					// accept is stored as free text with no list of allowed values.
					OAttributeRules.put(new String(ACCEPT),new String("cdata"));
					oVector = new Vector();
					oVector.addElement(new String(ALIGN_TOP));
					oVector.addElement(new String(ALIGN_MIDDLE));
					oVector.addElement(new String(ALIGN_BOTTOM));
					oVector.addElement(new String(ALIGN_LEFT));
					oVector.addElement(new String(ALIGN_RIGHT));
					// align gets the same five values as in HtmlImg and HtmlIframe.
					OAttributeRules.put(new String(ALIGN),oVector);
			// load required attributes
				ORequiredAttributes = null;
		}
}
