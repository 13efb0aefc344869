package com.lorrono.wml;

import com.lorrono.wml.interfaces.WmlAttributeInterface;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * This class contains methods to treat a sequence of attributes of
 * a WML element as a unit.
 */
public class WmlAttributes implements WmlAttributeInterface
{

    // Attributes hashtable
    Hashtable hAttributes;

    /**
     * Caches the byte length of each value by attribute name. Any write to hAttributes must drop
     * the matching entry, or getAttrLength returns a stale length.
     */
    HashMap hAttrLens;

    /**
     * Constructor for a set of attributes.
     */
    public WmlAttributes()
    {
        hAttributes = new Hashtable();
        hAttrLens = new HashMap();
    }

    /**
     * Constructor for a set of attributes.
     *
     * @param attributes the string table of attributes.
     */
    public WmlAttributes(Hashtable attributes)
    {
        // Keeps the caller's table rather than a copy. Changes made directly to it skip the cache
        // removal in addAttribute and remove.
        hAttributes = attributes;
        hAttrLens = new HashMap();
    }

    /**
     * Method to add an attribute to a WML element
     *
     * @param sAttrName an attribute to Add
     * @param sAttrVal the value of the attribute
     */
    public void addAttribute(String sAttrName, String sAttrVal)
    {
        // Hashtable rejects null keys and values, so a null name or value throws
        // NullPointerException here.
        hAttributes.put(sAttrName, sAttrVal);
        hAttrLens.remove(sAttrName);
    }

    /**
     * Method to return the value of a WML element attribute
     *
     * @param sAttrName the name of the attribute
     */
    public String getValue(String sAttrName)
    {
        return (String)hAttributes.get(sAttrName);
    }

    /**
     * Method to remove an attribute to a WML element
     *
     * @param sAttrName an attribute to remove
     */
    public void remove(String sAttrName)
    {
       hAttributes.remove(sAttrName);
       hAttrLens.remove(sAttrName);
    }

    /**
     * Method to modify a  WML element attribute value. If attribute is
     * not present, then this method silently returns null.
     *
     * @param sAttrName an attribute name
     * @param sAttrVal a new value to store in the attribute value field.
     * @return the old value of the attribute.
     */
    public String change(String sAttrName, String sAttrVal)
    {
        String sOldVal = (String) hAttributes.get(sAttrName);
        // Only an existing attribute is overwritten. A null result means nothing was stored.
        if (sOldVal != null) addAttribute(sAttrName, sAttrVal);
        return sOldVal;
    }

    /**
     * Method to return the enumeration of WML element attribute keys 
     * for a set of attributes..
     */
    public Enumeration keys()
    {
       return hAttributes.keys();
    }    

    /**
     * Method to create the string of attributes and values of a WML element 
     */
    public String getContents()
    {         
        // Output order follows Hashtable enumeration, not the order attributes were added.
        Enumeration keys = hAttributes.keys();
        StringBuffer strContents = new StringBuffer("");
        String sAttr = null;
        String sAttrVal = null;

        // iterate through attributes 
        while (keys.hasMoreElements()) {
            sAttr = (String) keys.nextElement() ;
            sAttrVal = (String) hAttributes.get(sAttr);
            strContents.append(getContents(sAttr, sAttrVal));
        }
        return strContents.toString();
    }

    /**
     * Sums getAttrLength, so values count in bytes but names count in characters.
     */
    public int getContentsLength() {
      Enumeration keys = hAttributes.keys();
      int length = 0;
      String sAttr = null;
      // iterate through attributes
      while (keys.hasMoreElements()) {
        sAttr = (String)keys.nextElement();
        length += getAttrLength(sAttr);
      }
      return length;
    }

    public int getNumberElements() {
      return hAttributes.size();
    }
    
    /**
     * Method to create the string of an attribute and value of a WML element 
     */
    public static String getContents(String aAtrr, String aAtrrVal) 
    {         
        // Builds ' name="value"' with a leading space so results can be concatenated directly
        // after the tag name.
        StringBuffer strContents = new StringBuffer(" ");
        strContents.append(aAtrr);
        strContents.append("=");
	strContents.append("\"");
        strContents.append(aAtrrVal);
	strContents.append("\"");
        return strContents.toString();
    } 

    /**
     * For "href" with the value "x.wml" this gives 1 + 4 + 1 + 1 + 5 + 1 = 13, the length of '
     * href="x.wml"'. It returns -1 when the attribute is absent, and nothing is cached in that
     * case.
     */
    public int getAttrLength(String aAttr) {
      // if attr length is cached, get it
      int length = -1;
      Integer ivallen = (Integer)hAttrLens.get(aAttr);
      // otherwise compute and cache it
      int vallen = -1;
      if (ivallen == null ) {
        String aval = (String)hAttributes.get(aAttr);
        if (aval != null ) {
          // getBytes uses the platform default charset, so a non-ASCII value can count more bytes
          // than characters.
          vallen = aval.getBytes().length;
          hAttrLens.put(aAttr, new Integer(vallen));
        }
      }
      else {
        vallen = ivallen.intValue();
      }
      if (vallen != -1) {
        length = " ".length();
        length += aAttr.length();
        length += "=".length();
        length += "\"".length();
        length += vallen;
        length += "\"".length();
      }
      return length;
    }
}
