/*
 * Describes the "a" element of the JHTML tag set by returning fixed metadata from getters: its
 * name, start tag, allowed child classes and allowed attributes. Both rule tables are static
 * Hashtables filled once by static blocks when the class is initialized. The getters return those
 * same shared tables, so every instance sees one copy and a caller that changes a table changes it
 * for all.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

public class JHtmlA extends JHtmlBaseElement {


	/**
	 * Text returned by getStartTag, which differs from the class-style name "JHtmlA" returned by
	 * getName.
	 */
	public static final String JHTML_TAG = "a";

	/**
	 * Attribute-name constants through VIBLEGTH; each matches a key that the static block puts
	 * into OAttributeRules.
	 */
	public static final String LANG = "lang";

	public static final String NAME = "name";

	public static final String HREF = "href";

	public static final String ACCESSKEY = "accesskey";

	public static final String NONUMBER = "nonumber";

	public static final String DIRECTKEY = "directkey";

	public static final String MAILBODY = "mailbody";

	public static final String MEMORYNAME = "memoryname";

	public static final String SRC = "src";

	public static final String SOUNDSTART = "soundstart";

	public static final String LOOP = "loop";

	public static final String VOLUME = "volume";

	public static final String VIBRATION = "vibration";

	public static final String VIBLEGTH = "viblegth";

	/**
	 * Value constants for the enumerated attributes. The rule table spells the same strings as
	 * literals instead of using these constants, so editing one does not update the other.
	 */
	public static final String LANG_JA = "ja";

	public static final String LANG_EN = "en";

	public static final String NONUMBER_NONUMBER = "nonumber";

	public static final String SOUNDSTART_SELECT = "select";

	public static final String SOUNDSTART_FOCUS = "focus";

	public static final String LOOP_INFINITE = "infinite";

	public static final String VOLUME_HIGH = "high";

	public static final String VOLUME_MIDDLE = "middle";

	public static final String VOLUME_LOW = "low";

	public static final String VIBRATION_SELECT = "select";

	public static final String VIBRATION_FOCUS = "focus";


	private static String SName = "JHtmlA";


	/**
	 * The key is a Vector of permitted child class names and the value is its count rule.
	 * Vector.equals and hashCode depend on the elements, so changing the Vector after insertion
	 * means an equal key can no longer find the entry.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	static {
		Vector oChildrenVector = new Vector();
		oChildrenVector.addElement(new String("JHtmlPCData"));
		oChildrenVector.addElement(new String("JHtmlU"));
		oChildrenVector.addElement(new String("JHtmlImg"));
		oChildrenVector.addElement(new String("JHtmlBgSound"));
		oChildrenVector.addElement(new String("JHtmlFont"));
		oChildrenVector.addElement(new String("JHtmlBlink"));
		oChildrenVector.addElement(new String("JHtmlTextArea"));

		// The table has a single entry: the whole seven-name list maps to "*".
		OChildrenRules.put(oChildrenVector, new String("*"));		
	}
	/**
	 * Each value is either one type keyword String such as "cdata", "nonumber" or "number", or a
	 * Vector of allowed literal values. A reader must therefore check which of the two types it
	 * gets.
	 */
	private static Hashtable OAttributeRules = new Hashtable();
	static {
		Vector oAttributeVector;
		
		// A new Vector is created before each enumerated attribute, so lang, soundstart, loop,
		// volume and vibration each own a separate list even though one local variable is reused.
		oAttributeVector = new Vector();
		oAttributeVector.addElement(new String("ja"));
		oAttributeVector.addElement(new String("en"));
		OAttributeRules.put(new String("lang"), oAttributeVector);
		OAttributeRules.put(new String("name"), new String("cdata"));
		OAttributeRules.put(new String("href"), new String("cdata"));
		OAttributeRules.put(new String("accesskey"), new String("cdata"));
		OAttributeRules.put(new String("nonumber"), new String("nonumber"));
		OAttributeRules.put(new String("directkey"), new String("cdata"));
		OAttributeRules.put(new String("mailbody"), new String("cdata"));
		OAttributeRules.put(new String("memoryname"), new String("cdata"));
		OAttributeRules.put(new String("src"), new String("cdata"));

		
		oAttributeVector = new Vector();
		oAttributeVector.addElement(new String("select"));
		oAttributeVector.addElement(new String("focus"));
		OAttributeRules.put(new String("soundstart"), oAttributeVector);


		
		oAttributeVector = new Vector();
		oAttributeVector.addElement(new String("number"));
		oAttributeVector.addElement(new String("infinite"));
		OAttributeRules.put(new String("loop"), oAttributeVector);


		
		oAttributeVector = new Vector();
		oAttributeVector.addElement(new String("high"));
		oAttributeVector.addElement(new String("middle"));
		oAttributeVector.addElement(new String("low"));
		OAttributeRules.put(new String("volume"), oAttributeVector);
		

		oAttributeVector = new Vector();
		oAttributeVector.addElement(new String("select"));
		oAttributeVector.addElement(new String("focus"));
		OAttributeRules.put(new String("vibration"), oAttributeVector);

		OAttributeRules.put(new String("viblegth"), new String("number"));
		
	}
	
	/**
	 * Null rather than an empty array means no attribute is required, and getRequiredAttributes
	 * hands this null straight to callers.
	 */
	private static String[] ORequiredAttributes = null;

	public String getName() {return JHtmlA.SName;}

	public Hashtable getChildrenRules() {return JHtmlA.OChildrenRules;}

	public Hashtable getAttributeRules() {return JHtmlA.OAttributeRules;}

	public String[] getRequiredAttributes() {return JHtmlA.ORequiredAttributes;}

	public String getStartTag() {return JHtmlA.JHTML_TAG;}

} // JHtmlA class
