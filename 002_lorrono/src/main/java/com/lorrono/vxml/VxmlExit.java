/*
 * Describes the exit element as static rule tables that the getters below hand to callers. The
 * attribute table maps expr to the type name cdata and namelist to nmtokens. The children table
 * stays empty, and no attribute is required. All instances share the same tables.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlExitInterface;

import java.util.Hashtable;

public class VxmlExit extends VxmlBaseElement implements VxmlExitInterface
{
	//Public Static Member Variables
	
	public static final String VXML_TAG = "exit";
	
	//Named Attributes.
	
	public static final String EXPR = "expr";
	public static final String NAMELIST = "namelist";

	//Attribute Values.
	
	//Namelist Values.
	
	public static final String NAMELIST_NMTOKENS = "nmtokens";
	
	//Private Static Member Variables
	
	private static String SName = "VxmlExit";
	
	/**
	 * Nothing is ever put into this table, so the exit element registers no child element names.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	
	private static Hashtable OAttributeRules = new Hashtable();
	
	static
	{
           //Attributes's Rules
			
           OAttributeRules.put(new String(EXPR),new String("cdata"));
           OAttributeRules.put(new String(NAMELIST),new String(NAMELIST_NMTOKENS));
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
		// Returns null, not an empty array, when nothing is required, so a caller must check for
		// null before looping.
		return ORequiredAttributes;
	}

    public String getStartTag()
    {
    	return VXML_TAG;
    }
	
}
