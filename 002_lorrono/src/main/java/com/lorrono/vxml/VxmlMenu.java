/*
 * Rule tables for the menu element. Twelve child names, including the choice element, are mapped
 * to "*". The three attributes are id with the type name id, scope limited to document or dialog,
 * and dtmf typed boolean. The static block builds the tables once, every instance's getters return
 * the same objects, and nothing is required.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlMenuInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlMenu extends VxmlBaseElement implements VxmlMenuInterface
{
	//Public Static Member Variables
	
	public static final String VXML_TAG = "menu";
	
	//Named Attributes.
	
	public static final String ID = "id";
	public static final String SCOPE = "scope";
	public static final String DTMF = "dtmf";

	//Attribute Values.

	public static final String SCOPE_DOCUMENT = "document";
	public static final String SCOPE_DIALOG = "dialog";
	
	//Private Static Member Variables
	
	private static String SName = "VxmlMenu";
	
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
           	
		   oChoice.addElement(new String("VxmlChoice"));
           			
           oChoice.addElement(new String("VxmlCatch"));
           		
           oChoice.addElement(new String("VxmlHelp"));
           		
           oChoice.addElement(new String("VxmlNoinput"));
           		
           oChoice.addElement(new String("VxmlNomatch"));
           		
           oChoice.addElement(new String("VxmlError"));
           			
           oChoice.addElement(new String("VxmlPrompt"));

           oChoice.addElement(new String("VxmlProperty"));
           		
           OChildrenRules.put(oChoice,new String("*"));
           
           //Attributes's Rules
           
           OAttributeRules = new Hashtable();
           
           OAttributeRules.put(new String(ID),new String("id"));
           
           // Reassigning instead of reusing oChoice leaves the children key unchanged; the scope
           // values go into a list of their own.
           oChoice = new Vector();
           
           oChoice.addElement(new String(SCOPE_DOCUMENT));
           
           oChoice.addElement(new String(SCOPE_DIALOG));
           
           OAttributeRules.put(new String(SCOPE),oChoice);	
           
           // dtmf here is a boolean attribute, separate from the VxmlDtmf child name that form,
           // field and link list.
           OAttributeRules.put(new String(DTMF),new String("boolean"));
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
		// Null rather than an empty array when no attribute is required.
		return ORequiredAttributes;
	}

    public String getStartTag()
    {
    	return VXML_TAG;
    }
	
}
