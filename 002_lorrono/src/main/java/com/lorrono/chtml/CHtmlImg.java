/*
 * Declares the rules of the cHTML img element: no children, a fixed set of attributes each mapped
 * to the kind of value it takes, and src and alt as required. The getters hand out the static
 * tables, so all instances share them, and getEndTag returns an empty string so no closing tag
 * follows the element.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * cHTML Img Element: EMPTY. The attributes are those of HtmlImg without the core, i18n and event
 * attributes; src and alt are required.
 */
public class CHtmlImg extends CHtmlBaseElement {
	/** CHtml tag */
	public static final String CHTML_TAG = "img";

	/** CHtml Img attribute names */
	public static final String SRC = "src";
	/**
	 * The name constants serve both as keys of the attribute table and as entries of the required
	 * list, so renaming one changes both.
	 */
	public static final String ALT = "alt";
	public static final String LONGDESC = "longdesc";
	public static final String NAME = "name";
	public static final String HEIGHT = "height";
	public static final String WIDTH = "width";
	public static final String USEMAP = "usemap";
	public static final String ISMAP = "ismap";
	public static final String ALIGN = "align";
	public static final String BORDER = "border";
	public static final String HSPACE = "hspace";
	public static final String VSPACE = "vspace";

	/** CHtml Img Name */
	private static String SName = "CHtmlImg";

	/** CHtml Img children rules: none */
	private static Hashtable OChildrenRules = new Hashtable();

	/** CHtml Img attribute rules */
	private static Hashtable OAttributeRules = new Hashtable();
	static {
		// %cdata; = 1 or more logical chars
		OAttributeRules.put(new String(SRC), new String("cdata"));
		// A rule value takes one of three shapes: the string cdata for free text, the attribute's
		// own name for a flag attribute such as ismap, or a Vector of the allowed words.
		OAttributeRules.put(new String(ALT), new String("cdata"));
		OAttributeRules.put(new String(LONGDESC), new String("cdata"));
		OAttributeRules.put(new String(NAME), new String("cdata"));
		OAttributeRules.put(new String(HEIGHT), new String("cdata"));
		OAttributeRules.put(new String(WIDTH), new String("cdata"));
		OAttributeRules.put(new String(USEMAP), new String("cdata"));

		// ismap takes only its own name
		OAttributeRules.put(new String(ISMAP), new String(ISMAP));

		// align = (top|middle|bottom|left|right)
		Vector vector = new Vector();
		vector.addElement(new String("top"));
		vector.addElement(new String("middle"));
		vector.addElement(new String("bottom"));
		vector.addElement(new String("left"));
		vector.addElement(new String("right"));
		// This Vector belongs to img alone. Sharing it with another attribute would let a change
		// to one list alter the other.
		OAttributeRules.put(new String(ALIGN), vector);

		OAttributeRules.put(new String(BORDER), new String("cdata"));
		OAttributeRules.put(new String(HSPACE), new String("cdata"));
		OAttributeRules.put(new String(VSPACE), new String("cdata"));
	}

	/** Required attributes */
	private static String[] ORequiredAttributes;
	static {
		//SRC, ALT are Required 
		ORequiredAttributes = new String[2];
		// Both names must be present, so an img without alt does not meet these rules.
		ORequiredAttributes[0] = new String (SRC);
		ORequiredAttributes[1] = new String (ALT);
	}

	/**
	 * 
	 * @return the name of the element
	 */
	public String getName() {
		return SName;
	}

	/**
	 * 
	 * @return the Hashtable of Children Rules
	 */
	public Hashtable getChildrenRules() {
		return OChildrenRules;
	}

	/**
	 * 
	 * @return the Hashtable of Atribute Rules
	 */
	public Hashtable getAttributeRules() {
		return OAttributeRules;
	}

	/**
	 * 
	 * @return the Required Attributes
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}

	/**
	 * @return the start tag
	 */
	public String getStartTag() {
		return CHTML_TAG;
	}

	/**
	 * Gets the end tag. IMG has none, as its children rules are empty.
	 */
	public String getEndTag() {
		return "";
	}

}
