/*
 * Models the HDML entry card, an input card whose behaviour lies in static rule tables filled once
 * when the class loads. The children rules match the display card: action elements, anchors, and
 * the group of inline text element names. The attribute rules add input settings to the card
 * attributes. Most map to a type word, and one maps to an enumerated list of allowed values. Every
 * instance shares these tables through the getters.
 */
package com.lorrono.hdml;

import java.util.Hashtable;
import java.util.Vector;

/** This class implements HDML ENTRY objects.
 *
 *
 */
public class HdmlEntry extends HdmlBaseElement
{
  public static final String HDML_TAG = "entry";

  public static final String NAME = "name";
  public static final String MARKABLE = "markable";
  public static final String TITLE = "title";
  public static final String BOOKMARK = "bookmark";
  public static final String FORMAT = "format";
  public static final String FILL = "fill";
  public static final String DEFAULT = "default";
  public static final String KEY = "key";
  public static final String NOECHO = "noecho";
  public static final String EMPTYOK = "emptyok";

  /**
   * Each *_NMTOKEN constant is a type word used in the attribute table, not a default value.
   */
  public static final String NAME_NMTOKEN = "nmtoken";
  public static final String FORMAT_NMTOKEN = "nmtoken";
  /**
   * The two allowed values for FILL, which are stored together as an enumeration.
   */
  public static final String FILL_RIGHT = "right";
  public static final String FILL_LEFT = "left";
  public static final String DEFAULT_NMTOKEN = "nmtoken";
  public static final String KEY_NMTOKEN = "nmtoken";

  private static String SName = "HdmlEntry";
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  private static String[] ORequiredAttributes = null;

  static {
    
    // CHILDREN ELEMENTS
    
    OChildrenRules.put(new String("HdmlAction"), new String("*"));
    // Names grouped in one Vector key share the single "*" rule stored under it.
    Vector textContents = new Vector();
    textContents.addElement(new String("HdmlPCData"));
    textContents.addElement(new String("HdmlBr"));
    textContents.addElement(new String("HdmlWrap"));
    textContents.addElement(new String("HdmlCenter"));
    textContents.addElement(new String("HdmlRight"));
    textContents.addElement(new String("HdmlLine"));
    textContents.addElement(new String("HdmlTab"));
    textContents.addElement(new String("HdmlImg"));

    OChildrenRules.put(textContents, new String("*"));
    OChildrenRules.put(new String("HdmlA"), new String("*"));

    // PARENT ATTRIBUTES

    OAttributeRules.put(new String (NAME),new String (NAME_NMTOKEN));
    OAttributeRules.put(new String (MARKABLE),new String ("boolean"));
    OAttributeRules.put(new String (TITLE),new String ("cdata"));
    OAttributeRules.put(new String (BOOKMARK),new String ("cdata"));
      
    // From here the attributes are specific to entry; the four above are shared with the display
    // card.
    OAttributeRules.put(new String (FORMAT),new String (FORMAT_NMTOKEN));

    // Enumerated
    Vector fill = new Vector();
    fill.addElement(new String(FILL_RIGHT));
    fill.addElement(new String(FILL_LEFT));
    OAttributeRules.put(new String (FILL),fill);

    OAttributeRules.put(new String (DEFAULT),new String (DEFAULT_NMTOKEN));
    OAttributeRules.put(new String (KEY),new String (KEY_NMTOKEN));
    // These input switches are typed as plain booleans, like MARKABLE.
    OAttributeRules.put(new String (NOECHO),new String ("boolean"));
    OAttributeRules.put(new String (EMPTYOK),new String ("boolean"));

    // Required ATTRIBUTES

    ORequiredAttributes=null;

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
    // Null, not an empty array, so callers must check for null.
    return ORequiredAttributes;
  }

  public String getStartTag()
  {
    return HDML_TAG ;
  }

 }
