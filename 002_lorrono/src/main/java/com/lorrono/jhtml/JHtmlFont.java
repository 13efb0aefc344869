/*
 * Describes the font element: its tag name, the element classes allowed inside it, and rules for
 * its lang and color attributes. The static tables are built once, and every instance's getters
 * return the same shared Hashtables.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

public  class JHtmlFont
    extends JHtmlBaseElement
{

    public  static final String  JHTML_TAG = "font";


    // L20N Attributes
    public static final String LANG = "lang";
	public static final String COLOR = "color";

    // L20N Attribute values
    public static final String LANG_JA     = "ja";
    public static final String LANG_EN     = "en";


    private  static String SName = "JHtmlFont";

    private  static Hashtable OChildrenRules = new Hashtable();
    static
    {

        Vector OVector = null;

        OVector = new Vector();
        OVector.addElement( new String( "JHtmlPCData" ) );
        OVector.addElement( new String( "JHtmlU" ) );
        OVector.addElement( new String( "JHtmlA" ) );
        // JHtmlFont lists itself, so a font may sit inside another font.
        OVector.addElement( new String( "JHtmlFont" ) );
        OVector.addElement( new String( "JHtmlBlink" ) );
        OVector.addElement( new String( "JHtmlInput" ) );
        OVector.addElement( new String( "JHtmlSelect" ) );
        OVector.addElement( new String( "JHtmlTextArea" ) );
        OChildrenRules.put( OVector,  new String( "*" ) );

    }


    private  static Hashtable   OAttributeRules = new Hashtable();
    static
    {

        Vector OVector = null;

        OVector = new Vector();
        OVector.addElement( new String( LANG_JA ) );
        OVector.addElement( new String( LANG_EN ) );
        OAttributeRules.put( new String( LANG ), OVector );

		// Unlike lang, whose value is a Vector of accepted values, color maps to the String
		// "cdata". The table therefore holds values of both types, and code reading it must allow
		// for each.
		OAttributeRules.put( new String( COLOR ), new String( "cdata" ) );

    }


    /**
     * Null, so getRequiredAttributes returns null rather than an empty array.
     */
    private  static  String[] ORequiredAttributes   = null;


    public  String  getName()
    {
        return  SName;
    }


    public  Hashtable  getChildrenRules()
    {
        return  OChildrenRules;
    }


    public  Hashtable  getAttributeRules()
    {
        return  OAttributeRules;
    }


    public  String[]   getRequiredAttributes()
    {
        return  ORequiredAttributes;
    }


    public  String getStartTag()
    {
        return  "font";
    }


}
