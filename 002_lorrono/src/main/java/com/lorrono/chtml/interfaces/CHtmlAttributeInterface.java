/*
 * Declares a name-to-value attribute set: values are added, read, changed and removed by name,
 * enumerated with keys, and rendered as text by getContents.
 */
package com.lorrono.chtml.interfaces;

import com.lorrono.chtml.exceptions.CHtmlAttributeCannotBeAddedException;

import java.util.Enumeration;

/**
 *
 * A set of named attribute values.
 *  
 */

public interface CHtmlAttributeInterface
{

  void addAttribute(String sName, String sValue)
    throws CHtmlAttributeCannotBeAddedException;


  String getValue(String sName);


  String change(String sName, String sNewValue);


  void remove(String sName);


  Enumeration keys();


  String getContents();


  int getNumberElements();


}
