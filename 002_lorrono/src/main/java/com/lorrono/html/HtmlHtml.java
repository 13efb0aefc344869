package com.lorrono.html;

import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
 * html element
 * <p>
 */
public class HtmlHtml extends HtmlBaseElement implements XmlDocumentInterface
{
    /**
     * html tag. <br>
     */
    public static final String HTML_TAG = "html";

    public static final String LANG = "lang";

    public static final String DIR = "dir";

    public static final String VERSION = "version";

    // Alternative attribute values
    public static final String LANG_NAME = "name";

    public static final String DIR_LTR = "ltr";

    public static final String DIR_RTL = "rtl";

    /**
     * attributes
     */
    private static final String HEADER = "";
    /**
     * Define some static values
     */
    private static String SName = "HtmlHtml";
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    private static String[] ORequiredAttributes;
    private String header;

    static {
        // static initialiser block
        Vector vector = null;
        // Define Children rules
        OChildrenRules.put(new String("HtmlHead"), new String(""));
        OChildrenRules.put(new String("HtmlBody"), new String(""));

        // Define Attribute rules
        OAttributeRules = new Hashtable();
        OAttributeRules.put(new String(LANG), new String(LANG_NAME));
        // dir
        vector = new Vector();
        vector.addElement(new String(DIR_LTR));
        vector.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String(DIR), vector);
        OAttributeRules.put(new String(VERSION), new String("cdata"));

        // Define required attributes
        ORequiredAttributes = new String[1];
        ORequiredAttributes[0] = new String(VERSION);
    }

    /**
     * Constructor
     */
    public HtmlHtml()
    {
        super();
        // Each instance starts from HEADER, and setHeader changes only this instance.
        this.header = HEADER;
    } // end default constructor()

    /**
     * getName.<br>
     * 
     * @return SName
     * 
     */
    public String getName()
    {
        return SName;
    }

    /**
     * getChildrenRules<br>
     * 
     * @return OChildrenRules
     * 
     */
    public Hashtable getChildrenRules()
    {
        return OChildrenRules;
    }

    /**
     * getAttributeRules<br>
     * 
     * @return OAttributeRules
     */
    public Hashtable getAttributeRules()
    {
        return OAttributeRules;
    }

    /**
     * getRequiredAttributes<br>
     * 
     * @return ORequiredAttributes
     */
    public String[] getRequiredAttributes()
    {
        return ORequiredAttributes;
    }

    /**
     * getStartTag.<br>
     * Return String with tag for Element start.<br>
     * 
     * @return "html"
     */
    public String getStartTag()
    {
        return HTML_TAG;
    } // end getStartTag()

    /**
     * getHeader<br>
     * 
     * @return String Header
     */
    public String getHeader()
    {
        return this.header;
    } // end getHeader()

    /**
     * setHeader<br>
     * 
     * @param value
     *            set this document header
     */
    public void setHeader(String value)
    {
        // No check is made. A null value makes getContents emit "null", because
        // StringBuffer.append(String) writes that for null.
        this.header = value;
    } // end setHeader(String)

    /**
     * getContents.<br>
     * Return String with header and contents for Element.
     * 
     * @return String contents of Element
     * 
     */
    public String getContents()
    {
        // The header goes before the element's own output, so nothing is written ahead of it.
        return (new StringBuffer().append(this.getHeader())
            .append(super.getContents())).toString();
    } // end getContents()

} // end Element HtmlHtml
