package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Rules for the optgroup tag. They are built once in static tables shared by all instances.
 */
public class XHtmlOptgroup extends XHtmlBaseElement
{
  //
  // define all the tag attributes in the parser
  //
  public static final String XHTML_TAG            = "optgroup";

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

  public static final String DISABLED             = "disabled";
  public static final String LABEL                = "label";

  public static final String DIR_LTR              = "ltr";
  public static final String DIR_RTL              = "rtl";

  /**
   * This is the only value disabled may take, and it equals the attribute name.
   */
  public static final String DISABLED_DISABLED    = DISABLED;


  private static String SName = "XHtmlOptgroup";

  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules;
  /**
   * This holds label, the one attribute every optgroup must carry.
   */
  private static String[] ORequiredAttributes;


  /**
   * The children rule maps XHtmlOption to "+". An optgroup therefore needs at least one option and
   * has no text entry.
   */
  static
	{
//
// <!ELEMENT optgroup (option)+>
//
    OChildrenRules.put (new String("XHtmlOption"), new String ("+"));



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

    // Disabled accepts only the string "disabled".
    OAttributeRules.put (new String(DISABLED),      new String (DISABLED_DISABLED));

//
// <!ATTLIST optgroup
//      label      %Text;          #REQUIRED   -- for use in hierarchical menus --
//      >

    OAttributeRules.put (new String(LABEL),         new String ("cdata"));


    // define any required attributes
    //
    ORequiredAttributes = new String[1];
    // A required name must also be a key in the attribute rules, as label is above. The array has
    // exactly one slot, so adding another required attribute means making it larger.
    ORequiredAttributes[0] = new String(LABEL);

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
    // The array is returned by reference, so writing into it changes the rule for every optgroup.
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
