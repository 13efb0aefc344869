package com.lorrono.html.interfaces;

import com.lorrono.html.exceptions.HtmlAttributeCannotBeAddedException;

import java.util.Enumeration;

/**
  * The minimum required interface for the attributes of an HtmlElement.
  */
public interface HtmlAttributeInterface {

  /**
    * Adds an attribute.
    */
  public void addAttribute (String strKey, String strValue) throws HtmlAttributeCannotBeAddedException;

  public String getValue (String strKey);

  public void remove (String strKey);

  public String change (String strKey, String strValue);

  public Enumeration keys ();

  public String getContents ();

  /**
   * Counts the attributes held, not child elements, although HtmlElement has a method of the same
   * name.
   */
  public int getNumberElements ();
}
