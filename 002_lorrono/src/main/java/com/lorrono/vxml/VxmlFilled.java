/*
 * Describes the filled element as static rule tables. The children table holds one list of
 * seventeen element names mapped to "*". In the attribute table, mode is limited to the listed
 * values any and all, and namelist takes nmtokens. The static block fills both tables once, and
 * the getters give the same shared objects to every instance. No attribute is required.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlFilledInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlFilled extends VxmlBaseElement implements VxmlFilledInterface
{
	//Public Static Member Variables
	
	public static final String VXML_TAG = "filled";
	
	//Named Attributes.
	
	public static final String MODE = "mode";
	public static final String NAMELIST = "namelist";

	//Attribute Values.

	public static final String MODE_ANY = "any";
	public static final String MODE_ALL = "all";
	
	//Namelist Values.
	
	public static final String NAMELIST_NMTOKENS = "nmtokens";
	
	//Private Static Member Variables
	
	private static String SName = "VxmlFilled";
	
	private static Hashtable OChildrenRules = new Hashtable();
	
	private static Hashtable OAttributeRules;
	
	static
	{
        //Children's Rules
           		
		Vector oChoice = new Vector();
		
		oChoice.addElement(new String("VxmlPCData"));
		
		oChoice.addElement(new String("VxmlAudio"));
		
		oChoice.addElement(new String("VxmlEnumerate"));
		
		oChoice.addElement(new String("VxmlValue"));
		
		oChoice.addElement(new String("VxmlAssign"));
		
		oChoice.addElement(new String("VxmlClear"));
		
		oChoice.addElement(new String("VxmlDisconnect"));
		
		oChoice.addElement(new String("VxmlExit"));
		
		oChoice.addElement(new String("VxmlGoto"));
		
		oChoice.addElement(new String("VxmlIf"));
		
		oChoice.addElement(new String("VxmlPrompt"));
		
		oChoice.addElement(new String("VxmlReprompt"));
		
		oChoice.addElement(new String("VxmlReturn"));
		
		oChoice.addElement(new String("VxmlScript"));
		
		oChoice.addElement(new String("VxmlSubmit"));
		
		oChoice.addElement(new String("VxmlThrow"));
		
		oChoice.addElement(new String("VxmlVar"));

           OChildrenRules.put(oChoice,new String("*"));
           
           //Attributes's Rules
		OAttributeRules = new Hashtable();

		// A fresh Vector is needed because the first one is already a key in OChildrenRules.
		// Clearing or refilling it would change that key's content-based hash and its list of
		// allowed children.
		oChoice = new Vector();
		
		oChoice.addElement(new String(MODE_ANY));
		
		oChoice.addElement(new String(MODE_ALL));
		
		// mode stores its allowed values as a Vector. namelist stores a single type-name string,
		// so a reader of this table meets both value kinds.
		OAttributeRules.put(new String(MODE),oChoice);
		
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
		// Null, not an empty array, when no attribute is required.
		return ORequiredAttributes;
	}

    public String getStartTag()
    {
    	return VXML_TAG;
    }
	
}
