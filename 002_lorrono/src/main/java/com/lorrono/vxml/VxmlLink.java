/*
 * Rule tables for the link element. Children are limited to the dtmf and grammar elements under
 * "*". Of the seven attributes, caching and fetchhint take listed values, event takes nmtoken, and
 * fetchtimeout, next, expr and fetchaudio take cdata. The attributes match goto's, minus expritem
 * and nextitem and plus event. The static block fills the tables once and every instance shares
 * them; no attribute is required.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlLinkInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlLink extends VxmlBaseElement implements VxmlLinkInterface
{
	//Public Static Member Variables
	
	public static final String VXML_TAG = "link";
	
	//Named Attributes.
	
	public static final String CACHING = "caching";
	public static final String FETCHHINT = "fetchhint";
	public static final String FETCHTIMEOUT = "fetchtimeout";
	public static final String NEXT = "next";
	public static final String EXPR = "expr";
	public static final String FETCHAUDIO = "fetchaudio";
	public static final String EVENT = "event";

	//Attribute Values.

	public static final String CACHING_SAFE = "safe";
	public static final String CACHING_FAST = "fast";
	
	public static final String FETCHHINT_PREFETCH = "prefetch";
	public static final String FETCHHINT_SAFE = "safe";
	public static final String FETCHHINT_STREAM = "stream";
	
	//Private Static Member Variables
	
	private static String SName = "VxmlLink";
	
	private static Hashtable OChildrenRules = new Hashtable();
	
	private static Hashtable OAttributeRules;
	
	static
	{
           //Children's Rules
           		
           Vector oChoice = new Vector();
           
           oChoice.addElement(new String("VxmlDtmf"));
           
           oChoice.addElement(new String("VxmlGrammar"));
           
           OChildrenRules.put(oChoice,new String("*")); 
           
           OAttributeRules = new Hashtable();
           
           // The children Vector is now a key in OChildrenRules, so the caching values need a new
           // one. Appending to the old one would alter that key's hash and its list of allowed
           // children.
           oChoice = new Vector();
           
           oChoice.addElement(new String(CACHING_SAFE));
           
           oChoice.addElement(new String(CACHING_FAST));
           
           OAttributeRules.put(new String(CACHING),oChoice);
           
           // A separate list for fetchhint. "safe" appears in both lists, since CACHING_SAFE and
           // FETCHHINT_SAFE hold the same string.
           oChoice = new Vector();
           
           oChoice.addElement(new String(FETCHHINT_PREFETCH));
           
           oChoice.addElement(new String(FETCHHINT_SAFE));
           
           oChoice.addElement(new String(FETCHHINT_STREAM));
           
           OAttributeRules.put(new String(FETCHHINT),oChoice);
           
           OAttributeRules.put(new String(FETCHTIMEOUT),new String("cdata"));
           
           OAttributeRules.put(new String(NEXT),new String("cdata"));
           
           OAttributeRules.put(new String(EXPR),new String("cdata"));
           
           OAttributeRules.put(new String(FETCHAUDIO),new String("cdata"));
           
           // event is a single name token, while next, expr and fetchaudio are cdata.
           OAttributeRules.put(new String(EVENT),new String("nmtoken"));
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
		// Null means no attribute is required.
		return ORequiredAttributes;
	}

    public String getStartTag()
    {
    	return VXML_TAG;
    }
	
}
