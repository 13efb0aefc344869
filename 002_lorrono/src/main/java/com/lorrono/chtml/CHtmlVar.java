/*
 * Describes the var element using fixed class-level tables: one Vector key of allowed child names,
 * no attribute rules and no required attributes. Each getter returns the shared static object, so
 * all instances report identical rules. getStartTag yields "var" without brackets.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

public class CHtmlVar
  extends CHtmlBaseElement
{

  //
  // Constants:
  //
  
  public final static String CHTML_TAG = "var";


  
  //
  // Properties:
  //

  private static String SName = "CHtmlVar";

  /**
   * Kept above the static block because static initializers execute in source order, and the block
   * writes into this table.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  static 
  {

    // Twenty-four names, including CHtmlVar itself, form one Vector key mapped to "*". The Vector
    // must not be altered after the put, since its hash code depends on its contents.
    Vector oVector = new Vector();
    oVector.addElement(new String("CHtmlPCData"));
    oVector.addElement(new String("CHtmlTt"));
    oVector.addElement(new String("CHtmlI"));
    oVector.addElement(new String("CHtmlB"));
    oVector.addElement(new String("CHtmlU"));
    oVector.addElement(new String("CHtmlStrike"));
    oVector.addElement(new String("CHtmlS"));
    oVector.addElement(new String("CHtmlBig"));
    oVector.addElement(new String("CHtmlSmall"));
    oVector.addElement(new String("CHtmlEm"));
    oVector.addElement(new String("CHtmlStrong"));
    oVector.addElement(new String("CHtmlDfn"));
    oVector.addElement(new String("CHtmlCode"));
    oVector.addElement(new String("CHtmlSamp"));
    oVector.addElement(new String("CHtmlKbd"));
    oVector.addElement(new String("CHtmlVar"));
    oVector.addElement(new String("CHtmlCite"));
    oVector.addElement(new String("CHtmlA"));
    oVector.addElement(new String("CHtmlImg"));
    oVector.addElement(new String("CHtmlFont"));
    oVector.addElement(new String("CHtmlBr"));
    oVector.addElement(new String("CHtmlInput"));
    oVector.addElement(new String("CHtmlSelect"));
    oVector.addElement(new String("CHtmlTextArea"));

    OChildrenRules.put(oVector, new String("*"));

  }


  private static Hashtable OAttributeRules = new Hashtable();


  /**
   * Left null, so getRequiredAttributes hands null, not an empty array, to its callers.
   */
  private static String[] ORequiredAttributes = null;


  //
  // CHtmlElement Methods:
  //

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
    return ORequiredAttributes;
  }


  //
  // CHtmlBaseElement Methods.
  //

  public String getStartTag()
  {
    return CHTML_TAG;
  }


}
