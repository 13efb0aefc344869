package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/** Class for FieldSet element. */

public class HtmlFieldSet extends HtmlBaseElement
{
	// Name
	/** 
	 * HTML Tag: {@value}. This is the name of the start tag used to delimit this element within an HTML document. 
	 */
	public static final String HTML_TAG                = "fieldset";

	// Common Attributes
	/** 
	 * Attribute: {@value}. Document-wide unique id. 
	 */
	public static final String ID                     = "id";

	/** 
	 * Attribute: {@value}. Space separated list of classes. 
	 */
	public static final String CLASS                  = "class";

	/** 
	 * Attribute: {@value}. Associated style info. 
	 */
	public static final String STYLE                  = "style";

	/** 
	 * Attribute: {@value}. Advisory title. 
	 */
	public static final String TITLE                  = "title";

	/** 
	 * Attribute: {@value}. Use ISO 639 & ISO 3166 codes. 
	 */
	public static final String LANG                   = "lang";

	/** 
	 * Attribute: {@value}. Direction for weak/neutral text. 
	 */
	public static final String DIR                    = "dir";

	/** 
	 * Mouse event: {@value}. A pointer button was clicked. 
	 */
	public static final String ONCLICK                = "onclick";

	/** 
	 * Mouse event: {@value}. A pointer button was double clicked. 
	 */
	public static final String ONDBLCLICK             = "ondblclick";

	/** 
	 * Mouse event: {@value}. A pointer button was pressed down. 
	 */
	public static final String ONMOUSEDOWN            = "onmousedown";

	/** 
	 * Mouse event: {@value}. A pointer button was released. 
	 */
	public static final String ONMOUSEUP              = "onmouseup";

	/** 
	 * Mouse event: {@value}. A pointer was moved onto. 
	 */
	public static final String ONMOUSEOVER            = "onmouseover";

	/** 
	 * Mouse event: {@value}. A pointer was moved within. 
	 */
	public static final String ONMOUSEMOVE            = "onmousemove";

	/** 
	 * Mouse event: {@value}. A pointer was moved away. 
	 */
	public static final String ONMOUSEOUT             = "onmouseout";

	/** 
	 * Keyboard event: {@value}. A key was pressed and released. 
	 */
	public static final String ONKEYPRESS             = "onkeypress";

	/** 
	 * Keyboard event: {@value}. A key was pressed down. 
	 */
	public static final String ONKEYDOWN              = "onkeydown";

	/** 
	 * Keyboard event: {@value}. A key was released. 
	 */
	public static final String ONKEYUP                = "onkeyup";

	// Language
	/** 
	 * Language: {@value}. Language defined by Name. 
	 */
	public static final String LANG_NAME               = "name";

	// Directionality
	public static final String DIR_LTR                 = "ltr";
	/**
	 * DIR_LTR and DIR_RTL repeat the values of the dir rule below, so change both places together.
	 */
	public static final String DIR_RTL                 = "rtl";

	/** The name of this HTML element. */
	private static String      SName                   = "HtmlFieldSet";

	/** The list of HTML content elements that this element may contain. 
	 */
	private static Hashtable   OChildrenRules          = new Hashtable();
	static {
		// Each children-table key is either one element name, as here, or a Vector of names, as
		// below. Single names are paired with an empty String and the Vector with "*". Keep to
		// these two forms when adding entries.
		OChildrenRules.put( new String("HtmlPCData"), new String("") );
		// HtmlLegend appears only as a single-name key, not in the Vector below, so it carries the
		// empty marker rather than "*".
		OChildrenRules.put( new String("HtmlLegend"), new String("") );
		{
			// HtmlPCData is listed again here although it already has its own key above. Both
			// entries stay in the table because a String key never equals a Vector key.
			Vector theInclusions = new Vector();
			theInclusions.addElement( new String("HtmlPCData") );
			theInclusions.addElement( new String("HtmlTt") );
			theInclusions.addElement( new String("HtmlI") );
			theInclusions.addElement( new String("HtmlB") );
			theInclusions.addElement( new String("HtmlU") );
			theInclusions.addElement( new String("HtmlS") );
			theInclusions.addElement( new String("HtmlStrike") );
			theInclusions.addElement( new String("HtmlBig") );
			theInclusions.addElement( new String("HtmlSmall") );
			theInclusions.addElement( new String("HtmlEm") );
			theInclusions.addElement( new String("HtmlStrong") );
			theInclusions.addElement( new String("HtmlDfn") );
			theInclusions.addElement( new String("HtmlCode") );
			theInclusions.addElement( new String("HtmlSamp") );
			theInclusions.addElement( new String("HtmlKbd") );
			theInclusions.addElement( new String("HtmlVar") );
			theInclusions.addElement( new String("HtmlCite") );
			theInclusions.addElement( new String("HtmlAbbr") );
			theInclusions.addElement( new String("HtmlAcronym") );
			theInclusions.addElement( new String("HtmlA") );
			theInclusions.addElement( new String("HtmlImg") );
			theInclusions.addElement( new String("HtmlApplet") );
			theInclusions.addElement( new String("HtmlObject") );
			theInclusions.addElement( new String("HtmlFont") );
			theInclusions.addElement( new String("HtmlBaseFont") );
			theInclusions.addElement( new String("HtmlBr") );
			theInclusions.addElement( new String("HtmlScript") );
			theInclusions.addElement( new String("HtmlMap") );
			theInclusions.addElement( new String("HtmlQ") );
			theInclusions.addElement( new String("HtmlSub") );
			theInclusions.addElement( new String("HtmlSup") );
			theInclusions.addElement( new String("HtmlSpan") );
			theInclusions.addElement( new String("HtmlBdo") );
			theInclusions.addElement( new String("HtmlIframe") );
			theInclusions.addElement( new String("HtmlInput") );
			theInclusions.addElement( new String("HtmlSelect") );
			theInclusions.addElement( new String("HtmlTextArea") );
			theInclusions.addElement( new String("HtmlLabel") );
			theInclusions.addElement( new String("HtmlButton") );
			theInclusions.addElement( new String("HtmlP") );
			theInclusions.addElement( new String("HtmlH1") );
			theInclusions.addElement( new String("HtmlH2") );
			theInclusions.addElement( new String("HtmlH3") );
			theInclusions.addElement( new String("HtmlH4") );
			theInclusions.addElement( new String("HtmlH5") );
			theInclusions.addElement( new String("HtmlH6") );
			theInclusions.addElement( new String("HtmlUl") );
			theInclusions.addElement( new String("HtmlOl") );
			theInclusions.addElement( new String("HtmlDir") );
			theInclusions.addElement( new String("HtmlMenu") );
			theInclusions.addElement( new String("HtmlPre") );
			theInclusions.addElement( new String("HtmlDl") );
			theInclusions.addElement( new String("HtmlDiv") );
			theInclusions.addElement( new String("HtmlCenter") );
			theInclusions.addElement( new String("HtmlNoScript") );
			theInclusions.addElement( new String("HtmlNoFrames") );
			theInclusions.addElement( new String("HtmlBlockQuote") );
			// A fieldset accepts HtmlForm, while HtmlForm's own list leaves HtmlForm out.
			theInclusions.addElement( new String("HtmlForm") );
			theInclusions.addElement( new String("HtmlIsIndex") );
			theInclusions.addElement( new String("HtmlHr") );
			theInclusions.addElement( new String("HtmlTable") );
			// HtmlFieldSet lists itself, so one fieldset may contain another.
			theInclusions.addElement( new String("HtmlFieldSet") );
			theInclusions.addElement( new String("HtmlAddress") );
			// This Vector is the key of its Hashtable entry, and a Vector's hashCode and equals
			// depend on its contents. Adding or removing a name after this put leaves the entry
			// stored under the old hash, so lookups with an equal Vector stop finding it. Make all
			// changes before the put.
			OChildrenRules.put( theInclusions, new String("*") );
		}
	}

	/**
	 * Attribute List for HtmlFieldSet.
	 */
	private static Hashtable   OAttributeRules   = new Hashtable();
	static {
		// Attribute-table values take two forms: a type name String ("id", "cdata" or "name") or a
		// Vector holding the only listed values, as for dir below.
		OAttributeRules.put( new String("id"), new String("id") );
		OAttributeRules.put( new String("class"), new String("cdata") );
		OAttributeRules.put( new String("style"), new String("cdata") );
		OAttributeRules.put( new String("title"), new String("cdata") );
		OAttributeRules.put( new String("lang"), new String("name") );
		{
			Vector theInclusions = new Vector();
			theInclusions.addElement( new String("ltr") );
			theInclusions.addElement( new String("rtl") );
			// These two values must stay equal to DIR_LTR and DIR_RTL, which are declared
			// separately and not read from this list.
			OAttributeRules.put( new String("dir"), theInclusions );
		}
		OAttributeRules.put( new String("onclick"), new String("cdata") );
		OAttributeRules.put( new String("ondblclick"), new String("cdata") );
		OAttributeRules.put( new String("onmousedown"), new String("cdata") );
		OAttributeRules.put( new String("onmouseup"), new String("cdata") );
		OAttributeRules.put( new String("onmouseover"), new String("cdata") );
		OAttributeRules.put( new String("onmousemove"), new String("cdata") );
		OAttributeRules.put( new String("onmouseout"), new String("cdata") );
		OAttributeRules.put( new String("onkeypress"), new String("cdata") );
		OAttributeRules.put( new String("onkeydown"), new String("cdata") );
		OAttributeRules.put( new String("onkeyup"), new String("cdata") );
	}

	/**
	 * Required Attribute List for HtmlFieldSet.
	 */
	private static String[] ORequiredAttributes  = null;

	/**
	 * All rule data is static. Every getter returns the same shared table, so a change made
	 * through one returned table shows up for every instance. getRequiredAttributes returns null
	 * rather than an empty array, because nothing is required.
	 */
	public HtmlFieldSet()
	{
		super();
	}

	/** Return the name of this HTML element. */
	public String getName() {return SName;}

	/** Return the list of HTML content elements that this element may contain. */
	public Hashtable getChildrenRules() {return OChildrenRules;}

	/** Return the list of attributes that may be used with this HTML element. */
	public Hashtable getAttributeRules() {return OAttributeRules;}

	/** Return the list of attributes that are required within this HTML element. */
	public String[] getRequiredAttributes() {return ORequiredAttributes;}

	/** Return the name of the start tag that is used to delimit this element within an HTML document. */
	public String getStartTag() {return HTML_TAG;}

}
