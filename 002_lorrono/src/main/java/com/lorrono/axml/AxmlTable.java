/*
 * Defines the rules and defaults for the AxmlTable element. A static block fills two Hashtables
 * once per class load: one maps child element names to a marker string, the other maps attribute
 * names to either a type word or a Vector of allowed values. Every instance returns these same
 * shared tables from its getters, so a change made through one table shows in all of them, and the
 * constructor sets cache and persist values on each new table.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlTableInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlTable extends AxmlBaseElement
	implements AxmlTableInterface
{
	// the tag...
	public static final String AXML_TAG = "AxmlTable";

	// Attribute strings.
	public static final String COLUMNS = "columns";
	public static final String MAXCOLWIDTH = "maxcolwidth";
	public static final String BORDER = "border";
	public static final String HALIGN = "halign";
	public static final String CACHE = "cache";
	public static final String PERSIST = "persist";

	// the value strings.
	public static final String HALIGN_LEFT = "left";
	public static final String HALIGN_RIGHT = "right";
	public static final String HALIGN_CENTER = "center";

	// the rules...
	private static String SName = "AxmlTable";

	private static Hashtable OChildrenRules;
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static {
		OChildrenRules = new Hashtable();
		OChildrenRules.put(new String( "AxmlContainer" ), new String( "*" ));
		// Each child name is a separate String key, so each name can carry its own marker: "*" for
		// AxmlContainer and "+" for AxmlTableRow.
		OChildrenRules.put(new String( "AxmlTableRow" ), new String( "+" ));

		OAttributeRules = new Hashtable();
		OAttributeRules.put( new String( COLUMNS ), new String( "cdata" ) );
		OAttributeRules.put( new String( MAXCOLWIDTH ), new String( "cdata" ) );
		OAttributeRules.put( new String( BORDER ), new String( "cdata" ) );
		Vector oVector = new Vector();
		oVector.addElement(new String( HALIGN_LEFT) );
		oVector.addElement(new String( HALIGN_RIGHT) );
		oVector.addElement(new String( HALIGN_CENTER) );
		// halign maps to a Vector of the three allowed words instead of a type word, so the Java
		// type of a rule value tells a list of choices apart from a plain type.
		OAttributeRules.put( new String( HALIGN ), oVector);
		OAttributeRules.put( new String( CACHE ), new String( "boolean" ));
		OAttributeRules.put( new String( PERSIST ), new String( "boolean" ));

		// null, not an empty array, marks that no attribute is required, and getRequiredAttributes
		// hands back this null.
		ORequiredAttributes = null;
	}

	public AxmlTable()
	{
		try
		{
			// If the first add throws, the second is skipped and the exception is dropped, so the
			// element can start without persist.
			addAxmlAttribute(CACHE, "true");
			addAxmlAttribute(PERSIST, "false");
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
