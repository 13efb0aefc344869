package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Describes the img element through static rule tables shared by every instance. Each attribute
 * name maps to either a type name or a Vector of allowed values. The children table is empty, and
 * two attributes are required.
 */
public class XHtmlImg extends XHtmlBaseElement
{
	// Element is EMPTY

	public static final String XHTML_TAG = "img";

	// Core attributes

	public static final String ID = "id";
	public static final String CLASS = "class";
	public static final String STYLE = "style";
	public static final String TITLE = "title";
	public static final String LANG = "lang";
	public static final String XML_LANG = "xml:lang";
	public static final String DIR = "dir";

	// Event attributes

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

	// Attributes specific to element=IMG

	public static final String SRC = "src";
	public static final String ALT = "alt";
	public static final String NAME = "name";
	public static final String LONGDESC = "longdesc";
	public static final String HEIGHT = "height";
	public static final String WIDTH = "width";
	public static final String USEMAP = "usemap";
	public static final String ISMAP = "ismap";
	public static final String ALIGN = "align";
	public static final String BORDER = "border";
	public static final String HSPACE = "hspace";
	public static final String VSPACE = "vspace";

	// Values for dir

	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";

	// Values for ismap

	public static final String ISMAP_ISMAP = "ismap";

	// Values for align

	public static final String ALIGN_TOP = "top";
	public static final String ALIGN_MIDDLE = "middle";
	public static final String ALIGN_BOTTOM = "bottom";
	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_RIGHT = "right";

	/**
	 * This is the class name, not the tag. Parent elements list their allowed children by these
	 * names, as XHtmlIns lists "XHtmlImg".
	 */
	private static String SName = "XHtmlImg";
	/**
	 * Stays empty because img is EMPTY and takes no children.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * Sized for exactly the two entries set at the end of the static block. Adding a third
	 * required attribute means enlarging this array too, or the extra write throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static String [] ORequiredAttributes = new String[2];

	static
	{
		// <!--======================= Core Attributes ======================================-->

		// <!-- core attributes common to most elements
  		// id       document-wide unique id
  		// class    space-separated list of classes
  		// style    associated style info
  		// title    advisory title/amplification
		// -->
		OAttributeRules.put(new String("id"), new String("id"));
		OAttributeRules.put(new String("class"),new String("cdata"));
		OAttributeRules.put(new String("style"),new String("cdata"));
		OAttributeRules.put(new String("title"),new String("cdata"));

		// <!--======================= Language Attributes =================================-->

		// <!--
		//  lang  language code (backwards compatible)
  		// xml:lang  language code (as per XML 1.0 spec) 
		// -->
		OAttributeRules.put(new String("lang"), new String("nmtoken"));
		OAttributeRules.put(new String("xml:lang"), new String("nmtoken"));

		// <!--======================= Direction Attributes =================================-->

		// <!--
		// dir     direction for weak/neutral text
		// -->

		Vector vtemp2 = new Vector();
		vtemp2.addElement(new String("ltr"));
		vtemp2.addElement(new String("rtl"));
		OAttributeRules.put(new String("dir"),vtemp2);

		// <!--======================= Intrinsic Events ==============================-->

		// <!--
		//   onclick, ondblclick, onmousedown, onmouseup,
		//   onmouseover, onmousemove, onmouseout, onkeypress,
		//   onkeydown, onkeyup
		// -->

		OAttributeRules.put(new String("onclick"), new String("cdata"));
		OAttributeRules.put(new String("ondblclick"), new String("cdata"));
		OAttributeRules.put(new String("onmousedown"), new String("cdata"));
		OAttributeRules.put(new String("onmouseup"), new String("cdata"));
		OAttributeRules.put(new String("onmouseover"), new String("cdata"));
		OAttributeRules.put(new String("onmousemove"), new String("cdata"));
		OAttributeRules.put(new String("onmouseout"), new String("cdata"));
		OAttributeRules.put(new String("onkeypress"), new String("cdata"));
		OAttributeRules.put(new String("onkeydown"), new String("cdata"));
		OAttributeRules.put(new String("onkeyup"), new String("cdata"));

		// <!--=================== Images ===============================================-->

  		// <!ELEMENT img EMPTY>
  		// <!ATTLIST img
  		// %Common.attrib;
  		// src         %URI;           #REQUIRED
  		// alt         %Text;          #REQUIRED
  		// name        CDATA           #IMPLIED
  		// longdesc        %URI;           #IMPLIED
  		// height      CDATA           #IMPLIED
  		// width       CDATA           #IMPLIED
  		// usemap      %URI;           #IMPLIED
  		// ismap       (ismap)         #IMPLIED
		// align       (top|middle|bottom|left|right) #IMPLIED
		// border      CDATA           #IMPLIED
		// hspace      CDATA           #IMPLIED
		// vspace      CDATA           #IMPLIED
  		// >

		OAttributeRules.put(new String("src"),new String("cdata"));
		OAttributeRules.put(new String("alt"),new String("cdata"));
		OAttributeRules.put(new String("name"),new String("nmtoken"));
		// The URI and Text values from the DTD (src, alt, longdesc, usemap) are all recorded as
		// plain cdata, so this table enforces no URI form.
		OAttributeRules.put(new String("longdesc"),new String("cdata"));
		OAttributeRules.put(new String("height"),new String("cdata"));
		OAttributeRules.put(new String("width"),new String("cdata"));
		OAttributeRules.put(new String("usemap"),new String("cdata"));
		// The rule is the literal "ismap", the one value the DTD permits and the same string as
		// ISMAP_ISMAP.
		OAttributeRules.put(new String("ismap"), new String("ismap"));
		// A fresh Vector is needed here because the earlier one is still held as the dir rule.
		// Clearing and refilling it would silently change dir as well.
		vtemp2 = new Vector();
		vtemp2.addElement(new String("top"));
		vtemp2.addElement(new String("middle"));
		vtemp2.addElement(new String("bottom"));
		vtemp2.addElement(new String("left"));
		vtemp2.addElement(new String("right"));
		OAttributeRules.put(new String("align"),vtemp2);
		OAttributeRules.put(new String("border"),new String("cdata"));
		OAttributeRules.put(new String("hspace"),new String("cdata"));
		OAttributeRules.put(new String("vspace"),new String("cdata"));

		// <!--end of image attributes-->

		// src and alt are #REQUIRED
		ORequiredAttributes[0] = new String("src");
		// src and alt are always listed in this order.
		ORequiredAttributes[1] = new String("alt");
	}

	public String getName()
	{
		return SName;
	}

	public Hashtable getChildrenRules()
	{
		return OChildrenRules;
	}

	/**
	 * Returns the shared static table itself, so any change made through it affects every
	 * XHtmlImg.
	 */
	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}

	/**
	 * The array is shared, so writing into it alters the required set for all images.
	 */
	public String[] getRequiredAttributes()
	{
		return ORequiredAttributes;
	}

	public String getStartTag()
	{
		return XHTML_TAG;
	}
}
