/*
 * Describes the XHTML style element for the XHtmlBaseElement framework with static rule tables
 * that all instances share. Only XHtmlPCData is listed as a child. The attribute table mixes type
 * words with a Vector for dir, and type is the one required attribute.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlStyle extends XHtmlBaseElement
{
    public static final String XHTML_TAG = "style";

    public static final String LANG = "lang";

    public static final String XML_LANG = "xml:lang";

    public static final String DIR = "dir";

    public static final String TYPE = "type";

    public static final String MEDIA = "media";

    public static final String TITLE = "title";

    public static final String XML_SPACE = "xml:space";

    public static final String DIR_LTR = "ltr";

    public static final String DIR_RTL = "rtl";

    public static final String XML_SPACE_PRESERVE = "preserve";
    
    private static String SName = "XHtmlStyle";

    private static Hashtable OChildrenRules = new Hashtable();

    static
    {
	// Add the PCData child
	OChildrenRules.put (new String("XHtmlPCData"), new String(""));
    }
    
    /**
     * This must come before its static block, or this initializer would run afterwards and replace
     * the filled table with an empty one.
     */
    private static Hashtable OAttributeRules = new Hashtable();

    static
    {
	OAttributeRules.put(new String(XHtmlStyle.LANG), new String ("nmtoken"));
	OAttributeRules.put(new String(XHtmlStyle.XML_LANG), new String ("nmtoken"));

	Vector DirVector = new Vector();
	DirVector.addElement(new String(XHtmlStyle.DIR_LTR));
	DirVector.addElement(new String(XHtmlStyle.DIR_RTL));

	OAttributeRules.put(new String(XHtmlStyle.DIR), DirVector);
	OAttributeRules.put(new String(XHtmlStyle.TYPE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStyle.MEDIA), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStyle.TITLE), new String ("cdata"));
	// The rule for xml:space is the plain string "preserve", the same text as XML_SPACE_PRESERVE,
	// rather than a Vector like the one used for dir.
	OAttributeRules.put(new String(XHtmlStyle.XML_SPACE), new String ("preserve"));
    }
    
    /**
     * XHtmlStyle Constructor
     */
    public XHtmlStyle()
    {
    }

    public String getName()
    {
	return XHtmlStyle.SName;
    }

    public Hashtable getChildrenRules()
    {
	return XHtmlStyle.OChildrenRules;
    }

    public Hashtable getAttributeRules()
    {
	return XHtmlStyle.OAttributeRules;
    }

    /**
     * type is the only required name. This array is returned as is by getRequiredAttributes, so
     * any change a caller makes to it is shared by all instances.
     */
    private static String[] ORequiredAttributes = { new String(XHtmlStyle.TYPE)};

    public String[] getRequiredAttributes()
    {
	return XHtmlStyle.ORequiredAttributes;
    }

    public String getStartTag ()
    {
	return XHtmlStyle.XHTML_TAG;
    }
	
}
