package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Element for the B tag. As in the other element classes, every rule table is static and shared by
 * all instances.
 */
public class HtmlB extends HtmlBaseElement {
  /** html tag name */
  public static final String HTML_TAG = "b";

  // attributes
  /** id attribute name */
  public static final String ID = "id";
  /** class attribute name */
  public static final String CLASS = "class";
  /** style attribute name */
  public static final String STYLE = "style";
  /** title attribute name */
  public static final String TITLE = "title";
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
   * Returned by getName. It equals the class's simple name, the form used in the child lists.
   */
  private static String SName = "HtmlB";

  /**
   * One key, the Vector of allowed child names, with the value "*".
   */
  private static Hashtable OChildrenRules = new Hashtable();
  static {
    // add PCData
    Vector vPCData = new Vector();
    vPCData.addElement(new String("HtmlPCData"));

    // add inline
    Vector vInline = new Vector();
    // This is the same inline list as in HtmlAddress without HtmlP. B therefore takes 38 inline
    // names and no paragraph.
    vInline.addElement(new String("HtmlTt"));
    vInline.addElement(new String("HtmlI"));
    // HtmlB lists itself, so B may contain B.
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
    // both mixed
    Vector vBoth = new Vector();
    // The key holds 1 text entry + 38 inline = 39 names, in this order. Vector equality compares
    // position by position.
    vBoth.addAll(vPCData);
    vBoth.addAll(vInline);

    // The key's hash comes from its contents at this point. Altering the Vector later would strand
    // the entry.
    OChildrenRules.put(vBoth, "*");
  }

  /**
   * Each value is either a type word or a Vector of the literals allowed, as for dir.
   */
  private static Hashtable OAttributeRules = new Hashtable();
  static {
    OAttributeRules.put(new String(ID), "id");
    OAttributeRules.put(new String(CLASS), "cdata");
    OAttributeRules.put(new String(STYLE), "cdata");
    OAttributeRules.put(new String(TITLE), "cdata");
    // lang takes LANG_NAME, the type word "name". It is not the attribute called "name".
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
   * Never assigned anything else, so getRequiredAttributes always returns null for B.
   */
  private static String[] ORequiredAttributes = null;

  /**
   * No Args Constructor
   * <p>
   **/
  public HtmlB() {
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
    // Returns the shared static table itself. Changes a caller makes apply to every HtmlB.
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
