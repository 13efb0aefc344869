/*
 * Declares the rules for an option element: its tag text, optional dtmf and value attributes both
 * typed "cdata", no required attribute, and a child table that allows only text. The tables are
 * static, filled once at class load, and shared by every instance through the getters.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlOptionInterface;

import java.util.Hashtable;

public class VxmlOption
  extends VxmlBaseElement
  implements VxmlOptionInterface
  {

  //Statics

  public static final String VXML_TAG        = "option";
  public static final String DTMF            = "dtmf";
  public static final String VALUE            = "value";

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //VxmlBaseElement class overrides
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private static String SName = "VxmlOption";
  private static Hashtable OChildrenRules = new Hashtable();
  static
    {
    // Unlike the elements that allow several child types, the key here is a single String rather
    // than a Vector. Code reading child tables therefore meets both key types.
    OChildrenRules.put(new String("VxmlPCData"), new String("*"));
    }

  private static Hashtable OAttributeRules = new Hashtable();
  static
    {
    OAttributeRules.put(new String(DTMF), new String("cdata"));
    OAttributeRules.put(new String(VALUE), new String("cdata"));
    }

  private static String[] ORequiredAttributes;
  static
    {
    // This is null rather than an empty array, so callers of getRequiredAttributes must test for
    // null.
    ORequiredAttributes = null;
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
