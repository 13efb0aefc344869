/*
 * Describes the img element with the same static-table scheme as the other element classes. The
 * children table is empty. The attribute table maps names to type markers or to Vectors of allowed
 * values. The required list has two entries, src and alt. The static block fills OAttributeRules
 * and ORequiredAttributes once at class initialisation, and each getter returns those shared
 * objects directly, without copying.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlImg extends HtmlBaseElement
{
	// attributes
		public static final String HTML_TAG = "img";       // String
		public final static String ID = "id";              // ID
		public final static String CLASS = "class";        // CDATA
		public final static String STYLE = "style";        // CDATA
		public final static String TITLE = "title";        // CDATA
		public final static String LANG = "lang";          // name
		public final static String DIR = "dir";            // (ltr|rtl)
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
		public final static String SRC = "src";            // CDATA
		public final static String ALT = "alt";            // CDATA
		public final static String LONGDESC = "longdesc";  // CDATA
		public final static String NAME = "name";          // CDATA

		public final static String HEIGHT = "height";      // CDATA
		public final static String WIDTH = "width";        // CDATA

		public final static String USEMAP = "usemap";      // CDATA

		/**
		 * This is the key for ISMAP. The value stored under it is ISMAP_ISMAP below, which is the
		 * same text.
		 */
		public final static String ISMAP = "ismap";        // ISMAP

		public final static String ALIGN = "align";        // (top|middle|bottom|left|right)
		public final static String BORDER = "border";      // CDATA
		public final static String HSPACE = "hspace";      // CDATA
		public final static String VSPACE = "vspace";      // CDATA

	// values
		// LANG (name)
			public final static String LANG_NAME = "name";

		// DIR (ltr|rtl)
			public final static String DIR_LTR = "ltr";
			/**
			 * These two become the Vector stored under DIR.
			 */
			public final static String DIR_RTL = "rtl";

		// ISMAP (ISMAP)
			public final static String ISMAP_ISMAP = "ismap";

		// ALIGN (top|middle|bottom|left|right)
		public final static String ALIGN_TOP = "top";
		public final static String ALIGN_MIDDLE = "middle";
		public final static String ALIGN_BOTTOM = "bottom";
		public final static String ALIGN_LEFT = "left";
		public final static String ALIGN_RIGHT = "right";

	/**
	 * getName returns this string. It matches the "HtmlImg" entry in the nestable lists of
	 * HtmlIframe and HtmlIns.
	 */
	private static String SName = "HtmlImg";
	/**
	 * Never filled, so this table is empty rather than null. It has no nestable-element key,
	 * unlike HtmlIframe's.
	 */
	private static Hashtable OChildrenRules = new Hashtable();  // required but no children
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * Has no initialiser and is assigned in the static block, so it is non-null once the class is
	 * initialised.
	 */
	private static String[] ORequiredAttributes;

	// construction
	public HtmlImg ()
	{
		super();
	}

	// helpers
	public String getName ()
	{
		return(SName);
	}

	public Hashtable getChildrenRules ()
	{
		// Returns the empty shared table. A caller that puts into it changes the children rules
		// for every HtmlImg.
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
		return(HTML_TAG);
	}

	// static initializers
	static
	{
		// One local is reused for each value list. Each use starts with a new Vector, so lists
		// already stored in the table are not altered.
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
				// dir maps to a Vector of exactly "ltr" and "rtl", not to a marker string.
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
			// Img
				OAttributeRules.put(new String(SRC),new String("cdata"));
				OAttributeRules.put(new String(ALT),new String("cdata"));
				OAttributeRules.put(new String(LONGDESC),new String("cdata"));
				OAttributeRules.put(new String(NAME),new String("cdata"));
			// Img (loose.dtd)
				// opt - HEIGHT, WIDTH, BORDER, ALIGN
					OAttributeRules.put(new String(HEIGHT),new String("cdata"));
					OAttributeRules.put(new String(WIDTH),new String("cdata"));

					OAttributeRules.put(new String(USEMAP),new String("cdata"));

					// ismap maps to the single marker "ismap" rather than to a Vector holding one
					// value.
					OAttributeRules.put(new String(ISMAP),new String(ISMAP_ISMAP));

					oVector = new Vector();
					oVector.addElement(new String(ALIGN_TOP));
					oVector.addElement(new String(ALIGN_MIDDLE));
					oVector.addElement(new String(ALIGN_BOTTOM));
					oVector.addElement(new String(ALIGN_LEFT));
					oVector.addElement(new String(ALIGN_RIGHT));
					OAttributeRules.put(new String(ALIGN),oVector);

					OAttributeRules.put(new String(BORDER),new String("cdata"));

					OAttributeRules.put(new String(HSPACE),new String("cdata"));
					OAttributeRules.put(new String(VSPACE),new String("cdata"));

		// load required attributes
			ORequiredAttributes = new String[2];
			ORequiredAttributes[0] = new String(SRC);
			ORequiredAttributes[1] = new String(ALT);
	}
}
