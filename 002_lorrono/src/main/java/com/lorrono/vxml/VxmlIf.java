/*
 * Rule tables for the if element. The children rule lists the help element's seventeen names plus
 * elseif and else, nineteen in all, under one "*" key. cond is the single attribute: it takes
 * cdata and is the one required name. All instances share the static tables and the same
 * one-element required array.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlIfInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlIf extends VxmlBaseElement implements VxmlIfInterface
{
	//Public Static Member Variables
	
	public static final String VXML_TAG = "if";
	
	//Named Attributes.
	
	public static final String COND = "cond";

	//Private Static Member Variables
	
	private static String SName = "VxmlIf";
	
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
			
			// Adding elseif and else here is what makes this list differ from the help element's
			// list.
			oChoice.addElement(new String("VxmlElseif"));
			
			oChoice.addElement(new String("VxmlElse"));
           
           OChildrenRules.put(oChoice,new String("*"));
           
           //Attributes's Rules
           
           OAttributeRules = new Hashtable();
           
           OAttributeRules.put(new String(COND),new String("cdata"));
	}
	
	//Private Static Members
	
	private static String[] ORequiredAttributes =
	{
		new String(COND)
	};
	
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
		// Returns the shared array itself, so writing into it changes the requirement for every if
		// element.
		return ORequiredAttributes;
	}

    public String getStartTag()
    {
    	return VXML_TAG;
    }
	
}
