package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Rules for the option tag. They are built once in static tables shared by all instances.
 */
public class XHtmlOption extends XHtmlBaseElement
{
  //
  // define all the tag attributes in the parser
  //
  public static final String XHTML_TAG            = "option";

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

  public static final String SELECTED             = "selected";
  public static final String DISABLED             = "disabled";
  public static final String LABEL                = "label";
  public static final String VALUE                = "value";

  public static final String DIR_LTR              = "ltr";
  public static final String DIR_RTL              = "rtl";


  /**
   * Selected and disabled each accept only their own name as a value, so they are written
   * selected="selected" and disabled="disabled".
   */
  public static final String SELECTED_SELECTED    = SELECTED;
  public static final String DISABLED_DISABLED    = DISABLED;


  private static String SName = "XHtmlOption";


  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules;
  /**
   * This stays null because all option attributes are optional, as the IMPLIED entries in the
   * attribute list comment show.
   */
  private static String[] ORequiredAttributes;


  /**
   * Text is the only child listed. Option holds no elements, so a nested tag is not covered by its
   * children rules.
   */
  static
	{
//
// <!ELEMENT option (#PCDATA)*>
//
    OChildrenRules.put (new String("XHtmlPCData"), new String (""));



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

//
// <!ATTLIST option
//      selected    (selected)      #IMPLIED
//      disabled    (disabled)      #IMPLIED
//      label       %Text;          #IMPLIED
//      value       CDATA           #IMPLIED
//      >

    OAttributeRules.put (new String(SELECTED),      new String (SELECTED_SELECTED));
    // The model is the literal string "disabled", in the same way as selected just above.
    OAttributeRules.put (new String(DISABLED),      new String (DISABLED_DISABLED));

    // Label and value are cdata, so any text passes and no format is checked here.
    OAttributeRules.put (new String(LABEL),         new String ("cdata"));
    OAttributeRules.put (new String(VALUE),         new String ("cdata"));



    // define any required attributes
    //
    ORequiredAttributes = null;

}


  /**
   * This name is the string that select and optgroup must list to allow option as a child.
   */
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
    // The table is static, so a change made through this reference affects every option element.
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
