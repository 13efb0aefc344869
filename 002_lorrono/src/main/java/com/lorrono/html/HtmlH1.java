package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/** Class for H1 element. */

public class HtmlH1 extends HtmlBaseElement
{
	// Name
	/** 
	 * HTML Tag: {@value}. This is the name of the start tag used to delimit this element within an HTML document. 
	 */
	public static final String HTML_TAG                = "h1";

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

	// Unique Attribute Values
	public static final String ALIGN                  =  "align";

	// Language
	/** 
	 * Language: {@value}. Language defined by Name. 
	 */
	public static final String LANG_NAME               = "name";

	// Directionality
	public static final String DIR_LTR                 = "ltr";
	/**
	 * DIR_LTR and DIR_RTL repeat the dir Vector below, so change both together.
	 */
	public static final String DIR_RTL                 = "rtl";

	// Align
	public static final String ALIGN_LEFT             = "left";
	/**
	 * ALIGN_LEFT to ALIGN_JUSTIFY repeat the four values of the align Vector below, so keep both
	 * in step.
	 */
	public static final String ALIGN_CENTER           = "center";
	public static final String ALIGN_RIGHT            = "right";
	public static final String ALIGN_JUSTIFY          = "justify";

	/** The name of this HTML element. */
	private static String      SName                   = "HtmlH1";

	/** The list of HTML content elements that this element may contain. 
	 */
	private static Hashtable   OChildrenRules          = new Hashtable();
	static {
		{
			// This is the same inline list as font's, ending at HtmlButton. It has no HtmlP, list,
			// table or heading entries, so h1 does not list another heading among its children.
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
			// The Vector is the key of this entry and hashes by its contents, so it must not
			// change after this put. Otherwise an equal Vector will no longer find the entry.
			OChildrenRules.put( theInclusions, new String("*") );
		}
	}

	/**
	 * Attribute List for HtmlH1.
	 */
	private static Hashtable   OAttributeRules   = new Hashtable();
	static {
		// The attribute table mixes type-name values ("id", "cdata", "name") with Vectors of
		// allowed values for dir and align.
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
		{
			Vector theInclusions = new Vector();
			theInclusions.addElement( new String("left") );
			theInclusions.addElement( new String("center") );
			theInclusions.addElement( new String("right") );
			theInclusions.addElement( new String("justify") );
			// align is limited to these four lowercase values. Adding one means adding it both
			// here and as an ALIGN_ constant, since neither is built from the other.
			OAttributeRules.put( new String("align"), theInclusions );
		}
	}

	/**
	 * Required Attribute List for HtmlH1.
	 */
	private static String[] ORequiredAttributes  = null;

	/**
	 * The getters return static tables shared by every HtmlH1, so changing a returned table
	 * affects all of them. getRequiredAttributes returns null, because nothing is required.
	 */
	public HtmlH1()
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
