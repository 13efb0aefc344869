/*
 * Builds bare start and end tag strings, and copies a DOM attribute map into an array.
 */
package com.lorrono.parsing;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;

/**
 * Small helpers for writing XML text by hand and for reading DOM attributes.
 */
public class XMLTextUtils
{
    public static String startElement(String name)
    {
        // The name is inserted as given, with no escaping and no attributes: startElement("p")
        // gives "<p>".
        return "<" + name + ">";
    }

    public static String endElement(String name)
    {
        return "</" + name + ">";
    }

    /**
     * Returns the attributes in the map's order. A null map, as a text node has, gives an empty
     * array.
     */
    public static Attr[] getAttributes(NamedNodeMap map)
    {
        if (map == null)
        {
            return new Attr[0];
        }

        Attr[] attrs = new Attr[map.getLength()];
        for (int i = 0; i < attrs.length; i++)
        {
            // The cast holds for maps taken from Element.getAttributes, whose items are Attr
            // nodes.
            attrs[i] = (Attr)map.item(i);
        }
        return attrs;
    }
}
