/*
 * Declares the rules for a nomatch element: its tag text, optional count and cond attributes typed
 * "cdata", and one grouped child rule marked "*". The layout is the same as VxmlNoinput's. Static
 * blocks fill the shared tables once at class load, and the getters hand the same objects to every
 * instance.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlNomatchInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlNomatch
  extends VxmlBaseElement
  implements VxmlNomatchInterface
  {

  //Statics

  public static final String VXML_TAG        = "nomatch";
  public static final String COUNT            = "count";
  public static final String COND            = "cond";

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //VxmlBaseElement class overrides
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private static String SName = "VxmlNomatch";
  /**
   * This is declared before the block below uses it, because static initialisation runs top to
   * bottom.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  static
    {
    Vector oChoices = new Vector();

    // The seventeen names below match VxmlNoinput's list entry for entry and in the same order.
    // Changing one list does not change the other.
    oChoices.addElement(new String("VxmlPCData"));
    oChoices.addElement(new String("VxmlAudio"));
    oChoices.addElement(new String("VxmlEnumerate"));
    oChoices.addElement(new String("VxmlValue"));
    oChoices.addElement(new String("VxmlAssign"));
    oChoices.addElement(new String("VxmlClear"));
    oChoices.addElement(new String("VxmlDisconnect"));
    oChoices.addElement(new String("VxmlExit"));
    oChoices.addElement(new String("VxmlGoto"));
    oChoices.addElement(new String("VxmlIf"));
    oChoices.addElement(new String("VxmlPrompt"));
    oChoices.addElement(new String("VxmlReprompt"));
    oChoices.addElement(new String("VxmlReturn"));
    oChoices.addElement(new String("VxmlScript"));
    oChoices.addElement(new String("VxmlSubmit"));
    oChoices.addElement(new String("VxmlThrow"));
    oChoices.addElement(new String("VxmlVar"));
    
    // The Vector is the key, so its contents fix its hash. oChoices must not be modified after
    // this put, or lookups with an equal Vector will miss.
    OChildrenRules.put(oChoices, new String("*"));
    }

  private static Hashtable OAttributeRules = new Hashtable();
  static
    {
    OAttributeRules.put(new String(COUNT), new String("cdata"));
    OAttributeRules.put(new String(COND), new String("cdata"));
    }

  private static String[] ORequiredAttributes;
  static
    {
    // This is null, not an empty array, meaning no attribute is required; callers must handle
    // null.
    ORequiredAttributes = null;
    }

  /**
   * This returns "VxmlNomatch", the same string that appears as an entry in the child lists of
   * VxmlObject and VxmlRecord.
   */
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
