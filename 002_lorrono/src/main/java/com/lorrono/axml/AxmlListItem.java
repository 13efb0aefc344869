/*
 * Gives the rules for one list item. A single Vector key groups eight child tags under "*", and
 * the item has no attributes and nothing required. No constructor is declared, so an item starts
 * with no default attributes.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlListItemInterface;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlListItem extends AxmlBaseElement implements AxmlListItemInterface {
  public static final String AXML_TAG = "AxmlListItem";

  private static String SName = AXML_TAG;

  private static Hashtable OChildrenRules	= new Hashtable();

  private static Hashtable OAttributeRules	= new Hashtable();

  private static String[] ORequiredAttributes = null;

  static {
		Vector vTemp = new Vector();
		vTemp.addElement(new String("AxmlContainer"));
		vTemp.addElement(new String("AxmlBr"));
		vTemp.addElement(new String("AxmlText"));
		vTemp.addElement(new String("AxmlImage"));
		vTemp.addElement(new String(AxmlLink.AXML_TAG));
		vTemp.addElement(new String(AxmlInput.AXML_TAG));
		vTemp.addElement(new String("AxmlTextArea"));
		vTemp.addElement(new String("AxmlCheckBox"));

    OChildrenRules.put(vTemp,
					new String("*"));

  }

  public String getName() {
    return SName;
  }

  public Hashtable getChildrenRules() {
    return OChildrenRules;
  }

  public Hashtable getAttributeRules() {
    // The attribute table stays empty, and getRequiredAttributes below returns null.
    return OAttributeRules;
  }

  public String[] getRequiredAttributes() {
    return ORequiredAttributes;
  }

  public String getStartTag() {
    return AXML_TAG;
  }
}
