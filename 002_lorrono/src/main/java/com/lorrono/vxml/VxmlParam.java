/*
 * Declares the rules for a param element: its tag text, five attributes, and no children. Name is
 * the one required attribute, and valuetype is limited to two listed values. Static blocks fill
 * the tables once when the class loads, and the getters return those same shared objects to every
 * instance.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlParamInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlParam
  extends VxmlBaseElement
  implements VxmlParamInterface
  {

  //Statics

  public static final String VXML_TAG        = "param";
  public static final String NAME            = "name";
  public static final String EXPR            = "expr";
  public static final String VALUE            = "value";
  public static final String VALUETYPE    = "valuetype";
  public static final String TYPE            = "type";

    public static final String VALUETYPE_DATA = "data";
    public static final String VALUETYPE_REF = "ref";


  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //VxmlBaseElement class overrides
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private static String SName = "VxmlParam";
  /**
   * No static block fills this table, so param has no child entries.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  private static Hashtable OAttributeRules = new Hashtable();
  static
    {
    // Name uses "nmtoken", while expr, value and type use "cdata".
    OAttributeRules.put(new String(NAME), new String("nmtoken"));
    OAttributeRules.put(new String(EXPR), new String("cdata"));
    OAttributeRules.put(new String(VALUE), new String("cdata"));

    // Valuetype accepts only "data" or "ref", so its entry is a Vector of allowed values instead
    // of a type word.
    Vector oChoices = new Vector();
    oChoices.addElement(new String(VALUETYPE_DATA));
    oChoices.addElement(new String(VALUETYPE_REF));
    OAttributeRules.put(new String(VALUETYPE), oChoices);

    OAttributeRules.put(new String(TYPE), new String("cdata"));
    }

  private static String[] ORequiredAttributes;
  static
    {
    // A one-slot array: name is required, and the other four attributes are optional.
    ORequiredAttributes = new String[1];
    ORequiredAttributes[0] = new String(NAME);
    }

  public String getName()
    {
    return(SName);
    }

  public Hashtable getChildrenRules()
    {
    return(OChildrenRules);
    }

  public Hashtable getAttributeRules()
    {
    return(OAttributeRules);
    }

  public String [] getRequiredAttributes()
    {
    return(ORequiredAttributes);
    }

  public String getStartTag()
    {
    return(VXML_TAG);
    }

  }
