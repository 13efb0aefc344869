/*
 * Stores an element's attribute name/value pairs in a Hashtable and renders them as text. Pairs
 * are added, changed or removed by key. getContents joins them into a string, with a leading space
 * before each pair, in the table's enumeration order.
 */
package com.lorrono.chtml;

import com.lorrono.chtml.interfaces.CHtmlAttributeInterface;

import java.util.Enumeration;
import java.util.Hashtable;

//----------------------------------------------------------------------------
//  CHtmlAttributes class
//----------------------------------------------------------------------------
public class CHtmlAttributes implements CHtmlAttributeInterface {

Hashtable hAttributes;

public CHtmlAttributes() {

  hAttributes = new Hashtable();
}

/**
 * Keeps the given table itself rather than a copy, so later changes through either reference show
 * in both.
 */
public CHtmlAttributes(Hashtable hValue) {

  hAttributes = hValue;
}

  /**
   * Hashtable rejects null keys and values with a NullPointerException.
   */
  public void addAttribute(String strKey, String strValue) {
    hAttributes.put(strKey, strValue);
  }

  public String getValue(String key) {
    return (String) hAttributes.get(key);
  }

  public void remove(String strKey) {
    hAttributes.remove(strKey);
  }

  /**
   * Only replaces a key that already exists; a missing key is left absent and null is returned.
   * Otherwise the previous value is returned.
   */
  public String change(String strKey, String strValue) {

    String strOldValue = (String) hAttributes.get(strKey);
    if (strOldValue != null) {
      hAttributes.put(strKey, strValue);
    }

    return (strOldValue);
  }

  public Enumeration keys() {
    return hAttributes.keys();
  }

  /**
   * An empty table yields "". The pair order follows Hashtable enumeration, so it can differ from
   * insertion order.
   */
  public String getContents() {

    String strReturn = "";

    Enumeration eKeys = hAttributes.keys();
    while (eKeys.hasMoreElements()) {
      String strKey = (String) eKeys.nextElement();
      String strValue = (String) hAttributes.get(strKey);

      strReturn = strReturn + getContents(strKey, strValue);
    }

    return strReturn;

  }

  public int getNumberElements() {
    return hAttributes.size();
  }


  /**
   * For example, key href and value x.html give ` href="x.html"`, with a leading space and no
   * trailing newline.
   */
  public static String getContents(String strKey, String strValue) {

    StringBuffer strContents = new StringBuffer(" "); //Initial space

    strContents.append(strKey);   //name
    strContents.append("=");      //  =
    strContents.append("\"");     //    "
    strContents.append(strValue); //      Value
    strContents.append("\"");     //          "
    //newline = /n (none)

    return strContents.toString();
  }
}
