/*
 * Rule tables for the help element. The children table holds seventeen element names, the same
 * list as the filled element's, mapped to "*". The attribute table has two attributes, count and
 * cond, both cdata. The static block fills the tables once, and every instance shares them through
 * the getters. No attribute is required.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlHelpInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlHelp extends VxmlBaseElement implements VxmlHelpInterface
{
	//Public Static Member Variables
	
	public static final String VXML_TAG = "help";
	
	//Named Attributes.
	
	public static final String COUNT = "count";
	public static final String COND = "cond";

	//Private Static Member Variables
	
	private static String SName = "VxmlHelp";
	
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
           
           // The key is the whole list. Because Vector equality compares elements in order, an
           // equal list built elsewhere finds this entry, but editing oChoice after this line
           // would break that.
           OChildrenRules.put(oChoice,new String("*"));
           
           //Attributes's Rules
           
           OAttributeRules = new Hashtable();
           
           // count is stored as cdata, so no numeric type is attached to it in this table.
           OAttributeRules.put(new String(COUNT),new String("cdata"));
           
           OAttributeRules.put(new String(COND),new String("cdata"));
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
		// Null rather than an empty array when nothing is required.
		return ORequiredAttributes;
	}

    public String getStartTag()
    {
    	return VXML_TAG;
    }
	
}
