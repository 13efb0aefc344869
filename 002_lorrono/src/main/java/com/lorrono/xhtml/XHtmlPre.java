package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Object model to represent the XHTML pre element
 */
public class XHtmlPre
  extends XHtmlBaseElement
{
  //
  // Public XHTML Defines.
  ///////////////////////////

  /** The XHTML tag as defined in the XHTML Specification */
  public static final String XHTML_TAG = "pre";
  
  //
  // Attribute Definitions
  /////////////////////////

  /** The id attribute as defined in the XHTML Specification */
  public static final String ID = "id";
  /** The class attribute as defined in the XHTML Specification */
  public static final String CLASS = "class";
  /** The style attribute as defined in the XHTML Specification */
  public static final String STYLE = "style";
  /** The title attribute as defined in the XHTML Specification */
  public static final String TITLE = "title";
  /** The lang attribute as defined in the XHTML Specification */
  public static final String LANG = "lang";
  /** The xml:lang attribute as defined in the XHTML Specification */
  public static final String XML_LANG = "xml:lang";
  /** The dir attribute as defined in the XHTML Specification */
  public static final String DIR = "dir";
  /** The onclick attribute as defined in the XHTML Specification */
  public static final String ONCLICK = "onclick";
  /** The ondblclick attribute as defined in the XHTML Specification */
  public static final String ONDBLCLICK = "ondblclick";
  /** The onmousedown attribute as defined in the XHTML Specification */
  public static final String ONMOUSEDOWN = "onmousedown";
  /** The onmouseup attribute as defined in the XHTML Specification */
  public static final String ONMOUSEUP = "onmouseup";
  /** The onmouseover attribute as defined in the XHTML Specification */
  public static final String ONMOUSEOVER = "onmouseover";
  /** The onmousemove attribute as defined in the XHTML Specification */
  public static final String ONMOUSEMOVE = "onmousemove";
  /** The onmouseout attribute as defined in the XHTML Specification */
  public static final String ONMOUSEOUT = "onmouseout";
  /** The onkeypress attribute as defined in the XHTML Specification */
  public static final String ONKEYPRESS = "onkeypress";
  /** The onkeydown attribute as defined in the XHTML Specification */
  public static final String ONKEYDOWN = "onkeydown";
  /** The onkeyup attribute as defined in the XHTML Specification */
  public static final String ONKEYUP = "onkeyup";

  /**
   * width and xml:space are added to the common attribute set for pre only.
   */
  public static final String WIDTH = "width";
  public static final String XML_SPACE = "xml:space";

  //
  // Public XHTML Defines.
  ///////////////////////////

  /** The "ltr" direction used in the dir attribute */
  public static final String DIR_LTR = "ltr";
  /** The "rtl" direction used in the dir attribute */
  public static final String DIR_RTL = "rtl";

  /**
   * Also stored below as the entire xml:space rule, so that rule's String is the single fixed
   * value rather than a type keyword like "cdata".
   */
  public static final String XML_SPACE_PRESERVE = "preserve";

  // 
  // Private Global Statics.
  ///////////////////////////

  private static String SName = "XHtmlPre";
  /**
   * Same layout as XHtmlP: one Vector key mapped to "*".
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules;
  private static String [] ORequiredAttributes;

  /**
   * Runs once per class load and fills the shared tables.
   */
  static
  {
    // Set Children Rules
    /////////////////////////////////
    
    // (#PCDATA|a|br|span|bdo|map|tt|i|b|u|s
    //  |em|strong|dfn|code|q|samp|kbd|var
    //  |cite|abbr|acronym|sub|sup|input|select|textarea|label|button)*
    
    Vector OChildrenVector = new Vector();
    
    // This list is narrower than XHtmlP's. It has no object, applet, img, iframe, big, small,
    // strike, font, basefont, ins, del, script or noscript.
    OChildrenVector.addElement("XHtmlPCData");
    OChildrenVector.addElement("XHtmlA");
    OChildrenVector.addElement("XHtmlBr");
    OChildrenVector.addElement("XHtmlSpan");
    OChildrenVector.addElement("XHtmlBdo");
    OChildrenVector.addElement("XHtmlMap");
    OChildrenVector.addElement("XHtmlTt");
    OChildrenVector.addElement("XHtmlI");
    OChildrenVector.addElement("XHtmlB");
    OChildrenVector.addElement("XHtmlU");
    OChildrenVector.addElement("XHtmlS");
    OChildrenVector.addElement("XHtmlEm");
    OChildrenVector.addElement("XHtmlStrong");
    OChildrenVector.addElement("XHtmlDfn");
    OChildrenVector.addElement("XHtmlCode");
    OChildrenVector.addElement("XHtmlQ");
    OChildrenVector.addElement("XHtmlSub");
    OChildrenVector.addElement("XHtmlSup");
    OChildrenVector.addElement("XHtmlSamp");
    OChildrenVector.addElement("XHtmlKbd");
    OChildrenVector.addElement("XHtmlVar");
    OChildrenVector.addElement("XHtmlCite");
    OChildrenVector.addElement("XHtmlAbbr");
    OChildrenVector.addElement("XHtmlAcronym");
    OChildrenVector.addElement("XHtmlInput");
    OChildrenVector.addElement("XHtmlSelect");
    OChildrenVector.addElement("XHtmlTextArea");
    OChildrenVector.addElement("XHtmlLabel");
    OChildrenVector.addElement("XHtmlButton");

    // The Vector is the key and hashes by content, so adding to OChildrenVector after this put
    // would strand the entry.
    OChildrenRules.put(OChildrenVector, "*");
    
    //
    // Set Attributes Rules
    //////////////////////////

    OAttributeRules = new Hashtable();

    OAttributeRules.put(ID, "id");
    OAttributeRules.put(CLASS, "cdata");
    OAttributeRules.put(STYLE, "cdata");
    OAttributeRules.put(TITLE, "cdata");
    OAttributeRules.put(LANG, "nmtoken");
    OAttributeRules.put(XML_LANG, "nmtoken");

    // Despite its name, this holds the dir values "ltr" and "rtl".
    Vector OLangValuesVector = new Vector();
    OLangValuesVector.addElement(DIR_LTR);
    OLangValuesVector.addElement(DIR_RTL);

    OAttributeRules.put(DIR, OLangValuesVector);

    OAttributeRules.put(ONCLICK, "cdata");
    OAttributeRules.put(ONDBLCLICK, "cdata");
    OAttributeRules.put(ONMOUSEDOWN, "cdata");
    OAttributeRules.put(ONMOUSEUP, "cdata");
    OAttributeRules.put(ONMOUSEOVER, "cdata");
    OAttributeRules.put(ONMOUSEMOVE, "cdata");
    OAttributeRules.put(ONMOUSEOUT, "cdata");
    OAttributeRules.put(ONKEYPRESS, "cdata");
    OAttributeRules.put(ONKEYDOWN, "cdata");
    OAttributeRules.put(ONKEYUP, "cdata");

    // width is declared as free cdata, not as a number.
    OAttributeRules.put(WIDTH, "cdata");

    // xml:space FIXED "preserve"
    OAttributeRules.put(XML_SPACE, XML_SPACE_PRESERVE);
    
    //
    // Set Required Attributes
    ///////////////////////////

    ORequiredAttributes = null;

  }

  //
  // XHtmlBaseElement Overrides 
  //////////////////////////////
  
  public String getName()
  { return SName; }
  
  /**
   * Returns the shared static table itself; changes affect every XHtmlPre.
   */
  public Hashtable getChildrenRules()
  { return OChildrenRules; }

  public Hashtable getAttributeRules()
  { return OAttributeRules; }
  
  /**
   * Always null, so pre requires no attribute.
   */
  public String [] getRequiredAttributes()
  { return ORequiredAttributes; }

  /**
   * Returns the tag "pre", not getName()'s "XHtmlPre".
   */
  public String getStartTag()
  { return XHTML_TAG; }

}
