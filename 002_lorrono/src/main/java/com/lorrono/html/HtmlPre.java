/*
 * Describes the preformatted text element for the rule-driven element framework. Its static tables
 * list the child element class names it accepts, map each attribute to a type keyword or a Vector
 * of permitted values, and leave the required-attribute list null. The static block fills them
 * once at class load, and the getters return the same shared objects to every instance. Compared
 * with HtmlP's child list, nine names are left out: HtmlBig, HtmlSmall, HtmlImg, HtmlApplet,
 * HtmlObject, HtmlFont, HtmlBaseFont, HtmlSub and HtmlSup.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The &lt;PRE&gt; element.
 * 
 */
public class HtmlPre extends HtmlBaseElement {

  static public final String HTML_TAG = "pre";

  /**
   * standard attribute
   */
  static public final String ID = "id";

  /**
   * standard attribute
   */
  static public final String CLASS = "class";

  /**
   * standard attribute
   */
  static public final String STYLE = "style";

  /**
   * standard attribute
   */
  static public final String TITLE = "title";

  /**
   * standard attribute
   */
  static public final String LANG = "lang";

  /**
   * standard attribute
   */
  static public final String DIR = "dir";

  /**
   * standard event attribute
   */
  static public final String ONCLICK = "onclick";

  /**
   * standard event attribute
   */
  static public final String ONDBLCLICK = "ondblclick";

  /**
   * standard event attribute
   */
  static public final String ONMOUSEDOWN = "onmousedown";

  /**
   * standard event attribute
   */
  static public final String ONMOUSEUP = "onmouseup";

  /**
   * standard event attribute
   */
  static public final String ONMOUSEOVER = "onmouseover";

  /**
   * standard event attribute
   */
  static public final String ONMOUSEMOVE = "onmousemove";

  /**
   * standard event attribute
   */
  static public final String ONMOUSEOUT = "onmouseout";

  /**
   * standard event attribute
   */
  static public final String ONKEYPRESS = "onkeypress";

  /**
   * standard event attribute
   */
  static public final String ONKEYDOWN = "onkeydown";

  /**
   * standard event attribute
   */
  static public final String ONKEYUP = "onkeyup";

  /**
   * The only attribute in this class whose rule is the keyword "number" rather than "cdata", "id",
   * "name" or a Vector.
   */
  static public final String WIDTH = "width";

  /**
   * Rule value for LANG, so lang is typed "name" rather than free "cdata".
   */
  static public final String LANG_NAME = "name";

  static public final String DIR_LTR = "ltr";

  static public final String DIR_RTL = "rtl";

  private static String SName = "HtmlPre";

  /**
   * Initialized at declaration so it exists before the static block's put runs.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  /**
   * Assigned in the static block, after the child rules are stored.
   */
  private static Hashtable OAttributeRules;

  /**
   * Left null after loading; getRequiredAttributes callers must handle null, not an empty array.
   */
  private static String[] ORequiredAttributes;

  static{

    /**
     * Elements allowed inside PRE
     */
    Vector VPre = new Vector();
    // The list has 30 names; HtmlPCData comes last here while HtmlP puts it first, which matters
    // wherever these Vectors are compared, because Vector equality depends on order.
    VPre.addElement( new String( "HtmlTt" ) );
    VPre.addElement( new String( "HtmlI" ) );
    VPre.addElement( new String( "HtmlB" ) );
    VPre.addElement( new String( "HtmlU" ) );
    VPre.addElement( new String( "HtmlS" ) );
    VPre.addElement( new String( "HtmlStrike" ) );
    VPre.addElement( new String( "HtmlEm" ) );
    VPre.addElement( new String( "HtmlStrong" ) );
    VPre.addElement( new String( "HtmlDfn" ) );
    VPre.addElement( new String( "HtmlCode" ) );
    VPre.addElement( new String( "HtmlSamp" ) );
    VPre.addElement( new String( "HtmlKbd" ) );
    VPre.addElement( new String( "HtmlVar" ) );
    VPre.addElement( new String( "HtmlCite" ) );
    VPre.addElement( new String( "HtmlAbbr" ) );
    VPre.addElement( new String( "HtmlAcronym" ) );
    VPre.addElement( new String( "HtmlA" ) );
    VPre.addElement( new String( "HtmlBr" ) );
    VPre.addElement( new String( "HtmlScript" ) );
    VPre.addElement( new String( "HtmlMap" ) );
    VPre.addElement( new String( "HtmlQ" ) );
    VPre.addElement( new String( "HtmlSpan" ) );
    VPre.addElement( new String( "HtmlBdo" ) );
    VPre.addElement( new String( "HtmlIframe" ) );
    VPre.addElement( new String( "HtmlInput" ) );
    VPre.addElement( new String( "HtmlSelect" ) );
    VPre.addElement( new String( "HtmlTextArea" ) );
    VPre.addElement( new String( "HtmlLabel" ) );
    VPre.addElement( new String( "HtmlButton" ) );
    VPre.addElement( new String( "HtmlPCData" ) );
    // The whole Vector is the key and "*" its single value; changing VPre after this put would
    // change its hash code and hide the entry from lookups.
    OChildrenRules.put( VPre, new String( "*" ) );

    // Must be created here, before the first attribute put below, or that put would throw a
    // NullPointerException.
    OAttributeRules = new Hashtable();

    /**
     * standard attribute
     */
    OAttributeRules.put( new String( ID ), new String( "id" ) );

    /**
     * standard attribute
     */
    OAttributeRules.put( new String( CLASS ), new String( "cdata" ) );

    /**
     * standard attribute
     */
    OAttributeRules.put( new String( STYLE ), new String( "cdata" ) );

    /**
     * standard attribute
     */
    OAttributeRules.put( new String( TITLE ), new String( "cdata" ) );

    /**
     * standard attribute
     */
    OAttributeRules.put( new String( LANG ), new String( LANG_NAME ) );

    /**
     * standard attribute
     */
    Vector VDIR = new Vector();
    // Only ltr and rtl are accepted for dir.
    VDIR.addElement( new String( DIR_LTR ) );
    VDIR.addElement( new String( DIR_RTL ) );
    OAttributeRules.put( new String( DIR ), VDIR );

    /**
     * standard event attribute
     */
    OAttributeRules.put( new String( ONCLICK ), new String( "cdata" ) );

    /**
     * standard event attribute
     */
    OAttributeRules.put( new String( ONDBLCLICK ), new String( "cdata" ) );

    /**
     * standard event attribute
     */
    OAttributeRules.put( new String( ONMOUSEDOWN ), new String( "cdata" ) );

    /**
     * standard event attribute
     */
    OAttributeRules.put( new String( ONMOUSEUP ), new String( "cdata" ) );

    /**
     * standard event attribute
     */
    OAttributeRules.put( new String( ONMOUSEOVER ), new String( "cdata" ) );

    /**
     * standard event attribute
     */
    OAttributeRules.put( new String( ONMOUSEMOVE ), new String( "cdata" ) );

    /**
     * standard event attribute
     */
    OAttributeRules.put( new String( ONMOUSEOUT ), new String( "cdata" ) );

    /**
     * standard event attribute
     */
    OAttributeRules.put( new String( ONKEYPRESS ), new String( "cdata" ) );

    /**
     * standard event attribute
     */
    OAttributeRules.put( new String( ONKEYDOWN ), new String( "cdata" ) );

    /**
     * standard event attribute
     */
    OAttributeRules.put( new String( ONKEYUP ), new String( "cdata" ) );

    OAttributeRules.put( new String( WIDTH ), new String( "number" ) );

    // No attribute is mandatory for this element.
    ORequiredAttributes = null;
  }

  /**
   * Returns the name of the class
   * 
   * @return the name of the class
   */
  public String getName() {
    return SName;
  }

  public Hashtable getChildrenRules() {
    // Returns the shared table, so edits by a caller affect every HtmlPre.
    return OChildrenRules;
  }

  public Hashtable getAttributeRules() {
    return OAttributeRules;
  }

  public String[] getRequiredAttributes() {
    // Returns null for this class.
    return ORequiredAttributes;
  }

  /**
   * Returns the start tag of this object
   * 
   * @return the start tag
   */
  public String getStartTag() {
    // Returns "pre" without angle brackets.
    return HTML_TAG;
  }

}
