/*
 * Keeps an element's attributes as name-to-value strings in a Hashtable and renders them as XML
 * attribute text, passing each value through TextUtils.transformAttr before quoting it.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlAttributeInterface;
import com.lorrono.util.aml.TextUtils;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Class to hold the attributes of an AML Element
 */
public class AmlAttributes implements AmlAttributeInterface
{
	Hashtable hAttributes;

	public AmlAttributes()
    {
        hAttributes = new Hashtable();
    }
	
	/**
	 * Keeps the caller's table itself, so changes made through either reference are seen by both.
	 */
	public AmlAttributes(Hashtable attributes)
    {
        hAttributes = attributes;
    }
	
	public void addAttribute(String name, String value)
    {
        hAttributes.put(name,value);    
    }
    	
	public String getValue(String name)
    {
        return (String)hAttributes.get(name);   
    }
	public Hashtable getAttributes()
    {
        return hAttributes;
    }

	public void remove(String name)
    {
        hAttributes.remove(name);
    }
	
	public Enumeration keys()
    {
        return hAttributes.keys();
    }
	 /**
     * Obtain all of the attributes and return them as a String
     */
    public String getContents()
    {
		String name;
        StringBuffer contents = new StringBuffer();
		String value;

		Enumeration attributeKeys = hAttributes.keys();

		// Pairs come out in Hashtable enumeration order, each as a leading space, name, equals and
		// quoted value. For example, width and 120 give ` width="120"` if transformAttr leaves the
		// value unchanged. An empty table gives an empty string.
		while (attributeKeys.hasMoreElements())
		{
			//extract the attribute name
			name = (String) attributeKeys.nextElement();

			//extract the value
			value = (String) hAttributes.get(name);

			//transform the string
			value = TextUtils.transformAttr(name, value);

			contents.append(" ");
			contents.append(name);
			contents.append("=");
			contents.append("\"");
			contents.append(value);
			contents.append("\"");
		}
		return contents.toString();
	}
	
	public int getNumberElements()
    {
        return hAttributes.size();
    }
}
