package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Object model to represent the XHTML q element
 */
public class XHtmlQ
  extends XHtmlBaseElement
{
  //
  // Public XHTML Defines.
  ///////////////////////////

  /** The XHTML tag as defined in the XHTML Specification */
  public static final String XHTML_TAG = "q";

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
   * cite is the only attribute q adds to the common set.
   */
  public static final String CITE = "cite";


  //
  // Public XHTML Defines.
  ///////////////////////////

  /** The "ltr" direction used in the dir attribute */
  public static final String DIR_LTR = "ltr";
  /** The "rtl" direction used in the dir attribute */
  public static final String DIR_RTL = "rtl";


  //
  // Private Global Statics.
  ///////////////////////////

  private static String SName = "XHtmlQ";
  /**
   * One Vector key mapped to "*": any number of the listed children, in any order.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  /**
   * Filled in the static block with attribute name to type keyword or allowed-value Vector.
   */
  private static Hashtable OAttributeRules;
  /**
   * Left null, so q has no required attribute.
   */
  private static String [] ORequiredAttributes;
  
  /**
   * The child list is identical to XHtmlP's, so a change to the inline set has to be made in both
   * places.
   */
  static
  {
    // Set Children Rules
    //////////////////////
    // __PCDATA|a|br|span|bdo|object|applet|img|map|iframe|tt|i|b|big
    // small|u|s|strike|font|basefont|em|strong|dfn|code|q|sub|sup
    // samp|kbd|var|cite|abbr|acronym|input|select|textarea|label|button|ins|del|script|noscript

    Vector OChildrenVector = new Vector();
    // Entries are getName() values such as "XHtmlPCData", not XHTML tags.
    OChildrenVector.addElement("XHtmlPCData");
    OChildrenVector.addElement("XHtmlA");
    OChildrenVector.addElement("XHtmlBr");
    OChildrenVector.addElement("XHtmlSpan");
    OChildrenVector.addElement("XHtmlBdo");
    OChildrenVector.addElement("XHtmlObject");
    OChildrenVector.addElement("XHtmlApplet");
    OChildrenVector.addElement("XHtmlImg");
    OChildrenVector.addElement("XHtmlMap");
    OChildrenVector.addElement("XHtmlIframe");
    OChildrenVector.addElement("XHtmlTt");
    OChildrenVector.addElement("XHtmlI");
    OChildrenVector.addElement("XHtmlB");
    OChildrenVector.addElement("XHtmlBig");
    OChildrenVector.addElement("XHtmlSmall");
    OChildrenVector.addElement("XHtmlU");
    OChildrenVector.addElement("XHtmlS");
    OChildrenVector.addElement("XHtmlStrike");
    OChildrenVector.addElement("XHtmlFont");
    OChildrenVector.addElement("XHtmlBaseFont");
    OChildrenVector.addElement("XHtmlEm");
    OChildrenVector.addElement("XHtmlStrong");
    OChildrenVector.addElement("XHtmlDfn");
    OChildrenVector.addElement("XHtmlCode");
    // q lists itself, so one quotation may contain another.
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
    OChildrenVector.addElement("XHtmlIns");
    OChildrenVector.addElement("XHtmlDel");
    OChildrenVector.addElement("XHtmlScript");
    OChildrenVector.addElement("XHtmlNoscript");

    // The Vector itself is the key and hashes by content, so adding to OChildrenVector after this
    // put would strand the entry.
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

    // Despite its name, this holds the dir values; dir accepts only "ltr" or "rtl".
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

    // cite is declared as plain cdata, free text like the event handlers rather than an
    // enumeration.
    OAttributeRules.put(CITE, "cdata");
    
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
   * Returns the shared static table itself; changes made through it affect every XHtmlQ.
   */
  public Hashtable getChildrenRules()
  { return OChildrenRules; }

  public Hashtable getAttributeRules()
  { return OAttributeRules; }
  
  /**
   * Always null for q.
   */
  public String [] getRequiredAttributes()
  { return ORequiredAttributes; }

  /**
   * Returns the tag "q", while getName() returns "XHtmlQ".
   */
  public String getStartTag()
  { return XHTML_TAG; }
  
}
