/*
 * Describes the sup element as static rule data. A static initializer fills tables of allowed
 * children and attribute types once, when the class is loaded. The instance getters then hand
 * those same tables to the XHtmlBaseElement side, so every instance shares them and nothing here
 * varies per object. Child rules map a group of element names to an occurrence marker. Attribute
 * rules map each attribute name to either a type keyword or a Vector of enumerated values.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

//////////////////////////////////////////////////
public class XHtmlSup extends XHtmlBaseElement
{
  ////////////////////
  public static final String XHTML_TAG = "sup";

  //////////
  public static final String ID ="id";
  /**
   * Each attribute-name constant is also the key stored in OAttributeRules below, so changing a
   * value here changes the key the table holds.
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

  ////////////////////
  //
  // Enumerated types
  //
  ////////////////////
  public static final String DIR_LTR = "ltr";
  /**
   * These two values are the contents of the Vector stored under the dir attribute.
   */
  public static final String DIR_RTL = "rtl";


  //////////
  private static String SName = "XHtmlSup";
  /**
   * Holds a single entry whose key is a Vector of element names, not one name. A Hashtable
   * compares Vector keys by content, so a lookup with an equal Vector finds the entry.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  /**
   * Assigned inside the static block below rather than here, so it is null until that block has
   * run.
   */
  private static Hashtable OAttributeRules =null;
  /**
   * Never assigned, so getRequiredAttributes returns null rather than an empty array, and callers
   * must check for null.
   */
  private static String[] ORequiredAttributes =null;

  /**
   * Runs once at class initialization, before any instance exists, so both tables are complete
   * before any getter can read them.
   */
  static
  {
    //////////
    Vector lVector = null;

    ///////////////
    // Child Rules
    ///////////////
    lVector = new Vector();
    // Children are named in the same form as SName, not as tags. The PCData entry carries the
    // #PCDATA note, and XHtmlSup appears in its own list, so sup may nest inside sup.
    lVector.addElement(new String("XHtmlPCData"));      // #PCDATA
    lVector.addElement(new String("XHtmlA"));
    lVector.addElement(new String("XHtmlBr"));
    lVector.addElement(new String("XHtmlSpan"));
    lVector.addElement(new String("XHtmlBdo"));
    lVector.addElement(new String("XHtmlObject"));
    lVector.addElement(new String("XHtmlApplet"));
    lVector.addElement(new String("XHtmlImg"));
    lVector.addElement(new String("XHtmlMap"));
    lVector.addElement(new String("XHtmlIframe"));
    lVector.addElement(new String("XHtmlTt"));
    lVector.addElement(new String("XHtmlI"));
    lVector.addElement(new String("XHtmlB"));
    lVector.addElement(new String("XHtmlBig"));
    lVector.addElement(new String("XHtmlSmall"));
    lVector.addElement(new String("XHtmlU"));
    lVector.addElement(new String("XHtmlS"));
    lVector.addElement(new String("XHtmlStrike"));
    lVector.addElement(new String("XHtmlFont"));
    lVector.addElement(new String("XHtmlBaseFont"));
    lVector.addElement(new String("XHtmlEm"));
    lVector.addElement(new String("XHtmlStrong"));
    lVector.addElement(new String("XHtmlDfn"));
    lVector.addElement(new String("XHtmlCode"));
    lVector.addElement(new String("XHtmlQ"));
    lVector.addElement(new String("XHtmlSub"));
    lVector.addElement(new String("XHtmlSup"));
    lVector.addElement(new String("XHtmlSamp"));
    lVector.addElement(new String("XHtmlKbd"));
    lVector.addElement(new String("XHtmlVar"));
    lVector.addElement(new String("XHtmlCite"));
    lVector.addElement(new String("XHtmlAbbr"));
    lVector.addElement(new String("XHtmlAcronym"));
    lVector.addElement(new String("XHtmlInput"));
    lVector.addElement(new String("XHtmlSelect"));
    lVector.addElement(new String("XHtmlTextArea"));
    lVector.addElement(new String("XHtmlLabel"));
    lVector.addElement(new String("XHtmlButton"));
    lVector.addElement(new String("XHtmlIns"));
    lVector.addElement(new String("XHtmlDel"));
    lVector.addElement(new String("XHtmlScript"));
    lVector.addElement(new String("XHtmlNoscript"));

    // The whole inline group becomes one key with the "*" marker in DTD occurrence notation. With
    // only one entry, the unordered Hashtable loses no sequence here.
    OChildrenRules.put(lVector, new String("*") );

    /////////////////
    // Attribute Rules
    /////////////////
    OAttributeRules = new Hashtable();
    // new String makes a distinct object equal to the constant. Hashtable matches keys by equals
    // and hashCode, so a get with the plain literal still finds it. The value "id" is a type
    // keyword, not the attribute name.
    OAttributeRules.put(new String(ID), new String("id"));
    OAttributeRules.put(new String(CLASS), new String("cdata"));
    OAttributeRules.put(new String(STYLE), new String("cdata"));
    OAttributeRules.put(new String(TITLE), new String("cdata"));
    OAttributeRules.put(new String(LANG), new String("nmtoken"));
    OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));

    ////////////
    lVector = new Vector();
    // A fresh Vector was created instead of clearing the child list, because that list is now a
    // key in OChildrenRules and its hashCode depends on its contents. The dir attribute stores
    // this Vector in place of a type keyword.
    lVector.addElement(DIR_LTR);
    lVector.addElement(DIR_RTL);

    OAttributeRules.put(DIR, lVector);

    //////////
    OAttributeRules.put(ONCLICK, new String("cdata"));
    // Like onclick, each event-handler attribute is typed with the same cdata keyword as class and
    // style.
    OAttributeRules.put(ONDBLCLICK, new String("cdata"));
    OAttributeRules.put(ONMOUSEDOWN, new String("cdata"));
    OAttributeRules.put(ONMOUSEUP, new String("cdata"));
    OAttributeRules.put(ONMOUSEOVER, new String("cdata"));
    OAttributeRules.put(ONMOUSEMOVE, new String("cdata"));
    OAttributeRules.put(ONMOUSEOUT, new String("cdata"));
    OAttributeRules.put(ONKEYPRESS, new String("cdata"));
    OAttributeRules.put(ONKEYDOWN, new String("cdata"));
    OAttributeRules.put(ONKEYUP, new String("cdata"));
  }

  ////////////////////
  /**
   * Returns the name of this XHtml Element
   *
   * @return (String) the Name of this Element
   */
  public String getName()
  {
    // Returns the class-style name "XHtmlSup", the form used inside child rules, not the markup
    // tag that getStartTag returns.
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
    // Returns the shared static table itself, not a copy. A caller that adds or removes entries
    // changes the rules for every XHtmlSup instance.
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
    // Also the shared static table. The dir entry holds a Vector while all the others hold String
    // keywords, so readers must handle both value types.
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
    // Always null for this element, because no required attributes are ever set.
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
	// Returns the lowercase tag "sup" as written in markup, as opposed to the SName returned by
	// getName.
	return XHTML_TAG;
  }

}
