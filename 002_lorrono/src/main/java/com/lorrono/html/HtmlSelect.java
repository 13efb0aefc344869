/*
 * Defines the select element through static rule tables. Its children group holds HtmlOptGroup and
 * HtmlOption and is marked "+". Its attributes add form fields (name, size, multiple, disabled,
 * tabindex, focus, blur and change handlers) to the shared event and core set. Nothing is
 * required. A static block builds the tables once, and the getters return those same objects to
 * every instance.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlSelect extends HtmlBaseElement
{
  public static final String HTML_TAG = "select";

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
   * NAME is the attribute key "name", while LANG_NAME below has the same text but stands for the
   * type word used by lang.
   */
  public static final String NAME = "name";
  public static final String SIZE = "size";
  public static final String MULTIPLE = "multiple";
  public static final String DISABLED = "disabled";
  public static final String TABINDEX = "tabindex";
  public static final String ONFOCUS = "onfocus";
  public static final String ONBLUR = "onblur";
  public static final String ONCHANGE = "onchange";
  public static final String LANG_NAME = "name";
  public static final String DIR_LTR = "ltr";
  public static final String DIR_RTL = "rtl";
  /**
   * MULTIPLE_MULTIPLE and DISABLED_DISABLED equal the type words stored for the multiple and
   * disabled attributes.
   */
  public static final String MULTIPLE_MULTIPLE = "multiple";
  public static final String MULTIPLE_TRUE = "true";
  public static final String DISABLED_DISABLED = "disabled";

  private static String SName = "HtmlSelect";
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules;
  private static String[] ORequiredAttributes;



  static
  {
    // This two-name Vector becomes one Hashtable key, so a lookup must present an equal Vector
    // with the same names in the same order.
    Vector Otemp0 = new Vector();
    {
      Otemp0.addElement( new String("HtmlOptGroup"));
      Otemp0.addElement( new String("HtmlOption")); } ;
    // This group's marker is "+", where the inline elements store "*".
    OChildrenRules.put(
       Otemp0,
       new String("+"));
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
    // Otemp0 is reassigned to a fresh Vector so the two-name key is not altered. The fresh Vector
    // is stored before ltr and rtl are added, and the table sees them because it holds the
    // reference.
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
    OAttributeRules.put(
       new String("name"),
       new String("cdata"));
    // size and tabindex take the type word "number", while text-like attributes use "cdata".
    OAttributeRules.put(
       new String("size"),
       new String("number"));
    // multiple and disabled map to a word equal to their own name, rather than a general type.
    OAttributeRules.put(
       new String("multiple"),
       new String("multiple"));
    OAttributeRules.put(
       new String("disabled"),
       new String("disabled"));
    OAttributeRules.put(
       new String("tabindex"),
       new String("number"));
    OAttributeRules.put(
       new String("onfocus"),
       new String("cdata"));
    OAttributeRules.put(
       new String("onblur"),
       new String("cdata"));
    OAttributeRules.put(
       new String("onchange"),
       new String("cdata"));
    // Select has no required attributes; null signals this, so callers must test for it.
    ORequiredAttributes = null;

  }

  public String getName()
  {
    return SName;
  }

  /**
   * The static table is shared, so editing the returned map changes the rules for all selects.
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
