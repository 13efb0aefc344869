package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The document author may wish to include information such as address information,
 * signatures and authorship, etc. The ADDRESS element may be used for this purpose.
 * 
 * <PRE>
 * 
 * 7.5.5 The ADDRESS element
 * 
 * &lt;!ELEMENT ADDRESS - - (%inline;)*&gt;
 * 
 * The ADDRESS element must begin with a start tag and end with an end tag.
 * </PRE>
 **/
public class HtmlAddress extends HtmlBaseElement {

  /** html tag name */
  public static final String HTML_TAG = "address";

  // attributes
  /** id attribute name */
  public static final String ID = "id";
  /** class attribute name */
  public static final String CLASS = "class";
  /** style attribute name */
  public static final String STYLE = "style";
  /** title attribute name */
  public static final String TITLE = "title";
  /** language attribute name */
  public static final String LANG = "lang";
  /** direction attribute name */
  public static final String DIR = "dir";
  /** onclick event attribute name */
  public static final String ONCLICK = "onclick";
  /** ondblclick event attribute name */
  public static final String ONDBLCLICK = "ondblclick";
  /** onmousedown event attribute name */
  public static final String ONMOUSEDOWN = "onmousedown";
  /** onmouseup event attribute name */
  public static final String ONMOUSEUP = "onmouseup";
  /** onmouseover event attribute name */
  public static final String ONMOUSEOVER = "onmouseover";
  /** onmousemove event attribute name */
  public static final String ONMOUSEMOVE = "onmousemove";
  /** onmouseout event attribute name */
  public static final String ONMOUSEOUT = "onmouseout";
  /** onkeypress event attribute name */
  public static final String ONKEYPRESS = "onkeypress";
  /** onkeydown event attribute name */
  public static final String ONKEYDOWN = "onkeydown";
  /** onkeyup event attribute name */
  public static final String ONKEYUP = "onkeyup";

  /** 
   * lang attribute class name.
   * <PRE>
   * 
   * Attribute definitions
   * 
   * dir =   ltr | rtl  [InteroperabilityNotes] 
   * 
   * Possible values: ltr, which means left-to-right text (the default) and rtl, 
   * which means right-to-left text.
   * 
   * In certain cases, it may be important to deal with text in various directions. To
   * meet this need, CSS (cascading style sheets) are used to express the directionality 
   * of character sequences. This combination of HTML with CSS elements is known as the 
   * Unicode Bidirectional Algorithm [BIDI].
   * 
   * lang =   language code   [7.1 HTML and languages] 
   * 
   * Attribute definitions for the set of structural block-level elements
   * The following block-level elements have attributes which control text alignment for
   * consistency with HTML 2.0 PR [RAGGETT]. 
   * 
   * class =   name   [SGMLref] 
   * 
   * This attribute assigns a class name or set of class names to an element. Any number of 
   * elements may be assigned the same class name or names. Multiple names must be separated 
   * by white space characters. The class attribute has several roles in HTML:
   * 
   * As a style sheet selector (when an author writes a style sheet, selectors may appear as 
   *   values of the class attribute)
   * To allow style information to be associated with a given element (as an alternative to 
   *   the STYLE element)
   * For general purpose processing by user agents.
   * 
   * </PRE>
   **/
  public static final String LANG_NAME = "name";

  /** dir attribute values */
  public static final String DIR_LTR = "ltr";
  /** dir attribute values */
  public static final String DIR_RTL = "rtl";

  /**
   * Returned by getName. It equals the class's simple name, the same form as the child names
   * listed in the children rules below, such as "HtmlB".
   */
  private static String SName = "HtmlAddress";

  /**
   * One table shared by every instance. Its single key is the Vector of allowed child names. The
   * value "*" mirrors the star of the (%inline;)* content model.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  static {
    // add PCData
    Vector vPCData = new Vector();
    // Plain text content is listed under the name HtmlPCData, alongside the element names.
    vPCData.addElement(new String("HtmlPCData"));

    // add inline
    Vector vInline = new Vector();
    vInline.addElement(new String("HtmlTt"));
    vInline.addElement(new String("HtmlI"));
    vInline.addElement(new String("HtmlB"));
    vInline.addElement(new String("HtmlU"));
    vInline.addElement(new String("HtmlS"));
    vInline.addElement(new String("HtmlStrike"));
    vInline.addElement(new String("HtmlBig"));
    vInline.addElement(new String("HtmlSmall"));
    vInline.addElement(new String("HtmlEm"));
    vInline.addElement(new String("HtmlStrong"));
    vInline.addElement(new String("HtmlDfn"));
    vInline.addElement(new String("HtmlCode"));
    vInline.addElement(new String("HtmlSamp"));
    vInline.addElement(new String("HtmlKbd"));
    vInline.addElement(new String("HtmlVar"));
    vInline.addElement(new String("HtmlCite"));
    vInline.addElement(new String("HtmlAbbr"));
    vInline.addElement(new String("HtmlAcronym"));
    vInline.addElement(new String("HtmlA"));
    vInline.addElement(new String("HtmlImg"));
    vInline.addElement(new String("HtmlApplet"));
    vInline.addElement(new String("HtmlObject"));
    vInline.addElement(new String("HtmlFont"));
    vInline.addElement(new String("HtmlBaseFont"));
    vInline.addElement(new String("HtmlBr"));
    vInline.addElement(new String("HtmlScript"));
    vInline.addElement(new String("HtmlMap"));
    vInline.addElement(new String("HtmlQ"));
    vInline.addElement(new String("HtmlSub"));
    vInline.addElement(new String("HtmlSup"));
    vInline.addElement(new String("HtmlSpan"));
    vInline.addElement(new String("HtmlBdo"));
    vInline.addElement(new String("HtmlIframe"));
    vInline.addElement(new String("HtmlInput"));
    vInline.addElement(new String("HtmlSelect"));
    vInline.addElement(new String("HtmlTextArea"));
    vInline.addElement(new String("HtmlLabel"));
    vInline.addElement(new String("HtmlButton"));
    // HtmlP is in this list, so a paragraph is accepted as a child of ADDRESS. The HtmlB list has
    // no HtmlP.
    vInline.addElement(new String("HtmlP"));

    // both mixed
    Vector vBoth = new Vector();
    // The order of names is part of the key, because Vector equality compares elements position by
    // position. A Vector with the same names in another order would not match this entry. The
    // result holds 40 names: 1 text entry plus 39 inline names.
    vBoth.addAll(vPCData);
    vBoth.addAll(vInline);

    // The Vector is used as a hash key, and its hash is taken from its contents when it is put.
    // Changing it later, for example through the keys of the returned table, would leave the entry
    // unreachable by get.
    OChildrenRules.put(vBoth, "*");
  }

  /**
   * Each value is either a type word ("id", "cdata", or LANG_NAME for lang) or a Vector holding
   * the only literal values listed, as for dir.
   */
  private static Hashtable OAttributeRules = new Hashtable();
  static {
    OAttributeRules.put(new String(ID), "id");
    OAttributeRules.put(new String(CLASS), "cdata");
    OAttributeRules.put(new String(STYLE), "cdata");
    OAttributeRules.put(new String(TITLE), "cdata");
    // LANG_NAME is the type word "name" given to lang. It is not the attribute called "name".
    OAttributeRules.put(new String(LANG), LANG_NAME);
    Vector vDir = new Vector();
    vDir.addElement(new String(DIR_LTR));
    vDir.addElement(new String(DIR_RTL));
    OAttributeRules.put(new String(DIR), vDir);
    OAttributeRules.put(new String(ONCLICK), "cdata");
    OAttributeRules.put(new String(ONDBLCLICK), "cdata");
    OAttributeRules.put(new String(ONMOUSEDOWN), "cdata");
    OAttributeRules.put(new String(ONMOUSEUP), "cdata");
    OAttributeRules.put(new String(ONMOUSEOVER), "cdata");
    OAttributeRules.put(new String(ONMOUSEMOVE), "cdata");
    OAttributeRules.put(new String(ONMOUSEOUT), "cdata");
    OAttributeRules.put(new String(ONKEYPRESS), "cdata");
    OAttributeRules.put(new String(ONKEYDOWN), "cdata");
    OAttributeRules.put(new String(ONKEYUP), "cdata");
  }

  /**
   * Null, not an empty array, means no attribute is required. Callers of getRequiredAttributes
   * must check for null.
   */
  private static String[] ORequiredAttributes = null;

  /**
   * No Args Constructor
   * <p>
   **/
  public HtmlAddress() {
    super();
  }

  /**
   * Implement to return the name of this element
   *  
   * @return name
   **/
  public String getName() {
    return SName;
  }

  /**
   * Gets the rules for the allowed children
   *
   * @return children rules
   */
  public Hashtable getChildrenRules() {
    // Returns the shared static table itself, not a copy. Anything a caller changes in it changes
    // the rules for every HtmlAddress.
    return OChildrenRules;
  }

  /**
   * Gets the rules for the allowed attributes
   *
   * @return attribute rules
   */
  public Hashtable getAttributeRules() {
    return OAttributeRules;
  }

  /**
   * Gets a list of required attributes or null;
   *
   * @return required attribute names
   */
  public String[] getRequiredAttributes() {
    return ORequiredAttributes;
  }

  /**
   * Implement to return the start tag of this element
   *  
   * @return start tag
   **/
  public String getStartTag() {
    return HTML_TAG;
  }
}
