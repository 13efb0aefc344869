/*
 * Describes the HTML abbr element through three static tables that are filled once, at class
 * initialisation, and shared by all instances through the getters. The one children-rule entry
 * maps a Vector of element class names to "*", and that Vector includes HtmlAbbr itself and HtmlA.
 * The attribute rules cover the common id, class, style, title, lang, dir, mouse and key
 * attributes. Each is given a type keyword, except dir, which is given a Vector of values. No
 * attribute is required.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * HtmlAbbr
 *
 * html abbr document element
 */
public class HtmlAbbr extends HtmlBaseElement
{
  /**
   * This is the bare tag name, which getStartTag returns without angle brackets.
   */
  public static final String HTML_TAG       = "abbr";

  /**
   * These names are the keys of OAttributeRules. Each is copied with new String before the put,
   * and lookups still match because Hashtable compares keys by equals.
   */
  public static final String ID             = "id";

  public static final String CLASS          = "class";

  public static final String STYLE          = "style";

  public static final String TITLE          = "title";


  public static final String LANG           = "lang";

  public static final String DIR            = "dir";


  /**
   * Each of these event attributes receives the "cdata" rule.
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
   * This is the same text as the "name" rule used for LANG, although the static block writes its
   * own literal.
   */
  public static final String LANG_NAME           = "name";

  /**
   * These values are placed in the DIR rule's Vector.
   */
  public static final String DIR_LTR             = "ltr";

  public static final String DIR_RTL             = "rtl";



  /** Name of the Html Element */
  private static String SName = "HtmlAbbr";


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

    // The names here match the getName results of element classes, for example "HtmlA" for HtmlA.
    // They are not tag names like "abbr".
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

    // is self
    OVector.addElement(new String("HtmlAbbr"));
    OVector.addElement(new String("HtmlAcronym"));

    // Unlike the list in HtmlA, this list admits HtmlA as a child.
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

    // One Vector is the key for the whole list. Its hashCode follows its contents, so the Vector
    // must stay unchanged after this put.
    OChildrenRules.put(OVector, new String("*"));


    // -----------------------------------------------------------------
    // Initialise Attribute Rules
    // -----------------------------------------------------------------

    OAttributeRules = new Hashtable();

    // The values in this table mix keyword Strings with a Vector, which is used for DIR, so code
    // that reads them cannot assume a single type.
    OAttributeRules.put(new String(ID), new String("id"));

    //cdata = free form
    OAttributeRules.put(new String(CLASS), new String("cdata"));

    OAttributeRules.put(new String(STYLE), new String("cdata"));

    OAttributeRules.put(new String(TITLE), new String("cdata"));


    OAttributeRules.put(new String(LANG), new String("name"));

    // only allow the following
    OVector = new Vector();
    // The Vector used here is a new one, because the old Vector is now the key in OChildrenRules
    // and must not gain these entries.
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
    // This returns "HtmlAbbr", the same string that this class and HtmlA and HtmlAcronym list as
    // an allowed child.
    return SName;
  }

  /**
   * Gets the Hashtable of rules for Children.
   */
  public Hashtable getChildrenRules()
  {
    // This returns the static table itself, so edits made through one instance reach all of them.
    return OChildrenRules;
  }

  /**
   * Gets the Hashtable of rules for attributes.
   */
  public Hashtable getAttributeRules()
  {
    // This returns the shared static attribute table, not a copy.
    return OAttributeRules;
  }

  /**
   * Gets the Array of Required attributes
   */
  public String[] getRequiredAttributes()
  {
    // This is null, which the interface documents as meaning that no attribute is required.
    return ORequiredAttributes;
  }

  /**
   * Gets the Html start tag for this element
   */
  public String getStartTag()
  {
    // This returns "abbr".
    return HTML_TAG;
  }
}
