package com.lorrono.ihtml;

import com.lorrono.ihtml.interfaces.IHtmlAttributeInterface;

import java.util.Enumeration;
import java.util.Hashtable;

/**
  * Class to handle attribute within tags.
  */

public class IHtmlAttributes implements IHtmlAttributeInterface {

  Hashtable hAttributes;

  /**
    * Main constructor creates an empty Hashtable.
    */
  public IHtmlAttributes () {

    hAttributes = new Hashtable ();
  }

  /**
    * Constructor that uses the given Hashtable.
    *
    *@param hAttributes A <code>Hashtable</code> containing data
    */
  public IHtmlAttributes (Hashtable hAttributes) {

    // Keeps the caller's Hashtable itself, not a copy, so changes through either reference show in
    // both.
    this.hAttributes = hAttributes;
  }


  /**
    * Adds an attribute.
    *
    *@param strKey A <code>String</code> containing the key
    *@param strValue A <code>String</code> containing the content
    */

  public void addAttribute (String strKey, String strValue) {

    // Hashtable refuses null, so a null key or value throws NullPointerException; an existing key
    // is overwritten.
    hAttributes.put (strKey, strValue);
  }

  /**
    * Returns the value of an attribute.
    *
    *@param strKey A <code>String</code> key
    *
    *@return A <code>String</code> representation of the value.
    */

  public String getValue (String strKey) {

    return ((String) hAttributes.get (strKey));
  }

  /**
    *
    *@param strKey A <code>String</code> key
    */
  public void remove (String strKey) {

    hAttributes.remove (strKey);
  }

  /**
    * Changes the value only if the key is already present.
    *
    *@param strKey A <code>String</code> key
    *@param strValue A <code>String</code> value
    *
    *@return The old value attached to the key.
    */

  public String change (String strKey, String strValue) {

    String strReturnValue = (String) hAttributes.get (strKey);

    // Hashtable holds no null values, so null means the key is absent and change never adds an
    // attribute.
    if ( strReturnValue != null ) {

      hAttributes.put (strKey, strValue);
    }

    return (strReturnValue);
  }

  /**
    *
    *@return The names of the Attributes contained in this object.
    */

  public Enumeration keys () {

    return (hAttributes.keys ());
  }

  /**
    *
    *@return The contents of all attributes for this IHtml Element.
    */

  public String getContents () {

    // Stays empty when there are no attributes.
    String strReturn = "";
    String strKey = null;
    String strValue = null;

    // Hashtable enumeration order is unspecified, so attributes may not come out in the order they
    // were added.
    Enumeration eKeys = hAttributes.keys ();

    while ( eKeys.hasMoreElements () ) {

      strKey = (String) eKeys.nextElement();
      strValue = (String) hAttributes.get (strKey);

      strReturn += getContents (strKey, strValue);

    }

    return (strReturn);
  }

  /**
    *
    *@return The number of elements in this IHtml Attributes Element.
    */

  public int getNumberElements () {

    return (hAttributes.size ());
  }

  /**
    *
    *@return A single attribute formatted as <code> key="value"</code>.
    */
  public static String getContents (String strKey, String strValue) {

    // The leading space separates each attribute from what precedes it; ("href", "x") gives
    // href="x".
    StringBuffer strContents = new StringBuffer (" ");

    strContents.append (strKey);
    strContents.append ("=");
    strContents.append ("\"");
    strContents.append (strValue);
    strContents.append ("\"");

    return (strContents.toString ());
  }
}
