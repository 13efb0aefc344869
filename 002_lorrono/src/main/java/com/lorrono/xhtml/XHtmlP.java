package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Object model to represent the XHTML P element
 */
public class XHtmlP
  extends XHtmlBaseElement
{
  //
  // Public read only - XHTML Defines.
  ///////////////////////////////////////

  /** The XHTML tag as defined in the XHTML Specification */
  public static final String XHTML_TAG = "p";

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

  //
  // Public XHTML Defines.
  ///////////////////////////

  /**
   * The align attribute as defined in the XHTML Specification deprecated
   * in favor of CSS
   */
  public static final String ALIGN = "align";


  /** The "ltr" direction used in the dir attribute */
  public static final String DIR_LTR = "ltr";
  /** The "rtl" direction used in the dir attribute */
  public static final String DIR_RTL = "rtl";
  
  /** The "left" align attribute value */
  public static final String ALIGN_LEFT = "left";
  /** The "center" align attribute value */
  public static final String ALIGN_CENTER = "center";
  /** The "right" align attribute value */
  public static final String ALIGN_RIGHT = "right";

  //
  // Private Global Statics.
  ///////////////////////////

  private static String SName = "XHtmlP";
  /**
   * Maps a Vector of allowed child element names to an occurrence marker; "*" means any number of
   * the listed elements, in any order. The table is static, so every XHtmlP shares it.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  /**
   * Maps each attribute name either to a type keyword ("id", "cdata", "nmtoken") or to a Vector
   * holding the only values that attribute may take.
   */
  private static Hashtable OAttributeRules;
  /**
   * Left null in the static block, so p has no required attribute and callers get null rather than
   * an empty array.
   */
  private static String [] ORequiredAttributes;
  
  /**
   * Runs once per class load and fills the shared tables before any XHtmlP instance can return
   * them.
   */
  static
  {
    // Set Children Rules
    //////////////////////
    // __PCDATA|a|br|span|bdo|object|applet|img|map|iframe|tt|i|b|big
    // small|u|s|strike|font|basefont|em|strong|dfn|code|q|sub|sup
    // samp|kbd|var|cite|abbr|acronym|input|select|textarea|label|button|ins|del|script|noscript

    Vector OChildrenVector = new Vector();
    // Entries are the names returned by getName(), such as "XHtmlPCData", not XHTML tags like "p"
    // or "a".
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

    // The Vector itself is the key, and a Vector hashes by its contents. Adding to OChildrenVector
    // after this put would change its hash and strand the entry.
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

    // Despite its name, this holds the dir values, not lang values.
    Vector OLangValuesVector = new Vector();
    OLangValuesVector.addElement(DIR_LTR);
    OLangValuesVector.addElement(DIR_RTL);

    // dir maps to a Vector rather than a keyword, so only "ltr" and "rtl" are listed as allowed.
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

    
    Vector OAlignValuesVector = new Vector();
    OAlignValuesVector.addElement(ALIGN_LEFT);
    OAlignValuesVector.addElement(ALIGN_CENTER);
    OAlignValuesVector.addElement(ALIGN_RIGHT);

    // align is also an enumeration and is limited to "left", "center" and "right".
    OAttributeRules.put(ALIGN, OAlignValuesVector);
    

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
   * Returns the shared static table itself, so a change made through it affects every XHtmlP.
   */
  public Hashtable getChildrenRules()
  { return OChildrenRules; }

  public Hashtable getAttributeRules()
  { return OAttributeRules; }
  
  /**
   * Always null for p.
   */
  public String [] getRequiredAttributes()
  { return ORequiredAttributes; }

  /**
   * Returns the tag "p", which differs from getName() ("XHtmlP").
   */
  public String getStartTag()
  { return XHTML_TAG; }
  
}
