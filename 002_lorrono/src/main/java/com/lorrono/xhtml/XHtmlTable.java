/*
 * Describes the table element as static rule data. A static initializer records which children a
 * table may hold and what each attribute may contain, and the getters expose those shared tables
 * to XHtmlBaseElement. Child rules are keyed by either a single element name or a Vector of
 * alternative names, each mapped to "?", "*" or "+". Attribute rules map names to a type keyword
 * or to a Vector of enumerated values, such as the nine frame values.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

//////////////////////////////////////////////////
public class XHtmlTable extends XHtmlBaseElement
{
  ////////////////////
  public static final String XHTML_TAG = "table";

  //////////
  public static final String ID ="id";
  /**
   * Each attribute-name constant doubles as its key in OAttributeRules. The last nine constants
   * extend the common set shared with sup and tbody.
   */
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
  public static final String SUMMARY ="summary";
  public static final String WIDTH ="width";
  public static final String BORDER ="border";
  public static final String FRAME ="frame";
  public static final String RULES ="rules";
  public static final String CELLSPACING ="cellspacing";
  public static final String CELLPADDING ="cellpadding";
  public static final String ALIGN ="align";
  public static final String BGCOLOR ="bgcolor";

  ////////////////////
  //
  // Enumerated types
  //
  ////////////////////
  public static final String DIR_LTR = "ltr";
  public static final String DIR_RTL = "rtl";
  /**
   * Each group of enumerated constants is put, as one Vector, under its attribute's key.
   * FRAME_BORDER has the same text as the BORDER attribute name, but they never collide, because
   * one is a table key and the other is an element of the frame Vector.
   */
  public static final String FRAME_VOID = "void";
  public static final String FRAME_ABOVE = "above";
  public static final String FRAME_BELOW = "below";
  public static final String FRAME_HSIDES = "hsides";
  public static final String FRAME_LHS = "lhs";
  public static final String FRAME_RHS = "rhs";
  public static final String FRAME_VSIDES = "vsides";
  public static final String FRAME_BOX = "box";
  public static final String FRAME_BORDER = "border";
  public static final String RULES_NONE = "none";
  public static final String RULES_GROUPS = "groups";
  public static final String RULES_ROWS = "rows";
  public static final String RULES_COLS = "cols";
  public static final String RULES_ALL = "all";
  /**
   * The table's align group has three values, while tbody's has five, so the same ALIGN name
   * allows different values per element.
   */
  public static final String ALIGN_LEFT = "left";
  public static final String ALIGN_CENTER = "center";
  public static final String ALIGN_RIGHT = "right";


  //////////
  private static String SName = "XHtmlTable";
  /**
   * Holds keys of two types, plain Strings for single children and Vectors for alternatives, so
   * code that iterates the keys must handle both.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules =null;
  /**
   * Never assigned, so getRequiredAttributes returns null for tables.
   */
  private static String[] ORequiredAttributes =null;

  /**
   * Runs once at class initialization, filling both shared tables before any getter can read them.
   */
  static
  {
    //////////
    Vector lVector = null;

    ///////////////
    // Child Rules
    ///////////////
    OChildrenRules.put(new String("XHtmlCaption"), new String("?") );
    lVector = new Vector();
    lVector.addElement(new String("XHtmlCol"));
    lVector.addElement(new String("XHtmlColgroup"));

    // col and colgroup share one Vector key with "*", so they form a single group of alternatives
    // rather than two separate rules.
    OChildrenRules.put(lVector, new String("*") );
    OChildrenRules.put(new String("XHtmlThead"), new String("?") );
    OChildrenRules.put(new String("XHtmlTfoot"), new String("?") );
    // A new Vector is built instead of clearing the old one. The old Vector is now a key, and
    // changing its contents would change its hashCode and make its entry unreachable.
    lVector = new Vector();
    lVector.addElement(new String("XHtmlTbody"));
    lVector.addElement(new String("XHtmlTr"));

    // tbody and tr form one "+" group, which in DTD notation means one or more. This is the only
    // entry here with that marker.
    OChildrenRules.put(lVector, new String("+") );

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
    lVector.addElement(DIR_LTR);
    lVector.addElement(DIR_RTL);
    // The dir values come in the same order as the sup and tbody dir Vectors.
    OAttributeRules.put(DIR, lVector);

    //////////
    OAttributeRules.put(ONCLICK, new String("cdata"));
    OAttributeRules.put(ONDBLCLICK, new String("cdata"));
    OAttributeRules.put(ONMOUSEDOWN, new String("cdata"));
    OAttributeRules.put(ONMOUSEUP, new String("cdata"));
    OAttributeRules.put(ONMOUSEOVER, new String("cdata"));
    OAttributeRules.put(ONMOUSEMOVE, new String("cdata"));
    OAttributeRules.put(ONMOUSEOUT, new String("cdata"));
    OAttributeRules.put(ONKEYPRESS, new String("cdata"));
    OAttributeRules.put(ONKEYDOWN, new String("cdata"));
    OAttributeRules.put(ONKEYUP, new String("cdata"));
    OAttributeRules.put(SUMMARY, new String("cdata"));
    // width and border get the cdata keyword, the same as summary and the text attributes. No
    // numeric type keyword appears in these tables.
    OAttributeRules.put(WIDTH, new String("cdata")); // optional

    OAttributeRules.put(BORDER, new String("cdata")); // optional

    ////////////
    lVector = new Vector();
    lVector.addElement(FRAME_VOID);
    lVector.addElement(FRAME_ABOVE);
    lVector.addElement(FRAME_BELOW);
    lVector.addElement(FRAME_HSIDES);
    lVector.addElement(FRAME_LHS);
    lVector.addElement(FRAME_RHS);
    lVector.addElement(FRAME_VSIDES);
    lVector.addElement(FRAME_BOX);
    lVector.addElement(FRAME_BORDER);
    // Nine frame values, stored in declaration order.
    OAttributeRules.put(FRAME, lVector);

    ////////////
    lVector = new Vector();
    lVector.addElement(RULES_NONE);
    lVector.addElement(RULES_GROUPS);
    lVector.addElement(RULES_ROWS);
    lVector.addElement(RULES_COLS);
    lVector.addElement(RULES_ALL);
    // Five rules values, stored in declaration order.
    OAttributeRules.put(RULES, lVector);

    //////////
    OAttributeRules.put(CELLSPACING, new String("cdata"));
    // cellspacing and cellpadding are typed cdata, like width.
    OAttributeRules.put(CELLPADDING, new String("cdata"));

    ////////////
    lVector = new Vector();
    lVector.addElement(ALIGN_LEFT);
    lVector.addElement(ALIGN_CENTER);
    lVector.addElement(ALIGN_RIGHT);
    // Three align values; justify and char, which tbody allows, are absent here.
    OAttributeRules.put(ALIGN, lVector);

    //////////
    OAttributeRules.put(BGCOLOR, new String("cdata"));
  }

  ////////////////////
  /**
   * Returns the name of this XHtml Element
   *
   * @return (String) the Name of this Element
   */
  public String getName()
  {
    // Returns "XHtmlTable", the name form that child lists use, not the "table" tag.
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
    // Returns the shared static table, not a copy, so changes made through it reach every
    // XHtmlTable instance.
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
    // Returns the shared attribute table. Values are either String keywords or Vectors of
    // enumerated values (dir, frame, rules, align).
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
	// Returns the markup tag "table".
	return XHTML_TAG;
  }

}
