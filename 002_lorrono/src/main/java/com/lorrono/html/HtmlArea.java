package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This element is only valid within a MAP element.
 **/
public class HtmlArea extends HtmlBaseElement {

  /** html tag name */
  public static final String HTML_TAG = "area";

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
   * shape attribute name.
   * <P>
   * When the shape and coords attributes are present, they specify the shape and
   *  coordinates of the active area. These attributes may be specified in relation
   *  to other attributes on the page (e.g., a preceding OBJECT definition) via the 
   * usemap attribute on OBJECT. If the coords attribute is not present, the entire
   *  "image" is available for activation, except for the areas defined by nested OBJECTs.
   **/
  public static final String SHAPE = "shape";
  /** 
   * coords attribute name
   * <p>
   * When the shape and coords attributes are present, they specify the shape and coordinates 
   * of the active area. These attributes may be specified in relation to other attributes on 
   * the page (e.g., a preceding OBJECT definition) via the usemap attribute on OBJECT. If the 
   * coords attribute is not present, the entire "image" is available for activation, except 
   * for the areas defined by nested OBJECTs. 
   **/
  public static final String COORDS = "coords";
  /** href attribute name */
  public static final String HREF = "href";
  /** target attribute name */
  public static final String TARGET = "target";
  /** nohref attribute name */
  public static final String NOHREF = "nohref";
  /** alt attribute name */
  public static final String ALT = "alt";
  /** tabindex attribute name */
  public static final String TABINDEX = "tabindex";
  /** accesskey attribute name */
  public static final String ACCESSKEY = "accesskey";
  /** onfocus attribute name */
  public static final String ONFOCUS = "onfocus";
  /** onblur attribute name */
  public static final String ONBLUR = "onblur";

  /** lang attribute class value */
  public static final String LANG_NAME = "name";

  /** dir attribute values */
  public static final String DIR_LTR = "ltr";
  /** dir attribute values */
  public static final String DIR_RTL = "rtl";
  // shape Options
  /** shape attribute value */
  public static final String SHAPE_RECT = "rect";
  /** shape attribute value */
  public static final String SHAPE_CIRCLE = "circle";
  /** shape attribute value */
  public static final String SHAPE_POLY = "poly";
  /** shape attribute value */
  public static final String SHAPE_DEFAULT = "default";
  /** nohref attribute value */
  public static final String NOHREF_NOHREF = "nohref";

  /**
   * Returned by getName. It equals the class's simple name, the form used in other elements' child
   * lists.
   */
  private static String SName = "HtmlArea";

  /**
   * Left empty rather than null. No child is listed for AREA, yet callers still receive a table to
   * look into.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  /**
   * Each value is either a type word ("id", "cdata", "number", or LANG_NAME for lang) or a Vector
   * of allowed literals, as for dir and shape.
   */
  private static Hashtable OAttributeRules = new Hashtable();
  static {
    OAttributeRules.put(new String(ID), "id");
    OAttributeRules.put(new String(CLASS), "cdata");
    OAttributeRules.put(new String(STYLE), "cdata");
    OAttributeRules.put(new String(TITLE), "cdata");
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
    // possible shapes
    Vector vShape = new Vector();
    // These are the four shape values. SHAPE_DEFAULT is the literal "default", a value in its own
    // right.
    vShape.addElement(new String(SHAPE_RECT));
    vShape.addElement(new String(SHAPE_CIRCLE));
    vShape.addElement(new String(SHAPE_POLY));
    vShape.addElement(new String(SHAPE_DEFAULT));
    OAttributeRules.put(new String(SHAPE), vShape);
    OAttributeRules.put(new String(COORDS), "cdata");
    OAttributeRules.put(new String(HREF), "cdata");
    OAttributeRules.put(new String(TARGET), "cdata");
    // nohref gets a single String, "nohref", rather than a one-element Vector. It is therefore
    // stored in the same form as the type words.
    OAttributeRules.put(new String(NOHREF), NOHREF_NOHREF);
    OAttributeRules.put(new String(ALT), "cdata");
    // tabindex is the only attribute in this table typed "number".
    OAttributeRules.put(new String(TABINDEX), "number");
    OAttributeRules.put(new String(ACCESSKEY), "cdata");
    OAttributeRules.put(new String(ONFOCUS), "cdata");
    OAttributeRules.put(new String(ONBLUR), "cdata");
  }

  /**
   * This is null here and then filled by the next block. The blocks run in source order, so the
   * array must be assigned after this declaration.
   */
  private static String[] ORequiredAttributes = null;
  static {
    // alt is the only attribute required for AREA.
    ORequiredAttributes = new String[1];
    ORequiredAttributes[0] = ALT;
  }

  /**
   * No Args Constructor
   * <p>
   **/
  public HtmlArea() {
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
    // Returns the same shared, empty table to every instance.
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
