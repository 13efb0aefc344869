/*
 * Declares the rules for a pros element: its tag text, four optional "cdata" attributes (rate,
 * vol, pitch, range) and one grouped child rule under "*". The static tables are filled once at
 * class load. Each getter returns the same shared table to every instance, so changes through a
 * getter are seen everywhere.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlProsInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlPros
  extends VxmlBaseElement
  implements VxmlProsInterface
  {

  //Statics

  public static final String VXML_TAG        = "pros";
  public static final String RATE            = "rate";
  public static final String VOL            = "vol";
  public static final String PITCH            = "pitch";
  public static final String RANGE            = "range";

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //VxmlBaseElement class overrides
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private static String SName = "VxmlPros";
  /**
   * This must precede the static block below, because static initialisation follows textual order.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  static
    {
    Vector oChoices = new Vector();

    oChoices.addElement(new String("VxmlPCData"));
    oChoices.addElement(new String("VxmlAudio"));
    oChoices.addElement(new String("VxmlEnumerate"));
    oChoices.addElement(new String("VxmlValue"));
    oChoices.addElement(new String("VxmlBreak"));
    oChoices.addElement(new String("VxmlDiv"));
    oChoices.addElement(new String("VxmlEmp"));
    // The list includes its own class name, so a pros may contain another pros, and the table sets
    // no limit on nesting depth.
    oChoices.addElement(new String("VxmlPros"));
    oChoices.addElement(new String("VxmlSayas"));
    
    // The Vector is the key and its hash is computed from its contents, so adding to oChoices
    // after this put would strand the entry.
    OChildrenRules.put(oChoices, new String("*"));
    }

  private static Hashtable OAttributeRules = new Hashtable();
  static
    {
    // All four attributes are typed "cdata", so none is limited to a list of values.
    OAttributeRules.put(new String(RATE), new String("cdata"));
    OAttributeRules.put(new String(VOL), new String("cdata"));
    OAttributeRules.put(new String(PITCH), new String("cdata"));
    OAttributeRules.put(new String(RANGE), new String("cdata"));
    
    }

  private static String[] ORequiredAttributes;
  static
    {
    // This is null, not an empty array, so there are no required attributes and callers must check
    // for null.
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
