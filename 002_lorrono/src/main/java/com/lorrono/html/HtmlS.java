/*
 * Defines the s element through static rule tables: its bare tag, the child element names it
 * accepts, the attributes it accepts (each with a type word or a list of allowed values) and its
 * required attributes, of which there are none. The static initializer fills the tables once when
 * the class loads. Every getter then returns those same shared objects to every instance.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlS extends HtmlBaseElement
{
  /**
   * Returned by getStartTag; getName returns the class-name string instead.
   */
  public static final String HTML_TAG = "s";

  /**
   * Each attribute constant from ID to ONKEYUP matches a key put into OAttributeRules below, e.g.
   * ONCLICK is the key "onclick".
   */
  public static final String ID = "id";
  public static final String CLASS = "class";
  public static final String STYLE = "style";
  public static final String TITLE = "title";
  public static final String LANG = "lang";
  public static final String DIR = "dir";
  public static final String ONCLICK = "onclick";
  public static final String ONDBLCLICK = "ondblclick";
  public static final String ONMOUSEDOWN = "onmousedown";
  public static final String ONMOUSEUP = "onmouseup";
  public static final String ONMOUSEOVER = "onmouseover";
  public static final String ONMOUSEMOVE = "onmousemove";
  public static final String ONMOUSEOUT = "onmouseout";
  public static final String ONKEYPRESS = "onkeypress";
  public static final String ONKEYDOWN = "onkeydown";
  public static final String ONKEYUP = "onkeyup";
  /**
   * LANG_NAME equals the type word stored for lang, and DIR_LTR and DIR_RTL are the two strings
   * placed in the dir value list.
   */
  public static final String LANG_NAME = "name";
  public static final String DIR_LTR = "ltr";
  public static final String DIR_RTL = "rtl";

  /**
   * Uses the same spelling as the children lists, including this class's own list.
   */
  private static String SName = "HtmlS";
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules;
  private static String[] ORequiredAttributes;



  static
  {
    // The whole Vector becomes a single Hashtable key, so Vector's element-wise, order-sensitive
    // equals and hashCode decide whether a lookup matches.
    Vector Otemp0 = new Vector();
    {
      Otemp0.addElement( new String("HtmlPCData"));
      Otemp0.addElement( new String("HtmlTt"));
      Otemp0.addElement( new String("HtmlI"));
      Otemp0.addElement( new String("HtmlB"));
      Otemp0.addElement( new String("HtmlU"));
      // The class lists its own name, so an s may hold another s.
      Otemp0.addElement( new String("HtmlS"));
      Otemp0.addElement( new String("HtmlStrike"));
      Otemp0.addElement( new String("HtmlBig"));
      Otemp0.addElement( new String("HtmlSmall"));
      Otemp0.addElement( new String("HtmlEm"));
      Otemp0.addElement( new String("HtmlStrong"));
      Otemp0.addElement( new String("HtmlDfn"));
      Otemp0.addElement( new String("HtmlCode"));
      Otemp0.addElement( new String("HtmlSamp"));
      Otemp0.addElement( new String("HtmlKbd"));
      Otemp0.addElement( new String("HtmlVar"));
      Otemp0.addElement( new String("HtmlCite"));
      Otemp0.addElement( new String("HtmlAbbr"));
      Otemp0.addElement( new String("HtmlAcronym"));
      Otemp0.addElement( new String("HtmlA"));
      Otemp0.addElement( new String("HtmlImg"));
      Otemp0.addElement( new String("HtmlApplet"));
      Otemp0.addElement( new String("HtmlObject"));
      Otemp0.addElement( new String("HtmlFont"));
      Otemp0.addElement( new String("HtmlBaseFont"));
      Otemp0.addElement( new String("HtmlBr"));
      Otemp0.addElement( new String("HtmlScript"));
      Otemp0.addElement( new String("HtmlMap"));
      Otemp0.addElement( new String("HtmlQ"));
      Otemp0.addElement( new String("HtmlSub"));
      Otemp0.addElement( new String("HtmlSup"));
      Otemp0.addElement( new String("HtmlSpan"));
      Otemp0.addElement( new String("HtmlBdo"));
      Otemp0.addElement( new String("HtmlIframe"));
      Otemp0.addElement( new String("HtmlInput"));
      Otemp0.addElement( new String("HtmlSelect"));
      Otemp0.addElement( new String("HtmlTextArea"));
      Otemp0.addElement( new String("HtmlLabel"));
      Otemp0.addElement( new String("HtmlButton")); } ;
    // One entry maps the 39-name group to "*". Otemp0's contents are not changed after this, which
    // matters because altering a Vector key would change its hash and lose the entry.
    OChildrenRules.put(
       Otemp0,
       new String("*"));
    // Each value is either a type word ("id", "cdata", "name") or a Vector of the exact values
    // allowed, as for dir.
    OAttributeRules = new Hashtable();
    OAttributeRules.put(
       new String("id"),
       new String("id"));
    OAttributeRules.put(
       new String("class"),
       new String("cdata"));
    OAttributeRules.put(
       new String("style"),
       new String("cdata"));
    OAttributeRules.put(
       new String("title"),
       new String("cdata"));
    OAttributeRules.put(
       new String("lang"),
       new String("name"));
    // Otemp0 is pointed at a new Vector rather than cleared, so the children key keeps its 39
    // names. The empty Vector is stored first and filled afterwards, which works because the table
    // holds the reference.
    OAttributeRules.put(
       new String("dir"),
    ( Otemp0 = new Vector() ));
    {
      Otemp0.addElement( new String("ltr"));
      Otemp0.addElement( new String("rtl")); } ;
    OAttributeRules.put(
       new String("onclick"),
       new String("cdata"));
    OAttributeRules.put(
       new String("ondblclick"),
       new String("cdata"));
    OAttributeRules.put(
       new String("onmousedown"),
       new String("cdata"));
    OAttributeRules.put(
       new String("onmouseup"),
       new String("cdata"));
    OAttributeRules.put(
       new String("onmouseover"),
       new String("cdata"));
    OAttributeRules.put(
       new String("onmousemove"),
       new String("cdata"));
    OAttributeRules.put(
       new String("onmouseout"),
       new String("cdata"));
    OAttributeRules.put(
       new String("onkeypress"),
       new String("cdata"));
    OAttributeRules.put(
       new String("onkeydown"),
       new String("cdata"));
    OAttributeRules.put(
       new String("onkeyup"),
       new String("cdata"));
    // There are no required attributes, so getRequiredAttributes returns null rather than an empty
    // array and callers must test for null.
    ORequiredAttributes = null;

  }

  public String getName()
  {
    return SName;
  }

  /**
   * Returns the shared static table itself, so a change made through it is seen by every HtmlS.
   */
  public Hashtable getChildrenRules()
  {
    return OChildrenRules;
  }

  public Hashtable getAttributeRules()
  {
    return OAttributeRules;
  }

  public String[] getRequiredAttributes()
  {
    return ORequiredAttributes;
  }

  public String getStartTag()
  {
    return HTML_TAG;
  }
}
