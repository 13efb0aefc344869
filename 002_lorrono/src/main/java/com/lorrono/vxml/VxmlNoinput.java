/*
 * Declares the rules for a noinput element: its tag text, two "cdata" attributes, no required
 * attribute, and one child rule that groups seventeen allowed child class names under a single "*"
 * marker. All tables are static and are built once when the class loads. Each getter returns the
 * shared object itself, so a caller that changes a table changes it for every instance.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlNoinputInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlNoinput
  extends VxmlBaseElement
  implements VxmlNoinputInterface
  {

  //Statics

  public static final String VXML_TAG        = "noinput";
  public static final String COUNT            = "count";
  public static final String COND            = "cond";

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //VxmlBaseElement class overrides
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private static String SName = "VxmlNoinput";
  /**
   * This must stay above the static block that fills it, because static fields and blocks are
   * initialised in textual order and the block would otherwise meet a forward reference.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  static
    {
    Vector oChoices = new Vector();

    // Entries are class-name strings such as "VxmlPrompt", not tag text such as "prompt". The
    // first four name content items and the rest name action elements.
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
    
    // The whole Vector is the key, and a Vector's hash depends on its contents. Adding to oChoices
    // after this put would leave the entry unreachable by any equal lookup.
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
    // This is null rather than an empty array, so callers of getRequiredAttributes must check for
    // null before iterating.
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
