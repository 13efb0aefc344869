/*
 * Declares the rules for a reprompt element: its tag text, with no attributes, no children and no
 * required attributes. All three tables are set at their declarations, with no static blocks, and
 * every instance shares them through the getters.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlRepromptInterface;

import java.util.Hashtable;

public class VxmlReprompt
  extends VxmlBaseElement
  implements VxmlRepromptInterface
  {

  //Statics

  public static final String VXML_TAG        = "reprompt";

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //VxmlBaseElement class overrides
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private static String SName = "VxmlReprompt";
  /**
   * Both tables stay empty, so reprompt has neither child entries nor attribute keys.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  /**
   * This is null rather than an empty array; callers must test for null.
   */
  private static String[] ORequiredAttributes = null;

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
