/*
 * Describes the tbody element as static rule data built once by a static initializer and shared by
 * every instance through the getters. Its child rules hold one String key, and its attribute rules
 * add align, char, charoff and valign to the common set. Of these, align and valign map to Vectors
 * of enumerated values.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

//////////////////////////////////////////////////
public class XHtmlTbody extends XHtmlBaseElement
{
  ////////////////////
  public static final String XHTML_TAG = "tbody";

  //////////
  public static final String ID ="id";
  public static final String CLASS ="class";
  public static final String STYLE ="style";
  public static final String TITLE ="title";
  public static final String LANG ="lang";
  public static final String XML_LANG ="xml:lang";
  public static final String DIR ="dir";
  public static final String ONCLICK ="onclick";
  public static final String ONDBLCLICK ="ondblclick";
  public static final String ONMOUSEDOWN ="onmousedown";
  public static final String ONMOUSEUP ="onmouseup";
  public static final String ONMOUSEOVER ="onmouseover";
  public static final String ONMOUSEMOVE ="onmousemove";
  public static final String ONMOUSEOUT ="onmouseout";
  public static final String ONKEYPRESS ="onkeypress";
  public static final String ONKEYDOWN ="onkeydown";
  public static final String ONKEYUP ="onkeyup";
  /**
   * These four names extend the attribute set shared with sup and table, and each becomes a key
   * below.
   */
  public static final String ALIGN ="align";
  public static final String CHAR ="char";
  public static final String CHAROFF ="charoff";
  public static final String VALIGN ="valign";

  ////////////////////
  //
  // Enumerated types
  //
  ////////////////////
  public static final String DIR_LTR = "ltr";
  public static final String DIR_RTL = "rtl";
  public static final String ALIGN_LEFT = "left";
  public static final String ALIGN_CENTER = "center";
  public static final String ALIGN_RIGHT = "right";
  public static final String ALIGN_JUSTIFY = "justify";
  /**
   * ALIGN_CHAR has the same text as the CHAR attribute name, but it is only an element of the
   * align Vector, so it never clashes with the CHAR key.
   */
  public static final String ALIGN_CHAR = "char";
  public static final String VALIGN_TOP = "top";
  public static final String VALIGN_MIDDLE = "middle";
  public static final String VALIGN_BOTTOM = "bottom";
  public static final String VALIGN_BASELINE = "baseline";


  //////////
  private static String SName = "XHtmlTbody";
  /**
   * Unlike sup and table, this table holds just one entry, keyed by a plain String.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules =null;
  /**
   * Never assigned, so getRequiredAttributes returns null.
   */
  private static String[] ORequiredAttributes =null;

  /**
   * Runs once at class initialization, so both tables are full before any getter reads them.
   */
  static
  {
    //////////
    Vector lVector = null;

    ///////////////
    // Child Rules
    ///////////////
    OChildrenRules.put(new String("XHtmlTr"), new String("+") );

    /////////////////
    // Attribute Rules
    /////////////////
    OAttributeRules = new Hashtable();
    OAttributeRules.put(new String(ID), new String("id"));
    OAttributeRules.put(new String(CLASS), new String("cdata"));
    OAttributeRules.put(new String(STYLE), new String("cdata"));
    OAttributeRules.put(new String(TITLE), new String("cdata"));
    OAttributeRules.put(new String(LANG), new String("nmtoken"));
    OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));

    ////////////
    lVector = new Vector();
    // The dir Vector holds the same two values, in the same order, as in sup and table.
    lVector.addElement(DIR_LTR);
    lVector.addElement(DIR_RTL);

    OAttributeRules.put(DIR, lVector);

    //////////
    OAttributeRules.put(ONCLICK, new String("cdata"));
    // Each event-handler attribute is typed with the cdata keyword, the same as onclick.
    OAttributeRules.put(ONDBLCLICK, new String("cdata"));
    OAttributeRules.put(ONMOUSEDOWN, new String("cdata"));
    OAttributeRules.put(ONMOUSEUP, new String("cdata"));
    OAttributeRules.put(ONMOUSEOVER, new String("cdata"));
    OAttributeRules.put(ONMOUSEMOVE, new String("cdata"));
    OAttributeRules.put(ONMOUSEOUT, new String("cdata"));
    OAttributeRules.put(ONKEYPRESS, new String("cdata"));
    OAttributeRules.put(ONKEYDOWN, new String("cdata"));
    OAttributeRules.put(ONKEYUP, new String("cdata"));

    ////////////
    lVector = new Vector();
    // Five align values, two more than table's, including "char", which pairs with the char and
    // charoff attributes below.
    lVector.addElement(ALIGN_LEFT);
    lVector.addElement(ALIGN_CENTER);
    lVector.addElement(ALIGN_RIGHT);
    lVector.addElement(ALIGN_JUSTIFY);
    lVector.addElement(ALIGN_CHAR);
    OAttributeRules.put(ALIGN, lVector);

    //////////
    OAttributeRules.put(CHAR, new String("cdata")); // name of a single character (optional)
    OAttributeRules.put(CHAROFF, new String("cdata")); // default offset for CHAR (optional)

    ////////////
    lVector = new Vector();
    // valign takes four enumerated values and appears only in this element's rules among those
    // shown.
    lVector.addElement(VALIGN_TOP);
    lVector.addElement(VALIGN_MIDDLE);
    lVector.addElement(VALIGN_BOTTOM);
    lVector.addElement(VALIGN_BASELINE);
    OAttributeRules.put(VALIGN, lVector);
  }

  ////////////////////
  /**
   * Returns the name of this XHtml Element
   *
   * @return (String) the Name of this Element
   */
  public String getName()
  {
    // Returns "XHtmlTbody", the name form used in table's child rules, not the "tbody" tag.
    return SName;
  }

  ////////////////////
  /**
   * Returns a Hashtable of ElementRules for this XHtmlElement's valid
   * children.
   *
   * @return the ChildrenRules
   */
  public Hashtable getChildrenRules()
  {
    // Returns the shared static table, not a copy, so edits affect every XHtmlTbody instance.
    return OChildrenRules;
  }

  ////////////////////
  /**
   * Returns a Hashtable of AttributeRules for this Element's valid
   * attributes.
   *
   * @return the AttributeRules
   */
  public Hashtable getAttributeRules()
  {
    // Returns the shared attribute table, whose values are either String keywords or Vectors (dir,
    // align, valign).
    return OAttributeRules;
  }

  ////////////////////
  /**
   * Returns an array of Strings representing the Attribute names which
   * are required.
   *
   * @return the RequiredAttributes
   */
  public String[] getRequiredAttributes()
  {
    // Always null, since ORequiredAttributes is never set.
    return ORequiredAttributes;
  }


  ////////////////////
  /**
   * Returns the start tag for this XHtml Element
   *
   * @return (String) the Element name
   */
  public String getStartTag()
  {
	// Returns the markup tag "tbody".
	return XHTML_TAG;
  }

}
