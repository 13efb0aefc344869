/*
 * Describes the XHTML th element: public constants give the tag, attribute names and allowed
 * literal values, and a static initializer fills three class-wide tables once, when the class
 * loads. The getters hand back those same static objects, so every instance shares one children
 * table, one attribute table and a null required list. Any change a caller makes to a returned
 * table is seen by all th instances. The children table has a single key, a Vector of class-name
 * strings, with the value "*", mirroring the (%Flow;)* model in the comments.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlTh extends XHtmlBaseElement
{
	/**
	 * Returned by getStartTag, while getName returns the separate SName value, so the tag text and
	 * the class-name text differ ("th" versus "XHtmlTh").
	 */
	public static final String XHTML_TAG = "th";
	
	
	// Attributes =======================================================================
	public static final String ID = "id";
	public static final String CLASS = "class";
	public static final String STYLE = "style";
	public static final String TITLE = "title";
	public static final String LANG = "lang";
	public static final String XML_LANG = "xml:lang";
	public static final String DIR = "dir";
	
	// Events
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
	
	public static final String ABBR = "abbr";
	public static final String AXIS = "axis";		// CDATA [CS]
	public static final String HEADERS = "headers";	// IDREFS [CS]
	public static final String SCOPE = "scope";
	public static final String ROWSPAN = "rowspan";
	public static final String COLSPAN = "colspan";
	public static final String ALIGN = "align";
	public static final String CHAR = "char";
	public static final String CHAROFF = "charoff";
	public static final String VALIGN = "valign";
	public static final String NOWRAP = "nowrap";
	public static final String BGCOLOR = "bgcolor";
	public static final String WIDTH = "width";
	public static final String HEIGHT = "height";
	
	// Attribute values =================================================================
	// DIR: ltr|rtl
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";

	// Headers: Idrefs
	public static final String HEADERS_IDREFS = "idrefs";
	
	// Scope: row|col|rowgroup|colgroup
	public static final String SCOPE_ROW = "row";
	public static final String SCOPE_COL = "col";
	public static final String SCOPE_ROWGROUP = "rowgroup";
	public static final String SCOPE_COLGROUP = "colgroup";
	
	// ALIGN: left|center|right|justify|char
	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_CENTER = "center";
	public static final String ALIGN_RIGHT = "right";
	public static final String ALIGN_JUSTIFY = "justify";
	public static final String ALIGN_CHAR = "char";
	
	// VALIGN: top|middle|bottom|baseline
	public static final String VALIGN_TOP = "top";
	public static final String VALIGN_MIDDLE = "middle";
	public static final String VALIGN_BOTTOM = "bottom";
	public static final String VALIGN_BASELINE = "baseline";
	
	// NOWRAP: nowrap
	public static final String NOWRAP_NOWRAP = "nowrap";
	
	
	// Vars =============================================================================
	private static String SName = "XHtmlTh";
	/**
	 * Created at its declaration, which runs before the static block below because static
	 * initializers execute in textual order, so the block can put into it without creating it
	 * first.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	/**
	 * Maps each attribute name either to a type-name String such as "cdata", "id", "nmtoken" or
	 * "idrefs", or to a Vector of the only literal values listed for that attribute.
	 */
	private static Hashtable OAttributeRules;
	/**
	 * Stays null after class load because th declares no required attribute, so
	 * getRequiredAttributes returns null rather than an empty array.
	 */
	private static String[] ORequiredAttributes;
	
	
  	// Static initializer  ==============================================================
  	static
  	{
		// Elements: (%Flow;)*
		// %Flow;: #PCDATA|*%Block;|%Inline;
		Vector TempVector = new Vector();
		
			// Block
		TempVector.addElement(new String("XHtmlPCData"));
		// Each entry is the class-name string of an allowed child, the same form getName returns;
		// XHtmlTr's list names "XHtmlTh" this way. XHtmlPCData comes first for text content, and
		// the rest follow the %Flow; groups in the comments.
		TempVector.addElement(new String("XHtmlP"));
		TempVector.addElement(new String("XHtmlH1"));
		TempVector.addElement(new String("XHtmlH2"));
		TempVector.addElement(new String("XHtmlH3"));
		TempVector.addElement(new String("XHtmlH4"));
		TempVector.addElement(new String("XHtmlH5"));
		TempVector.addElement(new String("XHtmlH6"));
		TempVector.addElement(new String("XHtmlDiv"));
		TempVector.addElement(new String("XHtmlUl"));
		TempVector.addElement(new String("XHtmlOl"));
		TempVector.addElement(new String("XHtmlDl"));
		TempVector.addElement(new String("XHtmlMenu"));
		TempVector.addElement(new String("XHtmlDir"));
		TempVector.addElement(new String("XHtmlPre"));
		TempVector.addElement(new String("XHtmlHr"));
		TempVector.addElement(new String("XHtmlBlockquote"));
		TempVector.addElement(new String("XHtmlAddress"));
		TempVector.addElement(new String("XHtmlCenter"));
		TempVector.addElement(new String("XHtmlNoframes"));
		TempVector.addElement(new String("XHtmlIsindex"));
		TempVector.addElement(new String("XHtmlFieldset"));
		TempVector.addElement(new String("XHtmlTable"));
		// XHtmlForm closes the %Block; group, and the inline groups continue in the same list, so
		// all block and inline children share one rule.
		TempVector.addElement(new String("XHtmlForm"));
		
			// Inline	
		TempVector.addElement(new String("XHtmlA"));
		TempVector.addElement(new String("XHtmlBr"));
		TempVector.addElement(new String("XHtmlSpan"));
		TempVector.addElement(new String("XHtmlBdo"));
		TempVector.addElement(new String("XHtmlObject"));
		TempVector.addElement(new String("XHtmlApplet"));
		TempVector.addElement(new String("XHtmlImg"));
		TempVector.addElement(new String("XHtmlMap"));
		TempVector.addElement(new String("XHtmlIframe"));
		
			// Inline: %Fontstyle;
		TempVector.addElement(new String("XHtmlTt"));
		TempVector.addElement(new String("XHtmlI"));
		TempVector.addElement(new String("XHtmlB"));
		TempVector.addElement(new String("XHtmlBig"));
		TempVector.addElement(new String("XHtmlSmall"));
		TempVector.addElement(new String("XHtmlU"));
		TempVector.addElement(new String("XHtmlS"));
		TempVector.addElement(new String("XHtmlStrike"));
		TempVector.addElement(new String("XHtmlFont"));
		TempVector.addElement(new String("XHtmlBaseFont"));
		
		
			// Inline: %Phrase;
		TempVector.addElement(new String("XHtmlEm"));
		TempVector.addElement(new String("XHtmlStrong"));
		TempVector.addElement(new String("XHtmlDfn"));
		TempVector.addElement(new String("XHtmlCode"));
		TempVector.addElement(new String("XHtmlQ"));
		TempVector.addElement(new String("XHtmlSub"));
		TempVector.addElement(new String("XHtmlSup"));
		TempVector.addElement(new String("XHtmlSamp"));
		TempVector.addElement(new String("XHtmlKbd"));
		TempVector.addElement(new String("XHtmlVar"));
		TempVector.addElement(new String("XHtmlCite"));
		TempVector.addElement(new String("XHtmlAbbr"));
		TempVector.addElement(new String("XHtmlAcronym"));
		
			// Inline: %Misc
		TempVector.addElement(new String("XHtmlInput"));
		TempVector.addElement(new String("XHtmlSelect"));
		TempVector.addElement(new String("XHtmlTextArea"));
		TempVector.addElement(new String("XHtmlLabel"));
		TempVector.addElement(new String("XHtmlButton"));
		TempVector.addElement(new String("XHtmlIns"));
		TempVector.addElement(new String("XHtmlDel"));
		TempVector.addElement(new String("XHtmlScript"));
		// The whole list is stored as a single key with value "*". Vector equality and hashing
		// follow its contents, so only a Vector holding the same names in the same order matches
		// this key.
		TempVector.addElement(new String("XHtmlNoscript"));

		// ------------------------------------------------------------
		OChildrenRules.put(TempVector,new String("*"));


		// Attrs: %attrs;
		OAttributeRules = new Hashtable();
		// Keys and values are fresh String copies, but Hashtable compares keys with equals, so a
		// lookup with the plain constant, such as ID, still finds them.
		OAttributeRules.put(new String(ID),new String("id"));
		OAttributeRules.put(new String(CLASS),new String("cdata"));
		OAttributeRules.put(new String(STYLE),new String("cdata"));
		OAttributeRules.put(new String(TITLE),new String("cdata"));
		OAttributeRules.put(new String(LANG),new String("nmtoken"));
		OAttributeRules.put(new String(XML_LANG),new String("nmtoken"));
		
		// TempVector gets a new Vector rather than being cleared, because the children list is now
		// stored as a key in OChildrenRules. Clearing it would empty that rule and change the
		// key's content-based hash code.
		TempVector = new Vector();
		TempVector.addElement(new String(DIR_LTR));
		TempVector.addElement(new String(DIR_RTL));
		// dir is the first enumerated attribute: its value is a Vector of the only listed values,
		// ltr and rtl, instead of a type name.
		OAttributeRules.put(new String(DIR),TempVector);

				// %event;

		OAttributeRules.put(new String(ONCLICK),new String("cdata"));
		OAttributeRules.put(new String(ONDBLCLICK),new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEDOWN),new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEUP),new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEOVER),new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEMOVE),new String("cdata"));
		OAttributeRules.put(new String(ONMOUSEOUT),new String("cdata"));
		OAttributeRules.put(new String(ONKEYPRESS),new String("cdata"));
		OAttributeRules.put(new String(ONKEYDOWN),new String("cdata"));
		OAttributeRules.put(new String(ONKEYUP),new String("cdata"));

		// Special ---------------------------------------------------------
		OAttributeRules.put(new String(ABBR),new String("cdata"));
		OAttributeRules.put(new String(AXIS),new String("cdata")); // [CS]
		// headers is given the type name idrefs through the HEADERS_IDREFS constant rather than a
		// list of values.
		OAttributeRules.put(new String(HEADERS),new String(HEADERS_IDREFS));
		
		TempVector = new Vector();
		TempVector.addElement(new String(SCOPE_ROW));
		TempVector.addElement(new String(SCOPE_COL));
		TempVector.addElement(new String(SCOPE_ROWGROUP));
		TempVector.addElement(new String(SCOPE_COLGROUP));
		// scope, align and valign each get their own new Vector, so the three value lists stay
		// separate objects in the table.
		OAttributeRules.put(new String(SCOPE),TempVector);
		
		// rowspan and colspan are stored as cdata, so nothing in this table limits them to
		// numbers; "abc" has the same type name as "2".
		OAttributeRules.put(new String(ROWSPAN),new String("cdata"));
		OAttributeRules.put(new String(COLSPAN),new String("cdata"));
		
		TempVector = new Vector();
		TempVector.addElement(new String(ALIGN_LEFT));
		TempVector.addElement(new String(ALIGN_CENTER));
		TempVector.addElement(new String(ALIGN_RIGHT));
		TempVector.addElement(new String(ALIGN_JUSTIFY));
		TempVector.addElement(new String(ALIGN_CHAR));
		// ALIGN_CHAR and the CHAR attribute name share the text "char". Here it is one allowed
		// align value, while the CHAR entry below is a separate attribute holding cdata.
		OAttributeRules.put(new String(ALIGN),TempVector);
		
		OAttributeRules.put(new String(CHAR),new String("cdata"));
		OAttributeRules.put(new String(CHAROFF),new String("cdata"));
		
		TempVector = new Vector();
		TempVector.addElement(new String(VALIGN_TOP));
		TempVector.addElement(new String(VALIGN_MIDDLE));
		TempVector.addElement(new String(VALIGN_BOTTOM));
		TempVector.addElement(new String(VALIGN_BASELINE));
		OAttributeRules.put(new String(VALIGN),TempVector);
		
		// nowrap maps to the String "nowrap" from NOWRAP_NOWRAP, which is the attribute's one
		// listed value rather than one of the type names used by the other String entries.
		OAttributeRules.put(new String(NOWRAP),new String(NOWRAP_NOWRAP));
		
		// bgcolor, width and height accept any cdata text, so this table checks no colour or
		// length format.
		OAttributeRules.put(new String(BGCOLOR),new String("cdata"));
		OAttributeRules.put(new String(WIDTH),new String("cdata"));
		OAttributeRules.put(new String(HEIGHT),new String("cdata"));
		
			
		// Required Attrs ------------------------------------------------
		ORequiredAttributes = null;

	}
	
	
  	// Methods  =========================================================================
	public String getName()
	{
		// Returns the class-name string, not the tag; this is the form other elements use in their
		// children lists.
		return SName;
	}
	
	
	public Hashtable getChildrenRules()
	{
		// Hands out the shared static table itself, not a copy, so any change to it affects every
		// th.
		return OChildrenRules;
	}
	
	
	public Hashtable getAttributeRules()
	{
		// Also the live static table; entries added or removed by a caller would change the
		// attribute rules for all th instances.
		return OAttributeRules;
	}
	
	
	public String[] getRequiredAttributes()
  	{
  		// Returns null as set in the static block, so callers need a null check before iterating.
  		return ORequiredAttributes;
  	}


	public String getStartTag()
  	{
  		// Supplies the bare tag name "th" with no angle brackets.
  		return XHTML_TAG;
  	}
	
}
