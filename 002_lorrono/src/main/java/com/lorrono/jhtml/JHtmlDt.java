/*
 * Describes the dt element: its tag name, the element classes it may contain, and the accepted
 * lang values. The rule tables are created once in static blocks and shared by all instances
 * through the getters.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

public  class JHtmlDt
    extends JHtmlBaseElement
{

    public  static final String  JHTML_TAG = "dt";


    // L20N Attributes
    public static final String LANG = "lang";


    // L20N Attribute values
    public static final String LANG_JA     = "ja";
    public static final String LANG_EN     = "en";


    private  static String SName = "JHtmlDt";

    /**
     * One entry mapping the Vector of allowed child class names to "*". The list matches dd's:
     * JHtmlPCData, JHtmlU, JHtmlA, JHtmlFont and JHtmlBlink.
     */
    private  static Hashtable OChildrenRules = new Hashtable();
    static
    {

        Vector OVector = null;

        OVector = new Vector();
        OVector.addElement( new String( "JHtmlPCData" ) );
        OVector.addElement( new String( "JHtmlU" ) );
        OVector.addElement( new String( "JHtmlA" ) );
        OVector.addElement( new String( "JHtmlFont" ) );
        OVector.addElement( new String( "JHtmlBlink" ) );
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

    }


    /**
     * Null rather than an empty array, so callers must test for null.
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
     * The literal duplicates JHTML_TAG and must stay equal to it.
     */
    public  String getStartTag()
    {
        return  "dt";
    }


}
