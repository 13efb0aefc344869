/*
 * Describes what an object tag may contain and carry, as static tables built once when the class
 * loads and shared by every instance. The static block fills a children table with a single entry,
 * whose key is a Vector of element class names and whose value is the count marker, plus an
 * attribute table that maps each attribute name either to a type word such as cdata, id, nmtoken
 * or declare, or to a Vector of the only values accepted. The getters hand these tables out
 * directly, so any reader sees the same objects that the static block built.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlObject extends XHtmlBaseElement
{
  //
  // define all the tag attributes in the parser
  //
  public static final String XHTML_TAG            = "object";

  /**
   * The id through onkeyup names repeat the common attribute set used by the sibling element
   * classes; each one is used as a key in the attribute table below.
   */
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

  /**
   * Attributes specific to object; the static block adds every name from here through vspace to
   * the attribute table, with one rule each.
   */
  public static final String DECLARE              = "declare";
  public static final String CLASSID              = "classid";
  public static final String CODEBASE             = "codebase";
  public static final String DATA                 = "data";
  public static final String TYPE                 = "type";
  public static final String CODETYPE             = "codetype";
  public static final String ARCHIVE              = "archive";
  public static final String STANDBY              = "standby";

  public static final String HEIGHT               = "height";
  public static final String WIDTH                = "width";
  public static final String USEMAP               = "usemap";
  public static final String NAME                 = "name";
  public static final String TABINDEX             = "tabindex";
  public static final String ALIGN                = "align";
  public static final String BORDER               = "border";
  public static final String HSPACE               = "hspace";
  public static final String VSPACE               = "vspace";


  public static final String DIR_LTR              = "ltr";
  public static final String DIR_RTL              = "rtl";

  /**
   * Shares the same string as DECLARE, so the rule stored for the declare attribute is the
   * attribute's own name, the one value it can take.
   */
  public static final String DECLARE_DECLARE      = DECLARE;

  /**
   * Allowed values for align; they are collected into the Vector stored under ALIGN, and a value
   * outside these five is not in that list.
   */
  public static final String ALIGN_TOP            = "top";
  public static final String ALIGN_MIDDLE         = "middle";
  public static final String ALIGN_BOTTOM         = "bottom";
  public static final String ALIGN_LEFT           = "left";
  public static final String ALIGN_RIGHT          = "right";



  /**
   * Returned by getName; it uses the class-name form found in the children lists, not the tag name
   * that getStartTag returns.
   */
  private static String SName = "XHtmlObject";

  /**
   * Created at declaration so the static block can add to it at once; OAttributeRules is only
   * assigned inside the block, so both are ready before any getter can run.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules;
  private static String[] ORequiredAttributes;


  /**
   * Runs once at class load, before any instance exists, so every instance reads tables that are
   * already complete.
   */
  static
	{
    // Reused below for the dir and align value lists; each reuse starts with a new Vector, so the
    // children list already stored as a key is never changed.
    Vector VAllowedChildren = null;

//
// <!ELEMENT object (#PCDATA | param | %block; | a | %inline;)*>
//

      VAllowedChildren = new Vector();

      //
      // #PCDATA, param and %block;
      VAllowedChildren.addElement (new String("XHtmlPCData"));
      // The list opens with the parsed-text entry and param, then the block-level elements, then
      // a, then the inline, form and script-related elements, which matches the content model
      // written above.
      VAllowedChildren.addElement (new String("XHtmlParam"));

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


      //
      // a
      VAllowedChildren.addElement (new String("XHtmlA"));


      //
      // %Inline;
      VAllowedChildren.addElement (new String("XHtmlBr"));
      VAllowedChildren.addElement (new String("XHtmlSpan"));
      VAllowedChildren.addElement (new String("XHtmlBdo"));

      // Listing XHtmlObject among its own allowed children lets object elements nest inside one
      // another.
      VAllowedChildren.addElement (new String("XHtmlObject"));
      VAllowedChildren.addElement (new String("XHtmlApplet"));
      VAllowedChildren.addElement (new String("XHtmlImg"));
      VAllowedChildren.addElement (new String("XHtmlMap"));
      VAllowedChildren.addElement (new String("XHtmlIframe"));


      VAllowedChildren.addElement (new String("XHtmlTt"));
      VAllowedChildren.addElement (new String("XHtmlI"));
      VAllowedChildren.addElement (new String("XHtmlB"));
      VAllowedChildren.addElement (new String("XHtmlBig"));
      VAllowedChildren.addElement (new String("XHtmlSmall"));
      VAllowedChildren.addElement (new String("XHtmlU"));
      VAllowedChildren.addElement (new String("XHtmlS"));
      VAllowedChildren.addElement (new String("XHtmlStrike"));
      VAllowedChildren.addElement (new String("XHtmlFont"));
      VAllowedChildren.addElement (new String("XHtmlBaseFont"));
      VAllowedChildren.addElement (new String("XHtmlEm"));
      VAllowedChildren.addElement (new String("XHtmlStrong"));
      VAllowedChildren.addElement (new String("XHtmlDfn"));
      VAllowedChildren.addElement (new String("XHtmlCode"));
      VAllowedChildren.addElement (new String("XHtmlQ"));
      VAllowedChildren.addElement (new String("XHtmlSub"));
      VAllowedChildren.addElement (new String("XHtmlSup"));
      VAllowedChildren.addElement (new String("XHtmlSamp"));
      VAllowedChildren.addElement (new String("XHtmlKbd"));
      VAllowedChildren.addElement (new String("XHtmlVar"));
      VAllowedChildren.addElement (new String("XHtmlCite"));
      VAllowedChildren.addElement (new String("XHtmlAbbr"));
      VAllowedChildren.addElement (new String("XHtmlAcronym"));


      VAllowedChildren.addElement (new String("XHtmlInput"));
      VAllowedChildren.addElement (new String("XHtmlSelect"));
      VAllowedChildren.addElement (new String("XHtmlTextArea"));
      VAllowedChildren.addElement (new String("XHtmlLabel"));
      VAllowedChildren.addElement (new String("XHtmlButton"));

      //
      // Script
      VAllowedChildren.addElement (new String("XHtmlIns"));
      VAllowedChildren.addElement (new String("XHtmlDel"));
      VAllowedChildren.addElement (new String("XHtmlScript"));
      VAllowedChildren.addElement (new String("XHtmlNoscript"));



      // The whole Vector is the key and star is the count. Hashtable finds this key through
      // Vector.equals and hashCode, which depend on the elements and their order, so a lookup
      // needs an equal Vector, and changing this Vector after the put can make the entry
      // impossible to find.
      OChildrenRules.put (VAllowedChildren, new String ("*"));




    // define Attribute Rules
    //
    OAttributeRules = new Hashtable();

    // Each rule value is a short type word, and a caller has to check whether the value is a
    // String or a Vector before using it.
    OAttributeRules.put (new String(ID),         new String("id"));
    OAttributeRules.put (new String(CLASS),      new String("cdata"));
    OAttributeRules.put (new String(STYLE),      new String("cdata"));
    OAttributeRules.put (new String(TITLE),      new String("cdata"));
    // lang and xml:lang share the nmtoken rule, so both take a single name token instead of free
    // text.
    OAttributeRules.put (new String(LANG),       new String ("nmtoken"));
    OAttributeRules.put (new String(XML_LANG),   new String ("nmtoken"));

    //
    // DIR ltr|rtl #IMPLIED
    VAllowedChildren = new Vector();
    VAllowedChildren.addElement (new String(DIR_LTR));
    VAllowedChildren.addElement (new String(DIR_RTL));
    // A Vector value means an enumeration: dir accepts only ltr or rtl.
    OAttributeRules.put (new String(DIR), VAllowedChildren);

    OAttributeRules.put (new String(ONCLICK),     new String("cdata"));
    OAttributeRules.put (new String(ONDBLCLICK),  new String("cdata"));
    OAttributeRules.put (new String(ONMOUSEDOWN), new String("cdata"));
    OAttributeRules.put (new String(ONMOUSEUP),   new String("cdata"));
    OAttributeRules.put (new String(ONMOUSEOVER), new String("cdata"));
    OAttributeRules.put (new String(ONMOUSEMOVE), new String("cdata"));
    OAttributeRules.put (new String(ONMOUSEOUT),  new String("cdata"));
    OAttributeRules.put (new String(ONKEYPRESS),  new String("cdata"));
    OAttributeRules.put (new String(ONKEYDOWN),   new String("cdata"));
    OAttributeRules.put (new String(ONKEYUP),     new String("cdata"));



    // declare (declare)
    OAttributeRules.put (new String(DECLARE), new String("declare"));

    // These attributes carry URIs, MIME types or free text, and all of them get the loose cdata
    // rule.
    OAttributeRules.put (new String(CLASSID),   new String("cdata"));
    OAttributeRules.put (new String(CODEBASE),  new String("cdata"));
    OAttributeRules.put (new String(DATA),      new String("cdata"));
    OAttributeRules.put (new String(TYPE),      new String("cdata"));
    OAttributeRules.put (new String(CODETYPE),  new String("cdata"));
    OAttributeRules.put (new String(ARCHIVE),   new String("cdata"));
    OAttributeRules.put (new String(STANDBY),   new String("cdata"));

    // HEIGHT, WIDTH
    OAttributeRules.put (new String(HEIGHT),    new String("cdata"));
    // Height and width stay cdata, so pixel and percentage forms both pass the same way.
    OAttributeRules.put (new String(WIDTH),     new String("cdata"));

    OAttributeRules.put (new String(USEMAP),    new String("cdata"));
    // name is the one object-specific attribute given nmtoken instead of cdata.
    OAttributeRules.put (new String(NAME),      new String("nmtoken"));
    OAttributeRules.put (new String(TABINDEX),  new String("cdata"));


    // align (top|middle|bottom|left|right) #IMPLIED>
    VAllowedChildren = new Vector();
    VAllowedChildren.addElement (new String(ALIGN_TOP));
    VAllowedChildren.addElement (new String(ALIGN_MIDDLE));
    VAllowedChildren.addElement (new String(ALIGN_BOTTOM));
    VAllowedChildren.addElement (new String(ALIGN_LEFT));
    VAllowedChildren.addElement (new String(ALIGN_RIGHT));
    // Stored the same way as dir: align is limited to the five values listed in the Vector.
    OAttributeRules.put (new String(ALIGN), VAllowedChildren);

    // border, hspace and vspace are numeric in use, but the table only records them as cdata.
    OAttributeRules.put (new String(BORDER),    new String("cdata"));
    OAttributeRules.put (new String(HSPACE),    new String("cdata"));
    OAttributeRules.put (new String(VSPACE),    new String("cdata"));



    // define any required attributes
    //
    ORequiredAttributes = null;

}


  /**
   * Gives the class-name form of this element, the same spelling used in the children lists of the
   * element classes.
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
    // Hands back the shared static table itself, so a change made through this reference is seen
    // by every XHtmlObject.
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
    // Also the shared static table; callers get the Vector values by reference, and adding to one
    // widens the allowed values for every instance.
    return OAttributeRules;
  }


  /**
   * Returns an array of the attribute names which are required on the tag.
   *
   * @return an array by ref. of required attributes.
   */
   public String[] getRequiredAttributes()
  {
    // Returns null, not an empty array, since the static block sets no required attributes, so
    // callers must test for null before reading a length or looping.
    return ORequiredAttributes;
  }


  /**
   * Returns the name of the start tag.
   *
   * @return the start tag.
   */
  public String getStartTag()
  {
    // Gives the literal tag text object, as opposed to the class-name form returned by getName.
    return XHTML_TAG;
  }

}
