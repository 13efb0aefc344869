/*
 * Describes the HTML paragraph element to a rule-driven element framework. One static table lists
 * the child element class names a paragraph may hold, another maps each attribute name to either a
 * type keyword or a Vector of allowed literal values, and a null array records that no attribute
 * is required. The static initializer fills the tables once when the class loads, and the instance
 * getters hand back those same shared objects, so every HtmlP sees one rule set. getStartTag
 * supplies the bare tag text and getName the class name string.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The &lt;P&gt; element.
 * 
 */
public class HtmlP extends HtmlBaseElement {

  /**
   * Bare tag name without angle brackets; getStartTag returns it unchanged.
   */
  static public final String HTML_TAG = "p";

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
   * Attribute whose accepted values are the four ALIGN_ constants, registered as a Vector at the
   * end of the static block.
   */
  static public final String ALIGN = "align";

  /**
   * Used as a rule value, not an attribute name: the lang attribute is typed "name" rather than
   * free "cdata".
   */
  static public final String LANG_NAME = "name";

  static public final String DIR_LTR = "ltr";

  static public final String DIR_RTL = "rtl";

  /**
   * The ALIGN_ values go into a Vector, so align accepts only these four strings rather than any
   * text.
   */
  static public final String ALIGN_LEFT = "left";

  static public final String ALIGN_CENTER = "center";

  static public final String ALIGN_RIGHT = "right";

  static public final String ALIGN_JUSTIFY = "justify";

  /**
   * Returned by getName; it follows the same spelling pattern as the class-name strings in the
   * child list, such as "HtmlPCData".
   */
  private static String SName = "HtmlP";

  /**
   * Created at declaration so it already exists when the static block puts into it; static
   * initializers run in source order.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  /**
   * Assigned inside the static block, so nothing in that block may use it before the assignment
   * that opens the attribute section.
   */
  private static Hashtable OAttributeRules;

  /**
   * Stays null after loading, so callers of getRequiredAttributes receive null rather than an
   * empty array and must check for it.
   */
  private static String[] ORequiredAttributes;

  static{

    // One Vector holds all 39 permitted child class names and serves as a single Hashtable key, so
    // the rule value belongs to the group as a whole rather than to each name. The list contains
    // "HtmlQ" and other inline names but not "HtmlP", so the rules do not list a paragraph inside
    // a paragraph.
    Vector VDefault = new Vector();
    VDefault.addElement( new String( "HtmlPCData" ) );
    VDefault.addElement( new String( "HtmlTt" ) );
    VDefault.addElement( new String( "HtmlI" ) );
    VDefault.addElement( new String( "HtmlB" ) );
    VDefault.addElement( new String( "HtmlU" ) );
    VDefault.addElement( new String( "HtmlS" ) );
    VDefault.addElement( new String( "HtmlStrike" ) );
    VDefault.addElement( new String( "HtmlBig" ) );
    VDefault.addElement( new String( "HtmlSmall" ) );
    VDefault.addElement( new String( "HtmlEm" ) );
    VDefault.addElement( new String( "HtmlStrong" ) );
    VDefault.addElement( new String( "HtmlDfn" ) );
    VDefault.addElement( new String( "HtmlCode" ) );
    VDefault.addElement( new String( "HtmlSamp" ) );
    VDefault.addElement( new String( "HtmlKbd" ) );
    VDefault.addElement( new String( "HtmlVar" ) );
    VDefault.addElement( new String( "HtmlCite" ) );
    VDefault.addElement( new String( "HtmlAbbr" ) );
    VDefault.addElement( new String( "HtmlAcronym" ) );
    VDefault.addElement( new String( "HtmlA" ) );
    VDefault.addElement( new String( "HtmlImg" ) );
    VDefault.addElement( new String( "HtmlApplet" ) );
    VDefault.addElement( new String( "HtmlObject" ) );
    VDefault.addElement( new String( "HtmlFont" ) );
    VDefault.addElement( new String( "HtmlBaseFont" ) );
    VDefault.addElement( new String( "HtmlBr" ) );
    VDefault.addElement( new String( "HtmlScript" ) );
    VDefault.addElement( new String( "HtmlMap" ) );
    VDefault.addElement( new String( "HtmlQ" ) );
    VDefault.addElement( new String( "HtmlSub" ) );
    VDefault.addElement( new String( "HtmlSup" ) );
    VDefault.addElement( new String( "HtmlSpan" ) );
    VDefault.addElement( new String( "HtmlBdo" ) );
    VDefault.addElement( new String( "HtmlIframe" ) );
    VDefault.addElement( new String( "HtmlInput" ) );
    VDefault.addElement( new String( "HtmlSelect" ) );
    VDefault.addElement( new String( "HtmlTextArea" ) );
    VDefault.addElement( new String( "HtmlLabel" ) );
    VDefault.addElement( new String( "HtmlButton" ) );
    // Vector hashCode and equals depend on the elements and their order, so adding to VDefault
    // after this put would leave the entry unreachable by lookup with an equal Vector; only
    // iterating the table would still find it.
    OChildrenRules.put( VDefault, new String( "*" ) );

    // Built after the child rules and before any attribute put, so each put below has a table to
    // write into.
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
    // These two strings are the only accepted dir values, in contrast to the "cdata" strings used
    // for free-text attributes.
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

    // Same Vector-valued rule form as dir: an align value must be one of left, center, right or
    // justify.
    Vector VALIGN = new Vector();
    VALIGN.addElement( new String( ALIGN_LEFT ) );
    VALIGN.addElement( new String( ALIGN_CENTER ) );
    VALIGN.addElement( new String( ALIGN_RIGHT ) );
    VALIGN.addElement( new String( ALIGN_JUSTIFY ) );
    OAttributeRules.put( new String( ALIGN ), VALIGN );

    // No attribute is mandatory for a paragraph; the explicit null matches the field's default
    // value.
    ORequiredAttributes = null;
  }

  /**
   * Returns the name of the class
   * 
   * @return the name of the class
   */
  public String getName() {
    // Returns the static "HtmlP" string, identical for every instance.
    return SName;
  }

  public Hashtable getChildrenRules() {
    // Returns the shared static table itself, so a caller that modifies it changes the child rules
    // for every HtmlP.
    return OChildrenRules;
  }

  public Hashtable getAttributeRules() {
    // Also the shared table; values are either a String keyword or a Vector of allowed strings, so
    // readers must test the type.
    return OAttributeRules;
  }

  public String[] getRequiredAttributes() {
    // Always null for this class.
    return ORequiredAttributes;
  }

  /**
   * Returns the start tag of this object
   * 
   * @return the start tag
   */
  public String getStartTag() {
    // Returns "p" with no angle brackets or attributes.
    return HTML_TAG;
  }

}
