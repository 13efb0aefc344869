/*
 * Declares the goto element's attribute rules and no children rules. caching and fetchhint each
 * map to a Vector of permitted values. The other six attributes map to a single type name: cdata
 * for five and nmtoken for nextitem. The static block runs once when the class loads. Every
 * instance then returns the same empty children table, the same attribute table and a null
 * required list.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlGotoInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlGoto extends VxmlBaseElement implements VxmlGotoInterface
{
	//Public Static Member Variables
	
	public static final String VXML_TAG = "goto";
	
	//Named Attributes.
	
	public static final String CACHING = "caching";
	public static final String FETCHHINT = "fetchhint";
	public static final String FETCHTIMEOUT = "fetchtimeout";
	public static final String NEXT = "next";
	public static final String EXPR = "expr";
	public static final String FETCHAUDIO = "fetchaudio";
	public static final String EXPRITEM = "expritem";
	public static final String NEXTITEM = "nextitem";

	//Attribute Values.

	public static final String CACHING_SAFE = "safe";
	public static final String CACHING_FAST = "fast";
	
	public static final String FETCHHINT_PREFETCH = "prefetch";
	/**
	 * Holds the same string as CACHING_SAFE. The two sit in separate value lists, so "safe"
	 * appears under both caching and fetchhint.
	 */
	public static final String FETCHHINT_SAFE = "safe";
	public static final String FETCHHINT_STREAM = "stream";
	
	//Private Static Member Variables
	
	private static String SName = "VxmlGoto";
	
	/**
	 * Left empty, so no child element names are registered for goto.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	
	private static Hashtable OAttributeRules = new Hashtable();
	
	static
	{
           //Attributes's Rules
           		
           Vector oValue = new Vector();
           
           oValue.addElement(new String(CACHING_SAFE));
           
           oValue.addElement(new String(CACHING_FAST));
           
           OAttributeRules.put(new String(CACHING),oValue);
           
           // A new Vector keeps the fetchhint values apart from the caching list just stored.
           // Adding to the old one would also widen the caching choices, because that same object
           // is now the caching rule's value.
           oValue = new Vector();
           
           oValue.addElement(new String(FETCHHINT_PREFETCH));
           
           oValue.addElement(new String(FETCHHINT_SAFE));
           
           oValue.addElement(new String(FETCHHINT_STREAM));
           
           OAttributeRules.put(new String(FETCHHINT),oValue);
           
           OAttributeRules.put(new String(FETCHTIMEOUT),new String("cdata"));
           
           OAttributeRules.put(new String(NEXT),new String("cdata"));
           
           OAttributeRules.put(new String(EXPR),new String("cdata"));
           
           OAttributeRules.put(new String(FETCHAUDIO),new String("cdata"));
           
           OAttributeRules.put(new String(EXPRITEM),new String("cdata"));
           
           // nextitem is the only nmtoken attribute here; expritem, next and expr are all cdata.
           OAttributeRules.put(new String(NEXTITEM),new String("nmtoken"));
	}
	
	//Private Static Members
	
	private static String[] ORequiredAttributes = null;
	
	//Non-Static Methods.
		
	public String getName()
	{
		return SName;
	}
	
	public Hashtable getChildrenRules()
	{
		return OChildrenRules;
	}

	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}

	public String[] getRequiredAttributes()
	{
		// Null means no attribute is required; callers must handle null, not an empty array.
		return ORequiredAttributes;
	}

    public String getStartTag()
    {
    	return VXML_TAG;
    }
	
}
