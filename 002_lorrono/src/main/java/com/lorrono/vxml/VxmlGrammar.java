/*
 * Rule tables for the grammar element. The only children rule allows VxmlPCData under "*". In the
 * attribute table, caching, fetchhint and scope map to lists of permitted values, while
 * fetchtimeout, src and type take cdata. The static block builds both tables once, the getters
 * share them across all instances, and no attribute is required.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlGrammarInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlGrammar extends VxmlBaseElement implements VxmlGrammarInterface
{
	//Public Static Member Variables
	
	public static final String VXML_TAG = "grammar";
	
	//Named Attributes.
	
	public static final String CACHING = "caching";
	public static final String FETCHHINT = "fetchhint";
	public static final String FETCHTIMEOUT = "fetchtimeout";
	public static final String SCOPE = "scope";
	public static final String SRC = "src";
	public static final String TYPE = "type";

	//Attribute Values
	
	public static final String CACHING_SAFE = "safe";
	public static final String CACHING_FAST = "fast";
	
	public static final String FETCHHINT_PREFETCH = "prefetch";
	public static final String FETCHHINT_SAFE = "safe";
	public static final String FETCHHINT_STREAM = "stream";
	
	public static final String SCOPE_DOCUMENT = "document";
	public static final String SCOPE_DIALOG = "dialog";
	
	//Private Static Member Variables
	
	private static String SName = "VxmlGrammar";
	
	/**
	 * Its single key is a plain String rather than a Vector of names, unlike the list-keyed tables
	 * of field or form. Code reading these tables therefore meets both String and Vector keys.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	
	private static Hashtable OAttributeRules;
	
	static
	{
           //Children's Rules
           		
           OChildrenRules.put(new String("VxmlPCData"),new String("*"));
           
           //Attributes's Rules
           OAttributeRules = new Hashtable();
           
			Vector oChoice = new Vector();
			
			oChoice.addElement(new String(CACHING_SAFE));
			
			oChoice.addElement(new String(CACHING_FAST));
			
			OAttributeRules.put(new String(CACHING),oChoice);
			
			// Each enumerated attribute gets its own Vector. Reusing the caching list would merge
			// its values into the fetchhint rule.
			oChoice = new Vector();
			
			oChoice.addElement(new String(FETCHHINT_PREFETCH));
			
			oChoice.addElement(new String(FETCHHINT_SAFE));
			
			oChoice.addElement(new String(FETCHHINT_STREAM));
			
			OAttributeRules.put(new String(FETCHHINT),oChoice);
			
			OAttributeRules.put(new String(FETCHTIMEOUT),new String("cdata"));
			
			// A third list, for scope. For example, "document" is the first of its two entries.
			oChoice = new Vector();
			
			oChoice.addElement(new String(SCOPE_DOCUMENT));
			
			oChoice.addElement(new String(SCOPE_DIALOG));
			
			OAttributeRules.put(new String(SCOPE),oChoice);
			
			OAttributeRules.put(new String(SRC),new String("cdata"));
			
			OAttributeRules.put(new String(TYPE),new String("cdata"));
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
