/*
 * Describes the assign element's rules for VxmlBaseElement. Its children table is empty, so
 * addVxmlElement always throws. Both name and expr are required, so areVxmlAttributesSane stays
 * false until both are set.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlAssignInterface;

import java.util.Hashtable;

public class VxmlAssign extends VxmlBaseElement implements VxmlAssignInterface
{

	public static final String VXML_TAG = "assign";
	public static final String NAME = "name";
	public static final String EXPR = "expr";

	/**
	 * Returned by getName and matched against parents' children rules; VxmlBlock, for example,
	 * lists "VxmlAssign".
	 */
	private static String     SName                 = "VxmlAssign";
	
	// Rules
	private static Hashtable  OChildrenRules        = new Hashtable();
	private static Hashtable  OAttributeRules       = new Hashtable();
	private static       String[] ORequiredAttributes = {NAME, EXPR};

	static
	{
		// A plain String rule value is not checked by addVxmlAttribute, so any name or expr value
		// is stored.
		OAttributeRules.put(new String(NAME), new String(VXML_TOKEN));
		OAttributeRules.put(new String(EXPR), new String(VXML_CDATA));
	}

	public VxmlAssign()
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
