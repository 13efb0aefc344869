/*
 * Declares the rule tables that describe an AmlPage element: which child tags it may hold and how
 * many of each, and which attributes it accepts, each with a type word or an enumerated list of
 * allowed values. The tables are static, so every AmlPageElement shares them. The getters hand
 * those shared objects to callers. The constructor seeds default formatting and caching values
 * through addAmlAttribute.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlPageElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AmlPageElement extends AmlBaseElement implements AmlPageElementInterface {
	
	//All the XML tags needed
	public static final String AML_TAG = "AmlPage";
	/**
	 * Attribute names; each one is a key in OAttributeRules below, and several are also used by
	 * the constructor to set defaults.
	 */
	public static final String ID = "id";
	public static final String TITLE = "title";
	public static final String TITLECOLOR = "titlecolor";
	public static final String TEXTSIZE = "textsize";
	public static final String ITALICS = "italics";
	public static final String BOLD = "bold";
	public static final String UNDERLINE = "underline";
	public static final String HALIGN = "halign";
	public static final String FONT ="font";
	public static final String BLINK = "blink";
	public static final String MARQUEE = "marquee";
	public static final String AUDIO_TEXT = "audio_text";
	public static final String AUDIO_TEXT_SRC = "audio_text_src";
	public static final String CACHE = "cache";
	public static final String SUMMARY = "summary";
	public static final String SUMMARY_URL = "summary_url";
	public static final String PREV_LABEL = "prev_label";
	public static final String NEXT_LABEL = "next_label";
	public static final String MENU_POS = "menu_pos";
	public static final String CACHE_VIEW = "cache_view";
	public static final String WML_REFRESH = "wml_refresh";
	public static final String WML_REFRESH_TIMEOUT = "wml_refresh_timeout";
	
	//All the possible values of the attributes
	public static final String TEXTSIZE_BIG = "big";
	/**
	 * Allowed values; each group is placed into a Vector that becomes the rule for its attribute.
	 */
	public static final String TEXTSIZE_NORMAL = "normal";
	public static final String TEXTSIZE_SMALL = "small";
	public static final String HALIGN_LEFT = "left";
	public static final String HALIGN_RIGHT = "right";
	public static final String HALIGN_CENTER = "center";
	public static final String MENU_POS_TOP = "top";
	public static final String MENU_POS_BOTTOM = "bottom";
	public static final String MENU_POS_TOPBOTTOM = "topbottom";
	public static final String CACHE_VIEW_MENU = "menu";
	public static final String CACHE_VIEW_LINK = "link";
	public static final String NONE = "none";
	
	/**
	* SName holds the name of the element.
	*/
	private static String SName = "AmlPageElement";

	/**
	* The Hashtable OChildrenRules holds the rules on Children.
	* The allowed children elements are the key and the number allowed is the value.
	* They values are used as follows:
	*      I			  - 1
	*      ?              - 0 or 1
	*      *              - anywhere from 0 to infinity
	*      +              - 1 to infinity
	*/
	private static Hashtable OChildrenRules = new Hashtable();
	static {
		// The key here is a Vector of fifteen tag names rather than a single name, so all of them
		// share one "*" count rule. Vector's hashCode depends on its contents, so this vector must
		// not be changed after the put, or lookups by this key stop matching.
		Vector vector = new Vector();
		vector.addElement(new String("AmlContainer"));
		vector.addElement(new String("AmlChoice"));
		vector.addElement(new String("AmlGroup"));
		vector.addElement(new String("AmlForm"));
		vector.addElement(new String("AmlLink"));
		vector.addElement(new String("AmlTable"));
		vector.addElement(new String("AmlControlMenu"));
		vector.addElement(new String("AmlText"));
		vector.addElement(new String("AmlBr"));
		vector.addElement(new String("AmlImage"));
		vector.addElement(new String("AmlList"));
		vector.addElement(new String("AmlSelectList"));
		vector.addElement(new String("AmlOrderedList"));
		vector.addElement(new String("AmlPCData"));
		vector.addElement(new String("AmlSpace"));
		OChildrenRules.put(vector, new String("*"));
	
		//Style and layout children
		OChildrenRules.put(new String("AmlStyle"), new String("?"));
		// At most one layout and one constraints child; a page takes AmlGridBagLayout, whereas the
		// list elements take AmlOrderedLayout.
		OChildrenRules.put(new String("AmlGridBagLayout"), new String("?"));
		OChildrenRules.put(new String("AmlGridBagConstraints"), new String("?"));
	}
	
	/**
	* The OAttributeRules Hashtable contains a list of
	* all the attributes that this element has and the
	* type of the element, whether cdata, string, boolean
	* or a list of values
	*/
	private static Hashtable OAttributeRules = new Hashtable();
	static {
		// A plain String value names a type ("cdata" or "boolean"), while a Vector value lists the
		// permitted values; readers of the table tell the two apart by the value's class.
		OAttributeRules.put(new String(ID), new String("cdata"));
		OAttributeRules.put(new String(TITLE), new String("cdata"));
		OAttributeRules.put(new String(TITLECOLOR), new String("cdata"));
		
		// The textsize values are limited to the three TEXTSIZE_ constants; this matches the
		// constructor's "normal" default.
		Vector vector = new Vector();
		vector.addElement(new String(TEXTSIZE_BIG));
		vector.addElement(new String(TEXTSIZE_NORMAL));
		vector.addElement(new String(TEXTSIZE_SMALL));
		OAttributeRules.put(new String(TEXTSIZE), vector);
		
		OAttributeRules.put(new String(ITALICS), new String("boolean"));
		OAttributeRules.put(new String(BOLD), new String("boolean"));
		OAttributeRules.put(new String(UNDERLINE), new String("boolean"));
		
		// A fresh Vector is needed for each enumerated attribute because the previous one is
		// already stored in the table; clearing or reusing it would change the rule for textsize
		// too.
		vector = new Vector();
		vector.addElement(new String(HALIGN_LEFT));
		vector.addElement(new String(HALIGN_RIGHT));
		vector.addElement(new String(HALIGN_CENTER));
		OAttributeRules.put(new String(HALIGN), vector);
		
		OAttributeRules.put(new String(FONT), new String("cdata"));
		OAttributeRules.put(new String(BLINK), new String("boolean"));
		OAttributeRules.put(new String(MARQUEE), new String("boolean"));
		OAttributeRules.put(new String(AUDIO_TEXT), new String("cdata"));
		OAttributeRules.put(new String(AUDIO_TEXT_SRC), new String("cdata"));
		OAttributeRules.put(new String(CACHE), new String("boolean"));
		OAttributeRules.put(new String(SUMMARY), new String("cdata"));
		OAttributeRules.put(new String(SUMMARY_URL), new String("cdata"));
		OAttributeRules.put(new String(PREV_LABEL), new String("cdata"));
		OAttributeRules.put(new String(NEXT_LABEL), new String("cdata"));
		
		// menu_pos accepts top, bottom or topbottom; no default is set, so a new page has no
		// menu_pos until one is added.
		vector = new Vector();
		vector.addElement(new String(MENU_POS_TOP));
		vector.addElement(new String(MENU_POS_BOTTOM));
		vector.addElement(new String(MENU_POS_TOPBOTTOM));
		OAttributeRules.put(new String(MENU_POS), vector);
		
		// cache_view is limited to menu or link.
		vector = new Vector();
		vector.addElement(new String(CACHE_VIEW_MENU));
		vector.addElement(new String(CACHE_VIEW_LINK));
		OAttributeRules.put(new String(CACHE_VIEW), vector);
		OAttributeRules.put(new String(WML_REFRESH), new String("cdata"));
		OAttributeRules.put(new String(WML_REFRESH_TIMEOUT), new String("cdata"));
	}
	
	/**
	* The array ORequiredAttributes contains the list of
	* the required attributes for this element
	*/
	private static String[] ORequiredAttributes = null;

	//Default Constructor
	public AmlPageElement() {
		super();
		// Any AttributeCannotBeAddedException is swallowed, so a default that fails to add leaves
		// that attribute unset. Later defaults are skipped as well, since they share the try
		// block. For example, a new page normally starts with halign "center" and cache "true",
		// but no id or title.
		try {
			this.addAmlAttribute(TEXTSIZE,TEXTSIZE_NORMAL);
			this.addAmlAttribute(ITALICS,"false");
			this.addAmlAttribute(BOLD,"false");
			this.addAmlAttribute(UNDERLINE,"false");
			this.addAmlAttribute(HALIGN,HALIGN_CENTER);
			this.addAmlAttribute(BLINK,"false");
			this.addAmlAttribute(MARQUEE,"false");
			this.addAmlAttribute(CACHE,"true");
		} catch (AttributeCannotBeAddedException ae) {
		}
	}

	/**
	 * Returns the name shared by all pages, which differs from the tag string returned by
	 * getStartTag.
	 */
	public String getName()
	{
		return SName;
	}

	/**
	 * Returns the shared static table itself, so anything a caller puts into it changes the rules
	 * for every page.
	 */
	public Hashtable getChildrenRules()
	{
		return OChildrenRules;
	}

	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}

	/**
	 * Always null here, because no attribute is required; callers must handle a null array.
	 */
	public String[] getRequiredAttributes()
	{
		return ORequiredAttributes;
	}

	/**
	 * Returns AML_TAG, the XML tag string "AmlPage".
	 */
	public String getStartTag()
	{
		return AML_TAG;
	}
}
