/*
 * Declares a store of attribute values keyed by attribute name: entries are added, looked up,
 * changed or removed by name, enumerated by key, counted, and rendered together through
 * getContents.
 */
package com.lorrono.vxml.interfaces;

import com.lorrono.vxml.exceptions.VxmlAttributeCannotBeAddedException;

import java.util.Enumeration;

/**
 * Handles the attribs for each
 * element.
 */
public interface VxmlAttributeInterface
{
    public void addAttribute(String sAttribute, String sValue)
        throws VxmlAttributeCannotBeAddedException;
    public String getValue(String sAttribute);
    public void remove(String sAttribute);
    public String change(String sAttribute, String sValue);
    public Enumeration keys();
    public String getContents();
    public int getNumberElements();

}
