/*
 * Rule tables for the initial element. A list of twelve child names is mapped to "*". The three
 * attributes are name as nmtoken, and cond and expr as cdata; none is required. The child list is
 * the field element's list in the same order, minus filled, dtmf, grammar and option. The static
 * block fills the tables once, and the getters share them across all instances.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlInitialInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlInitial extends VxmlBaseElement implements VxmlInitialInterface
{
	//Public Static Member Variables

	public static final String VXML_TAG = "initial";

	//Named Attributes.

	public static final String NAME = "name";
	public static final String COND = "cond";
	public static final String EXPR = "expr";

	//Private Static Member Variables

	private static String SName = "VxmlInitial";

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

		oChoice.addElement(new String("VxmlCatch"));

		oChoice.addElement(new String("VxmlHelp"));

		oChoice.addElement(new String("VxmlNoinput"));

		oChoice.addElement(new String("VxmlNomatch"));

		oChoice.addElement(new String("VxmlError"));

		oChoice.addElement(new String("VxmlLink"));

		oChoice.addElement(new String("VxmlPrompt"));

		oChoice.addElement(new String("VxmlProperty"));

		// The list is the key and is hashed by its contents. It must not be modified after this
		// put, or lookups with an equal list would miss the entry.
		OChildrenRules.put(oChoice,new String("*"));

		//Attributes's Rules
		OAttributeRules = new Hashtable();

		OAttributeRules.put(new String(NAME),new String("nmtoken"));
		OAttributeRules.put(new String(COND),new String("cdata"));
		OAttributeRules.put(new String(EXPR),new String("cdata"));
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
		// Null, not an empty array, means nothing is required.
		return ORequiredAttributes;
	}

    public String getStartTag()
    {
    	return VXML_TAG;
    }

}
