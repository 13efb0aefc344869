/*
 * Declares the break element's rules: it allows no child names at all, so addVxmlElement always
 * throws, and the element renders as a self-closed tag while no contents are set.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlBreakInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlBreak extends VxmlBaseElement implements VxmlBreakInterface
{

	public static final String VXML_TAG = "break";
	public static final String MSECS = "msecs";
	public static final String SIZE = "size";
	public static final String SIZE_NONE = "none";
	public static final String SIZE_SMALL = "small";
	public static final String SIZE_MEDIUM = "medium";
	public static final String SIZE_LARGE = "large";

	private static String SName = "VxmlBreak";

	// Rules
	private static Hashtable OChildrenRules = new Hashtable();
	/**
	 * Filled by the static block below. That block runs when the class is initialised, before any
	 * constructor reads the table through getAttributeRules.
	 */
	private static Hashtable OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes = null;

	static
	{

		Vector vector;

		// msecs takes any value, but size must be none, small, medium or large. With size set to
		// medium, getHead yields <break size="medium"/> and getTail adds no closing tag.
		OAttributeRules.put(new String(MSECS), new String(VXML_CDATA));
		vector = new Vector();
		vector.addElement(new String(SIZE_NONE));
		vector.addElement(new String(SIZE_SMALL));
		vector.addElement(new String(SIZE_MEDIUM));
		vector.addElement(new String(SIZE_LARGE));
		OAttributeRules.put(new String(SIZE), vector);

	}

	public VxmlBreak()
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
