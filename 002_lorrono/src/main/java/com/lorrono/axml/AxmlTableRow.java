/*
 * Gives the AxmlTableRow element its static child and attribute rules, which all rows share, and
 * sets header and persist to "false" on each new row. AxmlContainer and AxmlTableCol children each
 * sit under their own String key with a marker.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlTableRowInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;

public class AxmlTableRow extends AxmlBaseElement
	implements AxmlTableRowInterface
{
	// the tag...
	public static final String AXML_TAG = "AxmlTableRow";

	// Attribute strings.
	public static final String HEADER = "header";
	public static final String PERSIST = "persist";

	// the rules...
	private static String SName = "AxmlTableRow";

	private static Hashtable OChildrenRules;
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static {
		OChildrenRules = new Hashtable();
		OChildrenRules.put(new String( "AxmlContainer" ), new String( "*" ) );
		OChildrenRules.put(new String( "AxmlTableCol" ), new String( "+" ) );

		OAttributeRules = new Hashtable();
		OAttributeRules.put( new String( HEADER ), new String( "boolean" ) );
		// Both attributes are typed "boolean", and the constructor gives their defaults as the
		// strings "false".
		OAttributeRules.put( new String( PERSIST ), new String( "boolean" ));

		ORequiredAttributes = null;
	}

	public AxmlTableRow()
	{
		try
		{
			// If the header add throws, persist is skipped as well, and the exception is discarded
			// without a trace.
			addAxmlAttribute( HEADER, "false" );
			addAxmlAttribute( PERSIST, "false" );
		}
		catch (AttributeCannotBeAddedException ae)
		{
		}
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
