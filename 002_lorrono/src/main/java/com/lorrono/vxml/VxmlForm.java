/*
 * Holds the form element's rules in static tables shared by all instances. The children list names
 * eighteen elements, among them field, block, initial and filled, and maps them to "*". In the
 * attribute table, id has the type name id and scope is limited to document or dialog. The getters
 * return these tables directly, so changing one through any form instance changes it for every
 * form. The static block fills them once, when the class loads.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlFormInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlForm extends VxmlBaseElement implements VxmlFormInterface
{
	//Public Static Member Variables
	
	public static final String VXML_TAG = "form";
	
	//Named Attributes.
	
	public static final String ID = "id";
	public static final String SCOPE = "scope";

	//Attribute Values.
	
	public static final String SCOPE_DOCUMENT = "document";
	public static final String SCOPE_DIALOG = "dialog";
	
	//Private Static Member Variables
	
	private static String SName = "VxmlForm";
	
	private static Hashtable OChildrenRules = new Hashtable();
	
	private static Hashtable OAttributeRules;
	
	static
	{
           //Children's Rules
           		
           Vector oChoice = new Vector();
           
           oChoice.addElement(new String("VxmlDtmf"));
           
           oChoice.addElement(new String("VxmlGrammar"));
           
           oChoice.addElement(new String("VxmlCatch"));
           
           oChoice.addElement(new String("VxmlHelp"));
           
           oChoice.addElement(new String("VxmlNoinput"));
           
           oChoice.addElement(new String("VxmlNomatch"));
           
           oChoice.addElement(new String("VxmlError"));
           
           oChoice.addElement(new String("VxmlFilled"));
           
           oChoice.addElement(new String("VxmlInitial"));
           
           oChoice.addElement(new String("VxmlObject"));
           
           oChoice.addElement(new String("VxmlLink"));
           
           oChoice.addElement(new String("VxmlProperty"));
           
           oChoice.addElement(new String("VxmlRecord"));
           
           oChoice.addElement(new String("VxmlSubdialog"));
           
           oChoice.addElement(new String("VxmlTransfer"));
           
           oChoice.addElement(new String("VxmlBlock"));
           
           oChoice.addElement(new String("VxmlField"));
           
           oChoice.addElement(new String("VxmlVar"));
           
           OChildrenRules.put(oChoice,new String("*"));
           
           //Attributes's Rules
           OAttributeRules = new Hashtable();
           
			// This new Vector receives the scope values. The earlier one is now a children-rule
			// key whose hash depends on its contents, so it must not be reused.
			oChoice = new Vector();
			
			// id takes the type name "id", which differs from the cdata and nmtoken names used for
			// other attributes.
			OAttributeRules.put(new String(ID),new String("id"));
			
			oChoice.addElement(new String(SCOPE_DOCUMENT));
			
			oChoice.addElement(new String(SCOPE_DIALOG));
			
			// scope allows exactly two strings. For example, "dialog" is the second entry, and any
			// other value is outside this list.
			OAttributeRules.put(new String(SCOPE),oChoice);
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
		// Null, not an empty array, when nothing is required.
		return ORequiredAttributes;
	}

    public String getStartTag()
    {
    	return VXML_TAG;
    }
	
}
