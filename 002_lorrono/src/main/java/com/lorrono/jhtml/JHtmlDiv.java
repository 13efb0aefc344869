/*
 * Describes the div element: its tag name, the element classes it may contain, and the accepted
 * values of lang and align. Static initializers fill the rule tables once, and every instance's
 * getters return those same Hashtables, so they act as shared, class-wide state.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

public  class JHtmlDiv
    extends JHtmlBaseElement
{

    public  static final String  JHTML_TAG = "div";


    // L20N Attributes
    public static final String LANG = "lang";
    public static final String ALIGN = "align";      // left, center, right


    // L20N Attribute values
    public static final String LANG_JA    = "ja";
    public static final String LANG_EN     = "en";
    public static final String ALIGN_LEFT   = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";


    private  static String SName = "JHtmlDiv";

    /**
     * Keyed by the Vector of allowed child class names, written in the same form getName returns,
     * with "*" stored as the value.
     */
    private  static Hashtable OChildrenRules = new Hashtable();
    static
    {

        Vector OVector = null;

        OVector = new Vector();
        OVector.addElement( new String( "JHtmlPCData" ) );
        OVector.addElement( new String( "JHtmlP" ) );
        OVector.addElement( new String( "JHtmlForm" ) );
        OVector.addElement( new String( "JHtmlHr" ) );
        OVector.addElement( new String( "JHtmlTable" ) );
        OVector.addElement( new String( "JHtmlU" ) );
        OVector.addElement( new String( "JHtmlA" ) );
        OVector.addElement( new String( "JHtmlImg" ) );
        OVector.addElement( new String( "JHtmlFont" ) );
        OVector.addElement( new String( "JHtmlBlink" ) );
        OVector.addElement( new String( "JHtmlBr" ) );
        OVector.addElement( new String( "JHtmlInput" ) );
        OVector.addElement( new String( "JHtmlSelect" ) );
        OVector.addElement( new String( "JHtmlTextArea" ) );
        OChildrenRules.put( OVector,  new String( "*" ) );

    }


    /**
     * Maps each attribute name to a Vector of accepted values; align allows "left", "center" or
     * "right", so a value such as "justify" is not in its list.
     */
    private  static Hashtable   OAttributeRules = new Hashtable();
    static
    {

        Vector OVector = null;

        OVector = new Vector();
        OVector.addElement( new String( LANG_JA ) );
        OVector.addElement( new String( LANG_EN ) );
        OAttributeRules.put( new String( LANG ), OVector );


        OVector = new Vector();
        OVector.addElement( new String( ALIGN_LEFT ) );
        OVector.addElement( new String( ALIGN_CENTER ) );
        OVector.addElement( new String( ALIGN_RIGHT ) );
        OAttributeRules.put( new String( ALIGN ), OVector );

    }


    /**
     * Null rather than an empty array, so callers of getRequiredAttributes must handle null.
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


    /**
     * Returns the same text as JHTML_TAG but as a separate literal, so both must change together.
     */
    public  String getStartTag()
    {
        return  "div";
    }


}
