/*
 * Describes the HTML a element through three static tables that are filled once, when the class is
 * initialised. The getters hand the same objects back to every instance. The children rules map a
 * single Vector of element class names to the rule string "*". The attribute rules map each
 * attribute name either to a type keyword string or to a Vector of accepted values. No attribute
 * is required, so getRequiredAttributes yields null.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * HtmlA
 *
 * html a document element
 */
public class HtmlA extends HtmlBaseElement
{
  /**
   * This is the bare tag name with no angle brackets, and getStartTag returns it as it is.
   */
  public static final String HTML_TAG       = "a";

  /**
   * Attribute names from here down to ONBLUR are the keys of OAttributeRules. The static block
   * copies each one with new String before the put, but lookups with these constants still match,
   * because Hashtable compares keys by equals and hashCode rather than by identity.
   */
  public static final String ID             = "id";

  public static final String CLASS          = "class";

  public static final String STYLE          = "style";

  public static final String TITLE          = "title";


  public static final String LANG           = "lang";

  public static final String DIR            = "dir";


  /**
   * Each of these event attributes is given the "cdata" rule in the static block.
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
   * These attributes belong to this element only. The static block gives each a rule, and SHAPE is
   * the only one of them whose rule is a Vector.
   */
  public static final String CHARSET          = "charset";

  public static final String TYPE             = "type";

  public static final String NAME             = "name";

  public static final String HREF             = "href";

  public static final String HREFLANG         = "hreflang";

  public static final String TARGET           = "target";

  public static final String REL              = "rel";

  public static final String REV              = "rev";

  public static final String ACCESSKEY        = "accesskey";

  public static final String SHAPE            = "shape";

  public static final String COORDS           = "coords";

  public static final String TABINDEX         = "tabindex";

  public static final String ONFOCUS          = "onfocus";

  public static final String ONBLUR           = "onblur";



  /**
   * This holds the same text as the "name" rule string used for LANG and HREFLANG, and as the NAME
   * attribute key. The static block writes its own literal instead of using this constant.
   */
  public static final String LANG_NAME           = "name";

  /**
   * These values go into the Vector that forms the DIR rule.
   */
  public static final String DIR_LTR             = "ltr";

  public static final String DIR_RTL             = "rtl";



  /**
   * This has the same text as LANG_NAME, while the HREFLANG rule itself is built from a literal
   * "name".
   */
  public static final String HREFLANG_NAME     = "name";

  /**
   * These four values go into the SHAPE rule's Vector, in this order.
   */
  public static final String SHAPE_RECT        = "rect";

  public static final String SHAPE_CIRCLE      = "circle";

  public static final String SHAPE_POLY        = "poly";

  public static final String SHAPE_DEFAULT     = "default";



  /** Name of the Html Element */
  private static String SName = "HtmlA";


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

    // Each entry is a class name as returned by getName, not a tag. For example,
    // HtmlAbbr.getName() gives "HtmlAbbr", whereas this class's own tag is "a".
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
    OVector.addElement(new String("HtmlAcronym"));

    // Cannot contain self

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

    // The whole Vector is a single key, so the table holds one entry. Vector's hashCode and equals
    // follow its contents, so if this Vector were changed after the put, the entry could no longer
    // be found.
    OChildrenRules.put(OVector, new String("*"));


    // -----------------------------------------------------------------
    // Initialise Attribute Rules
    // -----------------------------------------------------------------

    OAttributeRules = new Hashtable();

    // This value is the keyword string "id". Other values in this table are "cdata", "name",
    // "number" or a Vector, so the values are not all one type and cannot all be cast alike.
    OAttributeRules.put(new String(ID), new String("id"));

    //cdata = free form
    OAttributeRules.put(new String(CLASS), new String("cdata"));

    OAttributeRules.put(new String(STYLE), new String("cdata"));

    OAttributeRules.put(new String(TITLE), new String("cdata"));


    OAttributeRules.put(new String(LANG), new String("name"));

    // only allow the following
    OVector = new Vector();
    // A fresh Vector was made just above because the previous one is the key in OChildrenRules.
    // Adding these values to it would alter that key's contents and its hashCode.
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


    OAttributeRules.put(new String(CHARSET), new String("cdata"));

    OAttributeRules.put(new String(TYPE), new String("cdata"));

    OAttributeRules.put(new String(NAME), new String("cdata"));

    OAttributeRules.put(new String(HREF), new String("cdata"));

    OAttributeRules.put(new String(HREFLANG), new String("name"));

    OAttributeRules.put(new String(TARGET), new String("cdata"));

    OAttributeRules.put(new String(REL), new String("cdata"));

    OAttributeRules.put(new String(REV), new String("cdata"));

    OAttributeRules.put(new String(ACCESSKEY), new String("cdata"));

    // Another new Vector is made here because the table holds the DIR Vector itself, not a copy of
    // it. Reusing that Vector would add the shape values to the DIR rule.
    OVector = new Vector();
    OVector.addElement(new String(SHAPE_RECT));
    OVector.addElement(new String(SHAPE_CIRCLE));
    OVector.addElement(new String(SHAPE_POLY));
    OVector.addElement(new String(SHAPE_DEFAULT));
    OAttributeRules.put(new String(SHAPE), OVector);

    OAttributeRules.put(new String(COORDS), new String("cdata"));

    // This is the only attribute of the element that is given the "number" keyword.
    OAttributeRules.put(new String(TABINDEX), new String("number"));

    OAttributeRules.put(new String(ONFOCUS), new String("cdata"));

    OAttributeRules.put(new String(ONBLUR), new String("cdata"));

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
    // This returns "HtmlA", which is the same string that HtmlAbbr and HtmlAcronym list among
    // their allowed children.
    return SName;
  }

  /**
   * Gets the Hashtable of rules for Children.
   */
  public Hashtable getChildrenRules()
  {
    // This returns the static table itself rather than a copy, so a change made through any one
    // instance alters the rules for every HtmlA.
    return OChildrenRules;
  }

  /**
   * Gets the Hashtable of rules for attributes.
   */
  public Hashtable getAttributeRules()
  {
    // This is the shared static table, and it is not a copy.
    return OAttributeRules;
  }

  /**
   * Gets the Array of Required attributes
   */
  public String[] getRequiredAttributes()
  {
    // This is always null here, which the interface documents as meaning that there are no
    // required attributes.
    return ORequiredAttributes;
  }

  /**
   * Gets the Html start tag for this element
   */
  public String getStartTag()
  {
    // This returns "a" without angle brackets.
    return HTML_TAG;
  }
}
