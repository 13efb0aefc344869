/*
 * Sets the rules for a select list element. AxmlContainer, AxmlText and AxmlSelectListItem each
 * have their own children entry, and three attributes are known: two boolean and one free text.
 * The tables are static and shared by every instance. New instances start with cache true and
 * persist false, and nothing is required, so getRequiredAttributes returns null.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlSelectListInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;

public class AxmlSelectList extends AxmlBaseElement
	implements AxmlSelectListInterface
{
	public static final String AXML_TAG = "AxmlSelectList";

	public static final String WML_SELECT_LABEL = "wml_select_label";
	public static final String CACHE = "cache";
	public static final String PERSIST = "persist";

	private static String SName = AXML_TAG;

	private static Hashtable OChildrenRules = new Hashtable();

	private static Hashtable OAttributeRules = new Hashtable();

	private static String[] ORequiredAttributes = null;

	static
	{
		OChildrenRules.put( new String( "AxmlContainer" ),
			new String( "*" ) );

		OChildrenRules.put( new String( "AxmlText" ), new String( "?" ) );

		// AxmlSelectListItem is named by a literal string here, unlike the constants used for list
		// items in AxmlList.
		OChildrenRules.put( new String( "AxmlSelectListItem" ), new String( "+" ) );

		OAttributeRules.put( new String( WML_SELECT_LABEL ), new String(
			"cdata" ) );
		OAttributeRules.put( new String( CACHE ),
			new String( "boolean" ) );
		OAttributeRules.put( new String( PERSIST ),
			new String( "boolean" ) );

	}

	public AxmlSelectList()
	{
		super();

		try
		{
			// A refused add is swallowed; if the cache add fails, the persist default is skipped
			// as well.
			this.addAxmlAttribute( this.CACHE, "true" );
			this.addAxmlAttribute( this.PERSIST, "false" );
		}
		catch( AttributeCannotBeAddedException ae )
		{}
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
