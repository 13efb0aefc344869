package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The &lt;OPTION&gt; object.
 * 
 */
public class HtmlOption extends HtmlBaseElement {

  /**
   * Tag name returned by getStartTag, without angle brackets.
   */
  static public final String HTML_TAG = "option";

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
   * SELECTED and DISABLED are used both as attribute names and, through the *_SELECTED and
   * *_DISABLED aliases, as the only value each may take.
   */
  static public final String SELECTED = "selected";

  static public final String DISABLED = "disabled";

  static public final String LABEL = "label";

  static public final String VALUE = "value";

  /**
   * The string "name" is the rule value stored for the lang attribute. It is not an attribute
   * name.
   */
  static public final String LANG_NAME = "name";

  static public final String DIR_LTR = "ltr";

  static public final String DIR_RTL = "rtl";

  /**
   * This has the same value as SELECTED, so the rule for "selected" accepts only "selected".
   * Changing one constant without the other changes that rule.
   */
  static public final String SELECTED_SELECTED = SELECTED;

  static public final String DISABLED_DISABLED = DISABLED;

  private static String SName = "HtmlOption";

  /**
   * This table is static and shared by every HtmlOption. Its single entry maps the key
   * "HtmlPCData" to an empty rule string, so text is the only permitted child.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  private static Hashtable OAttributeRules;

  private static String[] ORequiredAttributes;

  static{

    /**
     * HtmlPCData
     * param is empty
     */
    OChildrenRules.put( new String( "HtmlPCData" ), new String( "" ) );

    // Most values in this table are type names such as "id" or "cdata". The dir entry is a Vector
    // of allowed values instead, so readers of the table must handle both String and Vector.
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
    // The Vector holds the only accepted values for dir, "ltr" and "rtl".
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

    // The only accepted value for selected is the string "selected".
    OAttributeRules.put( new String( SELECTED ), new String( SELECTED_SELECTED ) );

    OAttributeRules.put( new String( DISABLED ), new String( DISABLED_DISABLED ) );

    OAttributeRules.put( new String( LABEL ), new String( "cdata" ) );

    OAttributeRules.put( new String( VALUE ), new String( "cdata" ) );

    // Null, not an empty array, means no attribute is required. Callers of getRequiredAttributes
    // must check for null.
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

  /**
   * Returns the shared static table itself. Changing it affects every HtmlOption.
   */
  public Hashtable getChildrenRules() {
    return OChildrenRules;
  }

  public Hashtable getAttributeRules() {
    return OAttributeRules;
  }

  /**
   * May return null, meaning no attributes are required.
   */
  public String[] getRequiredAttributes() {
    return ORequiredAttributes;
  }

  /**
   * Returns the start tag of this object
   * 
   * @return the start tag
   */
  public String getStartTag() {
    return HTML_TAG;
  }

}
