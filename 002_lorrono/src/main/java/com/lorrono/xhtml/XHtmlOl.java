package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Rules for the ordered list tag. They are built once in static tables shared by all instances.
 */
public class XHtmlOl extends XHtmlBaseElement
{
  //
  // define all the tag attributes in the parser
  //
  public static final String XHTML_TAG            = "ol";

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

  public static final String TYPE                 = "type";
  public static final String COMPACT              = "compact";
  public static final String START                = "start";

  public static final String DIR_LTR              = "ltr";
  public static final String DIR_RTL              = "rtl";

  /**
   * This is the only value compact may take, and it equals the attribute name.
   */
  public static final String COMPACT_COMPACT      = COMPACT;


  private static String SName = "XHtmlOl";

  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules;
  /**
   * This stays null because ol has no required attributes.
   */
  private static String[] ORequiredAttributes;


  /**
   * Unlike noscript and object, the children key here is a plain String, not a Vector. "XHtmlLi"
   * mapped to "+" means one or more li children and nothing else.
   */
  static
	{
//
// <!ELEMENT ol (li)+>

    OChildrenRules.put (new String("XHtmlLi"), new String ("+"));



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
    Vector VAllowedChildren = new Vector();
    // This Vector is declared here and only ever holds the dir values.
    VAllowedChildren.addElement (new String(DIR_LTR));
    VAllowedChildren.addElement (new String(DIR_RTL));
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

    // Type is free text, so numbering styles are not checked against a list.
    OAttributeRules.put (new String(TYPE),          new String ("cdata"));
    // The model is the literal string "compact", so only compact="compact" fits.
    OAttributeRules.put (new String(COMPACT),       new String (COMPACT_COMPACT));
    // Start is cdata, so a start value that is not a number is not rejected by this rule.
    OAttributeRules.put (new String(START),         new String ("cdata"));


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
    // The table is static, so a change made through this reference affects every ol element.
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
