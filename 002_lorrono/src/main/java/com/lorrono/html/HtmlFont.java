package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/** Class for Font element. */

public class HtmlFont extends HtmlBaseElement
{
	// Name
	/** 
	 * HTML Tag: {@value}. This is the name of the start tag used to delimit this element within an HTML document. 
	 */
	public static final String HTML_TAG                = "font";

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

	// Unique Attribute Values
	public static final String SIZE                   =  "size";
	/**
	 * These constants have no matching value constants, since their attribute rules are "cdata"
	 * only.
	 */
	public static final String COLOR                  =  "color";
	public static final String FACE                   =  "face";

	// Language
	/** 
	 * Language: {@value}. Language defined by Name. 
	 */
	public static final String LANG_NAME               = "name";

	// Directionality
	public static final String DIR_LTR                 = "ltr";
	public static final String DIR_RTL                 = "rtl";

	/** The name of this HTML element. */
	private static String      SName                   = "HtmlFont";

	/** The list of HTML content elements that this element may contain. 
	 */
	private static Hashtable   OChildrenRules          = new Hashtable();
	static {
		{
			// Font has a single Vector key and no single-name keys. The list stops at HtmlButton,
			// so block elements such as HtmlP, HtmlDiv or HtmlTable are not among its children.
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
			// HtmlFont lists itself, so font elements may nest.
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
			// The Vector is the key of this entry and hashes by its contents, so it must not
			// change after this put, or the entry can no longer be found by an equal Vector.
			OChildrenRules.put( theInclusions, new String("*") );
		}
	}

	/**
	 * Attribute List for HtmlFont.
	 */
	private static Hashtable   OAttributeRules   = new Hashtable();
	static {
		// Unlike fieldset, form and h1, no onclick or other event attributes are listed for font.
		OAttributeRules.put( new String("id"), new String("id") );
		OAttributeRules.put( new String("class"), new String("cdata") );
		OAttributeRules.put( new String("style"), new String("cdata") );
		OAttributeRules.put( new String("title"), new String("cdata") );
		OAttributeRules.put( new String("lang"), new String("name") );
		{
			Vector theInclusions = new Vector();
			theInclusions.addElement( new String("ltr") );
			theInclusions.addElement( new String("rtl") );
			// ltr and rtl must stay equal to DIR_LTR and DIR_RTL.
			OAttributeRules.put( new String("dir"), theInclusions );
		}
		// size, color and face are typed as plain "cdata", with no Vector limiting their values.
		OAttributeRules.put( new String("size"), new String("cdata") );
		OAttributeRules.put( new String("color"), new String("cdata") );
		OAttributeRules.put( new String("face"), new String("cdata") );
	}

	/**
	 * Required Attribute List for HtmlFont.
	 */
	private static String[] ORequiredAttributes  = null;

	/**
	 * The getters return static tables shared by every HtmlFont. getRequiredAttributes returns
	 * null, because nothing is required.
	 */
	public HtmlFont()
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
