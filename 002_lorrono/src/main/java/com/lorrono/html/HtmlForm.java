package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/** Class for Form element. */

public class HtmlForm extends HtmlBaseElement
{
	// Name
	/** 
	 * HTML Tag: {@value}. This is the name of the start tag used to delimit this element within an HTML document. 
	 */
	public static final String HTML_TAG                = "form";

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
	public static final String ACTION                 = "action";
	public static final String METHOD                 = "method";
	public static final String ENCTYPE                = "enctype";
	public static final String ACCEPT                 = "accept";
	/**
	 * NAME and LANG_NAME share the value "name". NAME is an attribute key with type "cdata", while
	 * LANG_NAME matches the type string given to lang in the attribute table.
	 */
	public static final String NAME                   = "name";
	public static final String ONSUBMIT               = "onsubmit";
	public static final String ONRESET                = "onreset";
	public static final String TARGET                 = "target";
	/**
	 * The hyphen is part of the key and must match the "accept-charset" entry in the attribute
	 * table exactly.
	 */
	public static final String ACCEPT_CHARSET         = "accept-charset";

	// Language
	/** 
	 * Language: {@value}. Language defined by Name. 
	 */
	public static final String LANG_NAME               = "name";

	// Directionality
	public static final String DIR_LTR                 = "ltr";
	public static final String DIR_RTL                 = "rtl";

	// method
	public static final String METHOD_GET             = "get";
	/**
	 * METHOD_GET and METHOD_POST mirror the method Vector in the attribute table, so change both
	 * together.
	 */
	public static final String METHOD_POST            = "post";

	/** The name of this HTML element. */
	private static String      SName                   = "HtmlForm";

	/** The list of HTML content elements that this element may contain. 
	 */
	private static Hashtable   OChildrenRules          = new Hashtable();
	static {
		{
			// This is the same list as fieldset's except that HtmlForm is left out, so a form does
			// not list form among its children.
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
			theInclusions.addElement( new String("HtmlIsIndex") );
			theInclusions.addElement( new String("HtmlHr") );
			theInclusions.addElement( new String("HtmlTable") );
			theInclusions.addElement( new String("HtmlFieldSet") );
			theInclusions.addElement( new String("HtmlAddress") );
			// The Vector is the key of this entry and hashes by its contents, so it must not be
			// changed after this put, or lookups with an equal Vector will miss it.
			OChildrenRules.put( theInclusions, new String("*") );
		}
	}

	/**
	 * Attribute List for HtmlForm.
	 */
	private static Hashtable   OAttributeRules   = new Hashtable();
	static {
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
		// action stays typed "cdata" even though it is also required, so any string value fits
		// this rule.
		OAttributeRules.put( new String("action"), new String("cdata") );
		{
			Vector theInclusions = new Vector();
			theInclusions.addElement( new String("get") );
			theInclusions.addElement( new String("post") );
			// method accepts only lowercase get and post, which must stay equal to METHOD_GET and
			// METHOD_POST.
			OAttributeRules.put( new String("method"), theInclusions );
		}
		OAttributeRules.put( new String("enctype"), new String("cdata") );
		OAttributeRules.put( new String("accept"), new String("cdata") );
		// This "name" is the attribute key. It is unrelated to the "name" type value stored for
		// lang above.
		OAttributeRules.put( new String("name"), new String("cdata") );
		OAttributeRules.put( new String("onsubmit"), new String("cdata") );
		OAttributeRules.put( new String("onreset"), new String("cdata") );
		OAttributeRules.put( new String("target"), new String("cdata") );
		OAttributeRules.put( new String("accept-charset"), new String("cdata") );
	}

	/**
	 * Required Attribute List for HtmlForm.
	 */
	private static String[] ORequiredAttributes  = null;
	static {
		// This block must stay after the ORequiredAttributes declaration. Static initializers run
		// in textual order, so a "= null" initializer placed later would wipe this array.
		ORequiredAttributes = new String[1];
		// action is the only required attribute, and it also needs its "cdata" entry in the
		// attribute table so that it is a permitted attribute as well.
		ORequiredAttributes[0] = new String("action");
	}

	/**
	 * The getters return static tables shared by every HtmlForm. Unlike the other elements shown,
	 * getRequiredAttributes returns a one-element array here, not null.
	 */
	public HtmlForm()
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
