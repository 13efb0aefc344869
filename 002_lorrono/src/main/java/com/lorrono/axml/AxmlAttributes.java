/*
 * Stores an element's attribute name/value pairs in a Hashtable and renders them as the attribute
 * text of a start tag. Callers add, read and remove entries by name, and getContents walks the
 * keys to build the text. Pairs come out in the Hashtable's key order, which need not match
 * insertion order.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlAttributeInterface;
import com.lorrono.util.axml.TextUtils;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  A collection of the attributes of an AxmlElement
 */
public class AxmlAttributes implements AxmlAttributeInterface {

    Hashtable hAttributes = null;

    public AxmlAttributes() {
        hAttributes = new Hashtable();
    }

    /**
     * Keeps the given table itself rather than a copy, so a change made through either reference
     * shows up in both.
     */
    public AxmlAttributes(Hashtable attributes) {
        hAttributes = attributes;
    }


    /**
     * Hashtable.put throws NullPointerException for a null name or value, and a repeated name
     * replaces the earlier value.
     */
    public void addAttribute(String name, String value) {
        hAttributes.put(name, value);
    }


    public String getValue(String name) {
        return (String) hAttributes.get(name);
    }


    /**
     * Gets the attributes in the collection
     *
     * @return the attributes in the collection
     */
    public Hashtable getAttributes() {
        return hAttributes;
    }

    public void remove(String name) {
        hAttributes.remove(name);
    }


    public Enumeration keys() {
        return hAttributes.keys();
    }


    /**
     * Each pair becomes a leading space, the name, an equals sign and the quoted value, so a name
     * "view" gives ` view="..."`; an empty collection yields "".
     */
    public String getContents() {
        Enumeration attributeKeys = null;
        String name = null;
        String value = null;
        String contents = "";
        StringBuffer contentsBuf = new StringBuffer(contents);

        attributeKeys = hAttributes.keys();
        while (attributeKeys.hasMoreElements() == true) {
            name = (String) attributeKeys.nextElement();
            value = (String) hAttributes.get(name);


            // Initial Space
            contentsBuf.append(AxmlBaseElement.SPACE);

            // Attribute name
            contentsBuf.append(name);

            // Equals
            contentsBuf.append(AxmlBaseElement.EQUALS);

            // Opening quotes
            contentsBuf.append(AxmlBaseElement.QUOTE);

            // Attribute value

            value = TextUtils.transformAttr(name, value);

            // The text written between the quotes is what transformAttr returns, and that call is
            // also given the attribute name.
            contentsBuf.append(value);

            // Closing quotes
            contentsBuf.append(AxmlBaseElement.QUOTE);

        }

        return contentsBuf.toString();
    }


    public int getNumberElements() {
        return hAttributes.size();
    }

}
