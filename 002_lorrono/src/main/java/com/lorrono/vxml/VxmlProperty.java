/*
 * Declares the rules for a property element: its tag text, no children, and two attributes, name
 * and value, both of which are required. The tables are static, filled once at class load, and
 * returned as the same shared objects to every instance.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlPropertyInterface;

import java.util.Hashtable;

public class VxmlProperty
  extends VxmlBaseElement
  implements VxmlPropertyInterface
  {

  //Statics

  public static final String VXML_TAG        = "property";
  public static final String NAME            = "name";
  public static final String VALUE            = "value";

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //VxmlBaseElement class overrides
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private static String SName = "VxmlProperty";
  /**
   * Nothing is added to this table, so property takes no child entries.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  
  static
    {
    // Name is typed "nmtoken" and value "cdata".
    OAttributeRules.put(new String(NAME), new String("nmtoken"));
    OAttributeRules.put(new String(VALUE), new String("cdata"));
    }

  private static String[] ORequiredAttributes;
  
  static
    {
    // A two-slot array holding name, then value. Every attribute in the table is therefore
    // required, and none is optional.
    ORequiredAttributes = new String[2];
    ORequiredAttributes[0] = new String(NAME);
    ORequiredAttributes[1] = new String(VALUE);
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
