/*
 * Describes the basefont element: tag "basefont", attributes id, size, color and face with any
 * value, and size as the only required attribute. Its children rules table stays empty, so
 * addHtmlElementAt rejects every child unless one side is a container.
 */
package com.lorrono.html;

import java.util.Hashtable;

public class HtmlBaseFont
	extends com.lorrono.html.HtmlBaseElement
{
  public static final String
																						HTML_TAG = "basefont";
  
  public static final String ID													= "id";
  public static final String SIZE												= "size";
  public static final String COLOR											= "color";
  public static final String FACE												= "face";

  private static
                                  String SName = "HtmlBaseFont";
  private static
                                  Hashtable OChildrenRules = new Hashtable();

  private static
                                  Hashtable OAttributeRules = new Hashtable();

  private static
                                  String[] ORequiredAttributes = null;

  /**
   * Every rule value here is a String, so all four attributes are free-form. The rules and the
   * required list are static and shared by every HtmlBaseFont.
   */
  static
  {
    // == HTML_ID
    OAttributeRules.put(new String(ID), new String(ID));
    OAttributeRules.put(new String(SIZE), new String(HTML_CDATA));
    OAttributeRules.put(new String(COLOR), new String(HTML_CDATA));
    OAttributeRules.put(new String(FACE), new String(HTML_CDATA));

    ORequiredAttributes = new String[1];
    ORequiredAttributes[0] = new String(SIZE);

  }


  public HtmlBaseFont()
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
