/*
 * Describes the center element: its tag name, the element classes it may contain, and the values
 * accepted for lang. Static initializers build the rule tables once, and every instance returns
 * the same shared Hashtables from its getters, so edits made through one instance reach all of
 * them.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

public  class JHtmlCenter
    extends JHtmlBaseElement
{

    public  static final String  JHTML_TAG = "center";


    // L20N Attributes
    public static final String LANG = "lang";


    // L20N Attribute values
    public static final String LANG_JA     = "ja";
    public static final String LANG_EN     = "en";


    private  static String SName = "JHtmlCenter";

    /**
     * Single entry whose key is the Vector of allowed child class names and whose value is "*";
     * compared with caption's list it adds JHtmlP, JHtmlForm, JHtmlHr and JHtmlTable and leaves
     * out JHtmlBgSound.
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
     * Left null, so getRequiredAttributes returns null and callers must guard against it.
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
     * The returned literal repeats JHTML_TAG, so the two have to be changed together.
     */
    public  String getStartTag()
    {
        return  "center";
    }


}
