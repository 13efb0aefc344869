/*
 * Declares the block element's rules for VxmlBaseElement: a single zero-or-more group of allowed
 * child names, three unrestricted attributes and no required ones. A child such as VxmlAssign is
 * accepted when its getName result appears in the group. getContents then renders the children
 * between the opening and closing block tags.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlBlockInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlBlock extends VxmlBaseElement implements VxmlBlockInterface
{

	public static final String VXML_TAG = "block";
	public static final String NAME = "name";
	public static final String COND = "cond";
	public static final String EXPR = "expr";

	private static String SName = "VxmlBlock";

	// Rules
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	/**
	 * Null means areVxmlAttributesSane returns true even for a block with no attributes.
	 */
	private static String[] ORequiredAttributes = null;

	static
	{

		Vector vector;

		// Children are matched against element names returned by getName()
		vector = new Vector();
		vector.addElement(new String("VxmlPCData"));
		vector.addElement(new String("VxmlAudio"));
		vector.addElement(new String("VxmlEnumerate"));
		vector.addElement(new String("VxmlValue"));
		vector.addElement(new String("VxmlAssign"));
		vector.addElement(new String("VxmlClear"));
		vector.addElement(new String("VxmlDisconnect"));
		vector.addElement(new String("VxmlExit"));
		vector.addElement(new String("VxmlGoto"));
		vector.addElement(new String("VxmlIf"));
		vector.addElement(new String("VxmlPrompt"));
		vector.addElement(new String("VxmlReprompt"));
		vector.addElement(new String("VxmlReturn"));
		vector.addElement(new String("VxmlScript"));
		vector.addElement(new String("VxmlSubmit"));
		vector.addElement(new String("VxmlThrow"));
		vector.addElement(new String("VxmlVar"));
		OChildrenRules.put(vector, new String(ZERO_OR_MORE));

		// NAME, COND and EXPR map to plain type strings, which addVxmlAttribute does not check, so
		// any value is stored. Any other attribute name is rejected.
		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String(NAME), new String(VXML_TOKEN));
		OAttributeRules.put(new String(COND), new String(VXML_CDATA));
		OAttributeRules.put(new String(EXPR), new String(VXML_CDATA));

	}

	public VxmlBlock()
	{

		super();

	}

	public String getName()
	{

		return SName;

	}

	public Hashtable getChildrenRules()
	{

		return OChildrenRules;

	}

	/**
	 * Get the Hashtable of attributes that this element is allowed to contain.
	 *
	 * @return OAttributeRules
	 */
	public Hashtable getAttributeRules()
	{

		return OAttributeRules;

	}

	public String[] getRequiredAttributes()
	{

		return ORequiredAttributes;

	}

	public String getStartTag()
	{

		return VXML_TAG;

	}

}
