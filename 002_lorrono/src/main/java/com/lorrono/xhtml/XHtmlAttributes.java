/*
 * Keeps attribute name and value pairs in a Hashtable and renders them as text for a start tag.
 * Each pair becomes a space, the name, an equals sign and the value in double quotes. Pairs come
 * out in Hashtable enumeration order, not insertion order.
 */
package com.lorrono.xhtml;

import com.lorrono.xhtml.interfaces.XHtmlAttributeInterface;

import java.util.Enumeration;
import java.util.Hashtable;

/*
*          Provides a Collection of Attributes
*/

public class XHtmlAttributes implements XHtmlAttributeInterface
{
    /**
     * The Hashtable constructor stores the caller's table itself, so later changes made by either
     * side show in both.
     */
    Hashtable hAttributes;

    public XHtmlAttributes()
    {
        super();
        hAttributes = new Hashtable();
    }

    public XHtmlAttributes(Hashtable attributes)
    {
        super();
        hAttributes = attributes;
    }

    public void addAttribute(String name, String value)
    {
        // Hashtable rejects a null name or value with NullPointerException; a name that already
        // exists is overwritten.
        hAttributes.put(name, value);
    }

    public String getValue(String name)
    {
        return((String) hAttributes.get(name));
    }

    public void remove(String name)
    {
        hAttributes.remove((String) name);
    }

    /**
     * Replaces only an existing name: with id="a", change("id","b") returns "a" and stores "b"; if
     * id is absent, it returns null and adds nothing.
     */
    public String change(String name, String value)
    {
        String oOldValue = (String) hAttributes.get(name);

        if(oOldValue != null)
        {
            hAttributes.put(name, value);
        }

        return(oOldValue);
    }

    public Enumeration keys()
    {
        return(hAttributes.keys());
    }

    public String getContents()
    {
        String strContents = "";
        String strName;
        String strValue;

        Enumeration oKeysEnumeration = hAttributes.keys();

        while(oKeysEnumeration.hasMoreElements())
        {
            strName = (String) oKeysEnumeration.nextElement();
            strValue = (String) hAttributes.get(strName);
            // An empty collection skips the loop and returns "".
            strContents = strContents + getContents(strName, strValue);
       }

        return(strContents);
    }

    public int getNumberElements()
    {
        return(hAttributes.size());
    }

    /**
     * For example, getContents("id","x1") gives ` id="x1"`; the leading space separates each pair
     * from the tag name or from the previous pair.
     */
    public static String getContents(String name, String value)
    {
        StringBuffer strContents = new StringBuffer(" ");

        strContents.append(name);
        strContents.append("=");
        strContents.append("\"");
        strContents.append(value);
        strContents.append("\"");

        return(strContents.toString());
    }

}
