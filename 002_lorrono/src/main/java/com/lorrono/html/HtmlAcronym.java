/*
 * Describes the HTML acronym element through class-wide tables that a static block fills once and
 * that every getter returns directly. The children rule is a single entry whose key is a Vector of
 * class names, including HtmlAcronym itself, HtmlAbbr and HtmlA, and whose value is "*". Each
 * attribute maps to a keyword such as "id", "cdata" or "name", except dir, whose rule is a Vector
 * holding "ltr" and "rtl". No attribute is required, so getRequiredAttributes returns null.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * HtmlAcronym
 *
 * html acronym document element
 */
public class HtmlAcronym extends HtmlBaseElement
{
  /**
   * This tag name is returned bare by getStartTag, without angle brackets.
   */
  public static final String HTML_TAG       = "acronym";

  /**
   * These constants are the keys under which OAttributeRules stores each rule. Hashtable compares
   * keys by equals, so the new String copies made in the static block still match these constants.
   */
  public static final String ID             = "id";

  public static final String CLASS          = "class";

  public static final String STYLE          = "style";

  public static final String TITLE          = "title";


  public static final String LANG           = "lang";

  public static final String DIR            = "dir";


  /**
   * All of the mouse and key event attributes are mapped to "cdata".
   */
  public static final String ONCLICK        = "onclick";

  public static final String ONDBLCLICK     = "ondblclick";

  public static final String ONMOUSEDOWN    = "onmousedown";

  public static final String ONMOUSEUP      = "onmouseup";

  public static final String ONMOUSEOVER    = "onmouseover";

  public static final String ONMOUSEMOVE    = "onmousemove";

  public static final String ONMOUSEOUT     = "onmouseout";

  public static final String ONKEYPRESS     = "onkeypress";

  public static final String ONKEYDOWN      = "onkeydown";

  public static final String ONKEYUP        = "onkeyup";


  /**
   * This has the same text as the "name" keyword given to LANG, but the static block uses a
   * literal rather than this constant.
   */
  public static final String LANG_NAME           = "name";

  /**
   * These values are stored in the Vector that is the DIR rule.
   */
  public static final String DIR_LTR             = "ltr";

  public static final String DIR_RTL             = "rtl";



  /** Name of the Html Element */
  private static String SName = "HtmlAcronym";


  // ===================================================================
  // Html Rules
  // ===================================================================

  /** The Hashtable of rules for the Children of this Element */
  private static Hashtable OChildrenRules = new Hashtable();

  /** The Hashtable of rules for the Attributes of this Element */
  private static Hashtable OAttributeRules;

  /** The Array of required attributes. Can be null if no required attributes */
  private static String ORequiredAttributes[];


  // ===================================================================
  // Html Rules Setup
  // ===================================================================

  static
  {

    // -----------------------------------------------------------------
    // Initialise Children Rules
    // -----------------------------------------------------------------

    Vector OVector = new Vector();

    // The strings in this Vector are the values that the element classes return from getName, such
    // as "HtmlAbbr". They are not HTML tags such as "acronym".
    OVector.addElement(new String("HtmlPCData"));
    OVector.addElement(new String("HtmlTt"));
    OVector.addElement(new String("HtmlI"));
    OVector.addElement(new String("HtmlB"));
    OVector.addElement(new String("HtmlU"));
    OVector.addElement(new String("HtmlS"));
    OVector.addElement(new String("HtmlStrike"));
    OVector.addElement(new String("HtmlBig"));
    OVector.addElement(new String("HtmlSmall"));
    OVector.addElement(new String("HtmlEm"));
    OVector.addElement(new String("HtmlStrong"));
    OVector.addElement(new String("HtmlDfn"));
    OVector.addElement(new String("HtmlCode"));
    OVector.addElement(new String("HtmlSamp"));
    OVector.addElement(new String("HtmlKbd"));
    OVector.addElement(new String("HtmlVar"));
    OVector.addElement(new String("HtmlCite"));

    OVector.addElement(new String("HtmlAbbr"));

    // is self
    OVector.addElement(new String("HtmlAcronym"));

    // This list also admits HtmlA, which HtmlA's own list leaves out.
    OVector.addElement(new String("HtmlA"));

    OVector.addElement(new String("HtmlImg"));
    OVector.addElement(new String("HtmlApplet"));
    OVector.addElement(new String("HtmlObject"));
    OVector.addElement(new String("HtmlFont"));
    OVector.addElement(new String("HtmlBaseFont"));
    OVector.addElement(new String("HtmlBr"));
    OVector.addElement(new String("HtmlScript"));
    OVector.addElement(new String("HtmlMap"));
    OVector.addElement(new String("HtmlQ"));
    OVector.addElement(new String("HtmlSub"));
    OVector.addElement(new String("HtmlSup"));
    OVector.addElement(new String("HtmlSpan"));
    OVector.addElement(new String("HtmlBdo"));
    OVector.addElement(new String("HtmlIframe"));

    OVector.addElement(new String("HtmlInput"));
    OVector.addElement(new String("HtmlSelect"));
    OVector.addElement(new String("HtmlTextArea"));
    OVector.addElement(new String("HtmlLabel"));
    OVector.addElement(new String("HtmlButton"));

    // The Vector is used as a key, and its hashCode depends on its contents. Changing it after
    // this put would leave the entry unreachable through any equal Vector.
    OChildrenRules.put(OVector, new String("*"));


    // -----------------------------------------------------------------
    // Initialise Attribute Rules
    // -----------------------------------------------------------------

    OAttributeRules = new Hashtable();

    // Not every value in this table is a String, because DIR's value is a Vector, so readers must
    // check the type before casting.
    OAttributeRules.put(new String(ID), new String("id"));

    //cdata = free form
    OAttributeRules.put(new String(CLASS), new String("cdata"));

    OAttributeRules.put(new String(STYLE), new String("cdata"));

    OAttributeRules.put(new String(TITLE), new String("cdata"));


    OAttributeRules.put(new String(LANG), new String("name"));

    // only allow the following
    OVector = new Vector();
    // The Vector here was freshly created, because the one used for the children list serves as a
    // key and must keep its contents.
    OVector.addElement(new String(DIR_LTR));
    OVector.addElement(new String(DIR_RTL));
    OAttributeRules.put(new String(DIR), OVector);


    OAttributeRules.put(new String(ONCLICK), new String("cdata"));

    OAttributeRules.put(new String(ONDBLCLICK), new String("cdata"));

    OAttributeRules.put(new String(ONMOUSEDOWN), new String("cdata"));

    OAttributeRules.put(new String(ONMOUSEUP), new String("cdata"));

    OAttributeRules.put(new String(ONMOUSEOVER), new String("cdata"));

    OAttributeRules.put(new String(ONMOUSEMOVE), new String("cdata"));

    OAttributeRules.put(new String(ONMOUSEOUT), new String("cdata"));

    OAttributeRules.put(new String(ONKEYPRESS), new String("cdata"));

    OAttributeRules.put(new String(ONKEYDOWN), new String("cdata"));

    OAttributeRules.put(new String(ONKEYUP), new String("cdata"));


    // -----------------------------------------------------------------
    // Required Attributes
    // -----------------------------------------------------------------

    ORequiredAttributes = null;
  }

  /**
   * Gets the name of this element
   */
  public String getName()
  {
    // This returns "HtmlAcronym", the same string that this class, HtmlAbbr and HtmlA use in their
    // children lists.
    return SName;
  }

  /**
   * Gets the Hashtable of rules for Children.
   */
  public Hashtable getChildrenRules()
  {
    // This returns the one static table, so a change to it through any instance applies to all of
    // them.
    return OChildrenRules;
  }

  /**
   * Gets the Hashtable of rules for attributes.
   */
  public Hashtable getAttributeRules()
  {
    // This returns the shared attribute table itself.
    return OAttributeRules;
  }

  /**
   * Gets the Array of Required attributes
   */
  public String[] getRequiredAttributes()
  {
    // This is null, which the interface documents as meaning there are no required attributes.
    return ORequiredAttributes;
  }

  /**
   * Gets the Html start tag for this element
   */
  public String getStartTag()
  {
    // This returns "acronym", with no angle brackets.
    return HTML_TAG;
  }
}
