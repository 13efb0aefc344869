/*
 * Describes the field element as static rule tables. One children rule is keyed by a list of
 * sixteen element names and mapped to "*". An attribute table maps six attribute names to the type
 * names nmtoken, cdata or boolean. The static block builds both tables once, when the class loads.
 * The getters return those same objects to every instance, so a change made through one instance
 * is seen by all. No attribute is required.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlFieldInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlField extends VxmlBaseElement implements VxmlFieldInterface
{
	//Public Static Member Variables

	public static final String VXML_TAG = "field";

	//Named Attributes.

	public static final String NAME = "name";
	public static final String COND = "cond";
	public static final String EXPR = "expr";
	public static final String TYPE = "type";
	public static final String SLOT = "slot";
	public static final String MODAL = "modal";

	//Private Static Member Variables

	private static String SName = "VxmlField";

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

		oChoice.addElement(new String("VxmlFilled"));

		oChoice.addElement(new String("VxmlDtmf"));

		oChoice.addElement(new String("VxmlGrammar"));

		oChoice.addElement(new String("VxmlLink"));

		oChoice.addElement(new String("VxmlOption"));

		oChoice.addElement(new String("VxmlPrompt"));

		oChoice.addElement(new String("VxmlProperty"));

		// The whole Vector is the key, and Hashtable hashes a Vector by its contents. Adding names
		// to oChoice after this put would therefore leave the entry filed under its old hash,
		// where lookups with an equal list would miss it.
		OChildrenRules.put(oChoice,new String("*"));

		//Attributes's Rules
		OAttributeRules = new Hashtable();

		OAttributeRules.put(new String(NAME),new String("nmtoken"));
		OAttributeRules.put(new String(COND),new String("cdata"));
		OAttributeRules.put(new String(EXPR),new String("cdata"));
		OAttributeRules.put(new String(TYPE),new String("cdata"));
		OAttributeRules.put(new String(SLOT),new String("nmtoken"));

		// modal is the only attribute typed boolean here; the others are cdata or a single
		// nmtoken.
		OAttributeRules.put(new String(MODAL),new String("boolean"));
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
		// Null rather than an empty array means no required attributes; callers must null-check.
		return ORequiredAttributes;
	}

    public String getStartTag()
    {
    	return VXML_TAG;
    }

}
