/*
 * Declares the rules for a meta element: its tag text, three accepted attributes each tagged with
 * a type word, a single required attribute (content) and an empty child table. The tables are
 * static and filled once when the class loads. Each getter returns the same shared object to every
 * instance, so a caller that alters one alters it for all.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlMetaInterface;

import java.util.Hashtable;

public class VxmlMeta
  extends VxmlBaseElement
  implements VxmlMetaInterface
  {

  //Statics

  public static final String VXML_TAG        = "meta";

  public static final String NAME            = "name";
  public static final String CONTENT         = "content";
  public static final String HTTP_EQUIV      = "http-equiv";

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //VxmlBaseElement class overrides
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private static String SName = "VxmlMeta";
  /**
   * No static block adds to this table, so meta has no child entries at all.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  /**
   * Keys are attribute names and values are type words, here "nmtoken" for name and http-equiv and
   * "cdata" for content.
   */
  private static Hashtable OAttributeRules = new Hashtable();
  static
    {
    OAttributeRules.put(new String(NAME), new String("nmtoken"));
    OAttributeRules.put(new String(CONTENT), new String("cdata"));
    OAttributeRules.put(new String(HTTP_EQUIV), new String("nmtoken"));
    }

  private static String[] ORequiredAttributes;
  static
    {
    // A one-slot array, so content is the only required attribute and name and http-equiv stay
    // optional.
    ORequiredAttributes = new String[1];
    ORequiredAttributes[0] = new String(CONTENT);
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
