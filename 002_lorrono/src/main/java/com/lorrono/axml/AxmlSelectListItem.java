/*
 * Describes the AxmlSelectListItem element through static rule tables that every instance shares
 * and that the getters return. It accepts AxmlContainer and AxmlLink children under one rule, has
 * an empty attribute table and requires no attribute.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlSelectListItemInterface;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlSelectListItem extends AxmlBaseElement
	implements AxmlSelectListItemInterface
{
	// the tag...
	public static final String AXML_TAG = "AxmlSelectListItem";

	// the rules...
	private static String SName = "AxmlSelectListItem";

	private static Hashtable OChildrenRules;
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static {
		OChildrenRules = new Hashtable();
		Vector oVector = new Vector();
		oVector.addElement( new String( "AxmlContainer" ) );
		oVector.addElement( new String( "AxmlLink" ) );
		// The key is the Vector itself, and Hashtable compares Vectors by content, so only an
		// equal Vector holding the same two names in the same order finds this entry; a lookup by
		// "AxmlLink" alone finds nothing.
		OChildrenRules.put( oVector, new String( "*" ) );

		OAttributeRules = new Hashtable();

		ORequiredAttributes = null;

	}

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
		return ORequiredAttributes;
	}

	public String getStartTag()
	{
		return AXML_TAG;
	}

}
