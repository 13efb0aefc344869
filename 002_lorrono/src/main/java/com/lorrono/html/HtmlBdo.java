/*
 * Describes the bdo element for HtmlBaseElement: its start tag, one shared children rule and its
 * attribute rules. All of these are built once in the static initializer and returned by the
 * overriding getters. The HtmlBaseElement constructor reads those getters, so every HtmlBdo checks
 * additions against the same static tables. Rendering, adding and the sanity checks are all
 * inherited.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlBdo
	extends com.lorrono.html.HtmlBaseElement
{
  public static final String
																						HTML_TAG = "bdo";

  public static final String ID													= "id";
  public static final String CLASS											= "class";
  public static final String STYLE											= "style";
  public static final String TITLE											= "title";

  /**
   * Used only as the rule value for lang; a String rule lets lang take any value.
   */
  public static final String LANG_NAME									= "name";
  public static final String LANG 											= "lang";
  public static final String DIR												= "dir";

  public static final String DIR_LTR										= "ltr";
  public static final String DIR_RTL										= "rtl";

  private static
                                  String SName = "HtmlBdo";
  private static
                                  Hashtable OChildrenRules = new Hashtable();

  private static
                                  Hashtable OAttributeRules = new Hashtable();

  private static
                                  String[] ORequiredAttributes;

  static
  {
    Vector v;

    // allowed children, any number of each
    {
      // Every listed name shares one Vector key with ZERO_OR_MORE, so each may be added any number
      // of times and areHtmlChildrenSane requires none of them. A child whose name is not listed
      // is rejected unless one side is a container. HtmlBdo is in the list, so bdo elements can
      // nest.
      v = new Vector();
      v.addElement(new String("HtmlPCData"));
      v.addElement(new String("HtmlTt"));
      v.addElement(new String("HtmlI"));
      v.addElement(new String("HtmlB"));
      v.addElement(new String("HtmlU"));
      v.addElement(new String("HtmlS"));
      v.addElement(new String("HtmlStrike"));
      v.addElement(new String("HtmlBig"));
      v.addElement(new String("HtmlSmall"));
      v.addElement(new String("HtmlEm"));
      v.addElement(new String("HtmlStrong"));
      v.addElement(new String("HtmlDfn"));
      v.addElement(new String("HtmlCode"));
      v.addElement(new String("HtmlSamp"));
      v.addElement(new String("HtmlKbd"));
      v.addElement(new String("HtmlVar"));
      v.addElement(new String("HtmlCite"));
      v.addElement(new String("HtmlAbbr"));
      v.addElement(new String("HtmlAcronym"));
      v.addElement(new String("HtmlA"));
      v.addElement(new String("HtmlImg"));
      v.addElement(new String("HtmlApplet"));
      v.addElement(new String("HtmlObject"));
      v.addElement(new String("HtmlFont"));
      v.addElement(new String("HtmlBaseFont"));
      v.addElement(new String("HtmlBr"));
      v.addElement(new String("HtmlScript"));
      v.addElement(new String("HtmlMap"));
      v.addElement(new String("HtmlQ"));
      v.addElement(new String("HtmlSub"));
      v.addElement(new String("HtmlSup"));
      v.addElement(new String("HtmlSpan"));
      v.addElement(new String("HtmlBdo"));
      v.addElement(new String("HtmlIframe"));
      v.addElement(new String("HtmlInput"));
      v.addElement(new String("HtmlSelect"));
      v.addElement(new String("HtmlTextArea"));
      v.addElement(new String("HtmlLabel"));
      v.addElement(new String("HtmlButton"));
      OChildrenRules.put(v, new String(ZERO_OR_MORE));
    }

    OAttributeRules = new Hashtable();
    {
      // == HTML_ID
      OAttributeRules.put(new String(ID), new String(ID));
      // == HTML_CDATA
      OAttributeRules.put(new String(CLASS), new String(HTML_CDATA)); //class
      OAttributeRules.put(new String(STYLE), new String(HTML_CDATA)); //style
      OAttributeRules.put(new String(TITLE), new String(HTML_CDATA)); //title

      OAttributeRules.put(new String(LANG), new String(LANG_NAME));

      // dir is the only attribute with a value list, so addHtmlAttribute accepts exactly "ltr" or
      // "rtl", case-sensitive.
      v = new Vector();
      v.addElement(new String(DIR_LTR));
      v.addElement(new String(DIR_RTL));
      OAttributeRules.put(new String(DIR), v);
    }

    // dir is required, so areHtmlAttributesSane answers false for a bdo without it, though neither
    // adding children nor rendering checks this.
    ORequiredAttributes = new String[1];
    {
      ORequiredAttributes[0] = new String(DIR);
    }
  }


  public HtmlBdo()
  {
    super();
  }

  public String getName()
  {
    return SName;
  }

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
