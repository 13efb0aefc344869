/*
 * Describes the dl element: its tag name, the accepted lang values, and a children rule that
 * admits only JHtmlDt and JHtmlDd. The static rule tables are built once and shared by every
 * instance through the getters.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

public  class JHtmlDl
    extends JHtmlBaseElement
{

    public  static final String  JHTML_TAG = "dl";


    // L20N Attributes
    public static final String LANG = "lang";


    // L20N Attribute values
    public static final String LANG_JA     = "ja";
    public static final String LANG_EN     = "en";


    private  static String SName = "JHtmlDl";

    private  static Hashtable OChildrenRules = new Hashtable();
    static
    {

        Vector OVector = null;

        OVector = new Vector();
        OVector.addElement( new String( "JHtmlDt" ) );
        OVector.addElement( new String( "JHtmlDd" ) );
        // The other elements in this package store "*" with their child list, but this rule stores
        // "+".
        OChildrenRules.put( OVector,  new String( "+" ) );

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
     * Null, so getRequiredAttributes returns null instead of an empty array.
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
        return  "dl";
    }


}
