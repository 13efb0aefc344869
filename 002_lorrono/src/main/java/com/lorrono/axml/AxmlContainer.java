/*
 * Defines the rules for a container element, which has no child rules and no required attributes.
 * It allows two attributes: "text" and the boolean "persist". The rule tables are static, so every
 * instance shares them, and the constructor gives each new instance persist "false".
 */
package com.lorrono.axml;

import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;

public class AxmlContainer extends com.lorrono.axml.AxmlBaseElement implements com.lorrono.axml.interfaces.AxmlContainerInterface
{

// Constants
	public static final String AXML_TAG = "AxmlContainer";

	public static final String TEXT = "text";
	public static final String PERSIST = "persist";


// Variables

	private static String SName = "AxmlContainer";

	private static Hashtable OChildrenRules;
	private static Hashtable OAttributeRules;

	private static String[] ORequiredAttributes;


// Methods

	static{
		OChildrenRules = new Hashtable();


		OAttributeRules = new Hashtable();
		// Each attribute rule maps a name to either a type name ("cdata", "boolean") or, in
		// sibling classes, a Vector of allowed strings.
		OAttributeRules.put( new String(TEXT), new String("cdata") );
		OAttributeRules.put( new String(PERSIST), new String("boolean") );

		// Null, not an empty array, means no required attributes, so anything reading
		// getRequiredAttributes must handle null.
		ORequiredAttributes = null;

	}

	public AxmlContainer()
	{
		super();

		try
		{
			// "false" is a legal value for the boolean rule above. An
			// AttributeCannotBeAddedException is caught here, so construction never fails because
			// of it.
			addAxmlAttribute(PERSIST,"false");
		}
		catch (AttributeCannotBeAddedException ae) {}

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
