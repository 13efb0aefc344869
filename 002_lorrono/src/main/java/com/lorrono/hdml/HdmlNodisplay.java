/*
 * Models the HDML nodisplay card, which produces no visible output. The static table filled when
 * the class loads allows only action elements as children and only NAME as an attribute. Every
 * instance shares these tables through the getters.
 */
package com.lorrono.hdml;

import java.util.Hashtable;

/** This class implements HDML NODISPLAY elements.
 *
 *
 */
public class HdmlNodisplay extends HdmlBaseElement
{
  public static final String HDML_TAG = "nodisplay";

  public static final String NAME = "name";

  /**
   * A type word for the NAME attribute, not a name value.
   */
  public static final String NAME_NMTOKEN = "nmtoken";

  private static String SName = "HdmlNodisplay";
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  /**
   * The static block sets this to null again, so the getter returns null, not an empty array.
   */
  private static String[] ORequiredAttributes = null;

  static {

    // CHILDREN ELEMENTS
    
    OChildrenRules.put(new String("HdmlAction"), new String("*"));

    // PARENT ATTRIBUTES

    OAttributeRules.put(new String (NAME),new String (NAME_NMTOKEN));

    // Required ATTRIBUTES

    ORequiredAttributes=null;

  }

  public String getName()
  {
    return SName;
  }

  public Hashtable getChildrenRules()
  {
    // No text elements are allowed, unlike the display and entry cards; only actions appear in
    // this table.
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
    return HDML_TAG ;
  }

 }
