/*
 * Models the HDML display card, whose behaviour lies in the static rule tables filled once when
 * the class loads. The children table accepts action elements, anchors, and a group of inline text
 * element names. The attribute table maps each attribute name to a type word. The getters return
 * these shared tables, so every instance uses the same ones.
 */
package com.lorrono.hdml;

import java.util.Hashtable;
import java.util.Vector;

/** This class implements HDML DISPLAY objects.
 */
public class HdmlDisplay extends HdmlBaseElement
{
  public static final String HDML_TAG = "display";

  public static final String NAME = "name";
  public static final String MARKABLE = "markable";
  public static final String TITLE = "title";
  public static final String BOOKMARK = "bookmark";

  public static final String NAME_NMTOKEN = "nmtoken";

  private static String SName = "HdmlDisplay";
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  private static String[] ORequiredAttributes = null;

  static {
    
    // CHILDREN ELEMENTS
    
    OChildrenRules.put(new String("HdmlAction"), new String("*"));
    // Several child names are grouped in one Vector key under a single rule. Vector equality and
    // hashing depend on its contents, so an equal list finds the same entry.
    Vector textContents = new Vector();
    textContents.addElement(new String("HdmlPCData"));
    textContents.addElement(new String("HdmlBr"));
    textContents.addElement(new String("HdmlWrap"));
    textContents.addElement(new String("HdmlCenter"));
    textContents.addElement(new String("HdmlRight"));
    textContents.addElement(new String("HdmlLine"));
    textContents.addElement(new String("HdmlTab"));
    textContents.addElement(new String("HdmlImg"));
    // The "*" marker applies to the group as a whole, not to each name in it separately.
    OChildrenRules.put(textContents, new String("*"));
    OChildrenRules.put(new String("HdmlA"), new String("*"));

    // PARENT ATTRIBUTES

    OAttributeRules.put(new String (NAME),new String (NAME_NMTOKEN));
    // The attribute values are type words such as "boolean" and "cdata", not default values.
    OAttributeRules.put(new String (MARKABLE),new String ("boolean"));
    OAttributeRules.put(new String (TITLE),new String ("cdata"));
    OAttributeRules.put(new String (BOOKMARK),new String ("cdata"));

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
    // Returns null rather than an empty array, so callers must check for null before looping.
    return ORequiredAttributes;
  }

  public String getStartTag()
  {
    return HDML_TAG ;
  }

 }
