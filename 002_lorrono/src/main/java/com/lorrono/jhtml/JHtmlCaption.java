/*
 * Describes the caption element for the tree: its tag name, which element classes may appear
 * inside it, and the values its lang and align attributes accept. The rule tables are filled once
 * by static initializers and shared by every instance; the getters hand out those same Hashtable
 * objects, so a change made through one caption is seen by all of them.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

public  class JHtmlCaption
    extends JHtmlBaseElement
{

    public  static final String  JHTML_TAG = "caption";


    // L20N Attributes
    public static final String LANG = "lang";
    public static final String ALIGN = "align";      // top, bottom


    // L20N Attribute values
    public static final String LANG_JA     = "ja";
    public static final String LANG_EN     = "en";
    public static final String ALIGN_TOP   = "top";
    public static final String ALIGN_BOTTOM = "bottom";


    private  static String SName = "JHtmlCaption";

    /**
     * Keyed by a Vector of allowed child class names, written in the same form getName returns,
     * with the marker string "*" as the value; this one entry covers every listed child.
     */
    private  static Hashtable OChildrenRules = new Hashtable();
    static
    {

        Vector OVector = null;

        OVector = new Vector();
        OVector.addElement( new String( "JHtmlPCData" ) );
        OVector.addElement( new String( "JHtmlU" ) );
        OVector.addElement( new String( "JHtmlA" ) );
        OVector.addElement( new String( "JHtmlImg" ) );
        OVector.addElement( new String( "JHtmlBgSound" ) );
        OVector.addElement( new String( "JHtmlFont" ) );
        OVector.addElement( new String( "JHtmlBlink" ) );
        OVector.addElement( new String( "JHtmlBr" ) );
        OVector.addElement( new String( "JHtmlInput" ) );
        OVector.addElement( new String( "JHtmlSelect" ) );
        OVector.addElement( new String( "JHtmlTextArea" ) );
        OChildrenRules.put( OVector,  new String( "*" ) );

    }


    /**
     * Maps each attribute name to a Vector of its accepted values; for example, align accepts only
     * "top" or "bottom".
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
        OVector.addElement( new String( ALIGN_TOP ) );
        OVector.addElement( new String( ALIGN_BOTTOM ) );
        OAttributeRules.put( new String( ALIGN ), OVector );

    }


    /**
     * Null rather than an empty array, so code reading getRequiredAttributes must check for null
     * before iterating.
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
        return  "caption";
    }


}
