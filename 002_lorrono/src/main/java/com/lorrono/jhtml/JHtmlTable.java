package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

public class JHtmlTable extends JHtmlBaseElement {

  // constants

  /**
   * The JHtml tag this element represents.
   * <p>
   * JHTMLタグ
   */
  public static final String JHTML_TAG = "table";

  public static final String LANG = "lang";

  /**
   * The thickness of the border in pixels.
   */
  public static final String BORDER = "border";
  public static final String BORDERCOLOR = "bordercolor";

  public static final String LANG_JA = "ja";
  public static final String LANG_EN = "en";

  // JHTMLが持つデータ構造

  /**
   * This attributes class name element.
   */
  private static String SName = "JHtmlTable";

  /**
   * The rules for the children allowed in this element.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  /**
   * The attributes of this element have their requirements 
   * stored as entries within this table.
   */
  private static Hashtable OAttributeRules;

  private static String[] ORequiredAttributes = null;


/**
 * JHtmlTable constructor comment.
 */
public JHtmlTable() {
  super();
}


  public String getName() {
    return SName;
  }

  public Hashtable getChildrenRules() {
    return OChildrenRules;
  }

  public Hashtable getAttributeRules() {
    return OAttributeRules;
  }

  public String[] getRequiredAttributes() {
    return ORequiredAttributes;
  }

  public String getStartTag() {
  	return JHTML_TAG;
  }


static{

    // Allowed children.
    OChildrenRules.put(new String("JHtmlCaption"),new String("?"));

    // Caption and row are separate keys, so each class keeps its own marker, "?" for JHtmlCaption
    // and "+" for JHtmlTr.
    OChildrenRules.put(new String("JHtmlTr"),new String("+"));

    // Allowed attributes.
    Vector vAttributeEnumeration;

    // Created in the static block, before any instance exists.
    OAttributeRules = new Hashtable();

    vAttributeEnumeration = new Vector();
    vAttributeEnumeration.addElement(new String(LANG_JA));
    vAttributeEnumeration.addElement(new String(LANG_EN));
    OAttributeRules.put(new String(LANG),vAttributeEnumeration);

    OAttributeRules.put(new String(BORDER),new String("number"));

    // Only border takes the number type. bordercolor is cdata, so a color name and a #rrggbb value
    // fit alike.
    OAttributeRules.put(new String(BORDERCOLOR),new String("cdata"));

  };

}
