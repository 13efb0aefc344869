package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Rules for the noscript tag. They are built once in static tables when the class loads, and every
 * instance shares them.
 */
public class XHtmlNoscript extends XHtmlBaseElement
{
  //
  // define all the tag attributes in the parser
  //
  public static final String XHTML_TAG            = "noscript";

  public static final String ID                   = "id";
  public static final String CLASS                = "class";
  public static final String STYLE                = "style";
  public static final String TITLE                = "title";
  public static final String LANG                 = "lang";
  public static final String XML_LANG             = "xml:lang";
  public static final String DIR                  = "dir";
  public static final String ONCLICK              = "onclick";
  public static final String ONDBLCLICK           = "ondblclick";
  public static final String ONMOUSEDOWN          = "onmousedown";
  public static final String ONMOUSEUP            = "onmouseup";
  public static final String ONMOUSEOVER          = "onmouseover";
  public static final String ONMOUSEMOVE          = "onmousemove";
  public static final String ONMOUSEOUT           = "onmouseout";
  public static final String ONKEYPRESS           = "onkeypress";
  public static final String ONKEYDOWN            = "onkeydown";
  public static final String ONKEYUP              = "onkeyup";

  public static final String DIR_LTR              = "ltr";
  public static final String DIR_RTL              = "rtl";


  private static String SName = "XHtmlNoscript";

  /**
   * Each child rule maps either one child class name or a Vector of names to a count. Here a
   * single Vector key stands for the whole allowed group.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules;
  /**
   * This stays null, not an empty array, because noscript has no required attributes. Callers of
   * getRequiredAttributes receive that null.
   */
  private static String[] ORequiredAttributes;


  static
	{
    // This variable is reused later for the dir values. It is first replaced by a new Vector, so
    // the Vector already stored as a children key is never changed.
    Vector VAllowedChildren = null;

//
// allowed children: block-level elements, ins, del, script and noscript
//
      VAllowedChildren = new Vector();

      // Entries are class names as returned by getName, not tag names. Each one must match the
      // SName of the element class it refers to.
      VAllowedChildren.addElement (new String("XHtmlP"));
      VAllowedChildren.addElement (new String("XHtmlH1"));
      VAllowedChildren.addElement (new String("XHtmlH2"));
      VAllowedChildren.addElement (new String("XHtmlH3"));
      VAllowedChildren.addElement (new String("XHtmlH4"));
      VAllowedChildren.addElement (new String("XHtmlH5"));
      VAllowedChildren.addElement (new String("XHtmlH6"));
      VAllowedChildren.addElement (new String("XHtmlDiv"));
      VAllowedChildren.addElement (new String("XHtmlUl"));
      VAllowedChildren.addElement (new String("XHtmlOl"));
      VAllowedChildren.addElement (new String("XHtmlDl"));
      VAllowedChildren.addElement (new String("XHtmlMenu"));
      VAllowedChildren.addElement (new String("XHtmlDir"));
      VAllowedChildren.addElement (new String("XHtmlPre"));
      VAllowedChildren.addElement (new String("XHtmlHr"));
      VAllowedChildren.addElement (new String("XHtmlBlockquote"));
      VAllowedChildren.addElement (new String("XHtmlAddress"));
      VAllowedChildren.addElement (new String("XHtmlCenter"));
      VAllowedChildren.addElement (new String("XHtmlNoframes"));
      VAllowedChildren.addElement (new String("XHtmlIsindex"));
      VAllowedChildren.addElement (new String("XHtmlFieldset"));
      VAllowedChildren.addElement (new String("XHtmlTable"));
      VAllowedChildren.addElement (new String("XHtmlForm"));
      VAllowedChildren.addElement (new String("XHtmlIns"));
      VAllowedChildren.addElement (new String("XHtmlDel"));
      VAllowedChildren.addElement (new String("XHtmlScript"));
      // Listing XHtmlNoscript itself lets noscript elements nest inside one another.
      VAllowedChildren.addElement (new String("XHtmlNoscript"));

      // A Vector's hash depends on its contents. It must not be changed after this put, or lookups
      // by this key will fail.
      OChildrenRules.put (VAllowedChildren, new String ("*"));



    // define Attribute Rules
    //
    OAttributeRules = new Hashtable();
    OAttributeRules.put (new String(ID),         new String ("id"));
    OAttributeRules.put (new String(CLASS),      new String ("cdata"));
    OAttributeRules.put (new String(STYLE),      new String ("cdata"));
    OAttributeRules.put (new String(TITLE),      new String ("cdata"));
    OAttributeRules.put (new String(LANG),       new String ("nmtoken"));
    OAttributeRules.put (new String(XML_LANG),   new String ("nmtoken"));

    //
    // DIR ltr|rtl #IMPLIED
    VAllowedChildren = new Vector();
    VAllowedChildren.addElement (new String(DIR_LTR));
    VAllowedChildren.addElement (new String(DIR_RTL));
    // A Vector value lists the only accepted values. A String value names a value type instead.
    OAttributeRules.put (new String(DIR), VAllowedChildren);

    OAttributeRules.put (new String(ONCLICK),       new String ("cdata"));
    OAttributeRules.put (new String(ONDBLCLICK),    new String ("cdata"));
    OAttributeRules.put (new String(ONMOUSEDOWN),   new String ("cdata"));
    OAttributeRules.put (new String(ONMOUSEUP),     new String ("cdata"));
    OAttributeRules.put (new String(ONMOUSEOVER),   new String ("cdata"));
    OAttributeRules.put (new String(ONMOUSEMOVE),   new String ("cdata"));
    OAttributeRules.put (new String(ONMOUSEOUT),    new String ("cdata"));
    OAttributeRules.put (new String(ONKEYPRESS),    new String ("cdata"));
    OAttributeRules.put (new String(ONKEYDOWN),     new String ("cdata"));
    OAttributeRules.put (new String(ONKEYUP),       new String ("cdata"));


    // define any required attributes
    //
    ORequiredAttributes = null;

}


  public String getName()
  {
    return SName;
  }


   /**
   * Returns a hash map of allowed child tags (a tag name or a vector of tag names) mapped to the count,
   * for example + or *.
   *
   * @return a hashmap by ref. of allowed children.
   */
  public Hashtable getChildrenRules() {
    // The table is static, so a change made through this reference affects every noscript element.
    return OChildrenRules;
  }


  /**
   * returns a hash map of the allowed attributes mapped to the <code>.model</code> or the value.  if the value is a
   * vector then it contains a list of acceptable values.
   *
   * @return a hashmap by ref. of allowed of allowed attributes.
   */
  public Hashtable getAttributeRules()
  {
    return OAttributeRules;
  }


  /**
   * Returns an array of the attribute names which are required on the tag.
   *
   * @return an array by ref. of required attributes.
   */
   public String[] getRequiredAttributes()
  {
    return ORequiredAttributes;
  }


  /**
   * Returns the name of the start tag.
   *
   * @return the start tag.
   */
  public String getStartTag()
  {
    return XHTML_TAG;
  }

}
