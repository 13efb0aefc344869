/*
 * Declares the rules of the cHTML input element for CHtmlBaseElement: no children, no required
 * attributes, and sixteen attributes, each mapped to the kind of value it takes. The enumerated
 * attributes, type and align, map to a Vector of allowed words, and the flag attributes map to
 * their own name. The rest map to cdata or number. The end tag is empty, so the element is written
 * with no closing tag.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * cHTML Input Element: EMPTY. The attributes are those of HtmlInput without the core, i18n and
 * event attributes.
 */
public class CHtmlInput extends CHtmlBaseElement {
	/** CHtml tag */
	public static final String CHTML_TAG = "input";

	/** CHtml Input attribute names */
	public static final String TYPE = "type";
	/**
	 * Each constant is the exact key used in the attribute table below.
	 */
	public static final String NAME = "name";
	public static final String VALUE = "value";
	public static final String CHECKED = "checked";
	public static final String DISABLED = "disabled";
	public static final String READONLY = "readonly";
	public static final String SIZE = "size";
	public static final String MAXLENGTH = "maxlength";
	public static final String SRC = "src";
	public static final String ALT = "alt";
	public static final String USEMAP = "usemap";
	public static final String ISMAP = "ismap";
	public static final String TABINDEX = "tabindex";
	public static final String ACCESSKEY = "accesskey";
	public static final String ACCEPT = "accept";
	public static final String ALIGN = "align";

	/** CHtml Input Name */
	private static String SName = "CHtmlInput";

	/** CHtml Input children rules: none */
	private static Hashtable OChildrenRules = new Hashtable();

	/** CHtml Input attribute rules */
	private static Hashtable OAttributeRules = new Hashtable();
	static {
		// One local serves both enumerations, so it must get a new Vector before the second list.
		// Otherwise align's words would be added to type's list.
		Vector vector;

		// type = (text|password|checkbox|radio|submit|reset|file|hidden|image|button)
		vector = new Vector();
		vector.addElement(new String("text"));
		vector.addElement(new String("password"));
		vector.addElement(new String("checkbox"));
		vector.addElement(new String("radio"));
		vector.addElement(new String("submit"));
		vector.addElement(new String("reset"));
		vector.addElement(new String("file"));
		vector.addElement(new String("hidden"));
		vector.addElement(new String("image"));
		vector.addElement(new String("button"));
		// With no required attributes, an input without type still meets these rules.
		OAttributeRules.put(new String(TYPE), vector);

		// %cdata; = 1 or more logical chars
		OAttributeRules.put(new String(NAME), new String("cdata"));
		// name and value take free text, so an empty-looking or unusual value is not rejected by a
		// word list.
		OAttributeRules.put(new String(VALUE), new String("cdata"));

		// checked, disabled, readonly and ismap take only their own name
		OAttributeRules.put(new String(CHECKED), new String(CHECKED));
		OAttributeRules.put(new String(DISABLED), new String(DISABLED));
		OAttributeRules.put(new String(READONLY), new String(READONLY));

		// size is free text (cdata), not a number, unlike maxlength and tabindex.
		OAttributeRules.put(new String(SIZE), new String("cdata"));

		//	%Number;= one or more digits
		OAttributeRules.put(new String(MAXLENGTH), new String("number"));

		OAttributeRules.put(new String(SRC), new String("cdata"));
		OAttributeRules.put(new String(ALT), new String("cdata"));
		OAttributeRules.put(new String(USEMAP), new String("cdata"));
		OAttributeRules.put(new String(ISMAP), new String(ISMAP));
		// tabindex takes the same number rule as maxlength.
		OAttributeRules.put(new String(TABINDEX), new String("number"));
		OAttributeRules.put(new String(ACCESSKEY), new String("cdata"));
		OAttributeRules.put(new String(ACCEPT), new String("cdata"));

		// align = (top|middle|bottom|left|right)
		vector = new Vector();
		vector.addElement(new String("top"));
		vector.addElement(new String("middle"));
		vector.addElement(new String("bottom"));
		vector.addElement(new String("left"));
		vector.addElement(new String("right"));
		// These are the same five words as img's align, held in a separate Vector.
		OAttributeRules.put(new String(ALIGN), vector);
	}

	/** Required attributes: none */
	private static String[] ORequiredAttributes = null;

	/**
	 * 
	 * @return the name of the element
	 */
	public String getName() {
		// The static name is shared by every instance.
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
	 * Gets the end tag. INPUT has none, as its children rules are empty.
	 */
	public String getEndTag() {
		return "";
	}

}
