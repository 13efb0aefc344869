/*
 * Declares the rules for a layout group element. Thirteen permitted child names share one "*"
 * marker. halign, valign and mode each take a fixed set of strings, cache and persist are
 * booleans, and no attribute is required. The constructor sets cache "true" and persist "false"
 * and leaves alignment and mode unset. The group's child list includes AxmlForm but not AxmlGroup,
 * while AxmlForm's list includes AxmlGroup but not AxmlForm.
 */
package com.lorrono.axml;

import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlGroup extends com.lorrono.axml.AxmlBaseElement implements com.lorrono.axml.interfaces.AxmlGroupInterface
{

// Constants
	public static final String AXML_TAG = "AxmlGroup";

	/**
	 * The attribute-name constants key the rule table. The HALIGN_*, VALIGN_* and MODE_* constants
	 * are the only accepted values for their attributes.
	 */
	public static final String HALIGN = "halign";
	public static final String VALIGN = "valign";
	public static final String MODE = "mode";
	public static final String CACHE = "cache";
	public static final String PERSIST = "persist";

	public static final String HALIGN_LEFT = "left";
	public static final String HALIGN_RIGHT = "right";
	public static final String HALIGN_CENTER = "center";

	public static final String VALIGN_TOP = "top";
	public static final String VALIGN_MIDDLE = "middle";
	public static final String VALIGN_BOTTOM = "bottom";

	public static final String MODE_WRAP = "wrap";
	public static final String MODE_NOWRAP = "nowrap";


// Variables

	private static String SName = "AxmlGroup";

	/**
	 * Static and returned directly by the getters, so every AxmlGroup instance shares these
	 * tables. Any change made through a getter affects them all.
	 */
	private static Hashtable OChildrenRules;
	private static Hashtable OAttributeRules;

	private static String[] ORequiredAttributes;


// Methods

	static{
		OChildrenRules = new Hashtable();
		// One Vector key covers all thirteen child types under the same marker. Its contents must
		// stay fixed after insertion because the key's hash is computed from them.
		Vector vectorOfChildTypes = new Vector();
		vectorOfChildTypes.addElement(new String("AxmlContainer") );
		vectorOfChildTypes.addElement(new String("AxmlChoice") );
		vectorOfChildTypes.addElement(new String("AxmlForm") );
		vectorOfChildTypes.addElement(new String("AxmlLink") );
		vectorOfChildTypes.addElement(new String("AxmlTable") );
		vectorOfChildTypes.addElement(new String("AxmlText") );
		vectorOfChildTypes.addElement(new String("AxmlBr") );
		vectorOfChildTypes.addElement(new String("AxmlImage") );
		vectorOfChildTypes.addElement(new String("AxmlInput") );
		vectorOfChildTypes.addElement(new String("AxmlTextArea") );
		vectorOfChildTypes.addElement(new String("AxmlCheckBox") );

		vectorOfChildTypes.addElement(new String("AxmlList"));
		vectorOfChildTypes.addElement(new String("AxmlOrderedList"));

		OChildrenRules.put(vectorOfChildTypes, new String("*"));


		OAttributeRules = new Hashtable();

		// Each enumerated attribute gets its own Vector. halign accepts left, right or center,
		// valign accepts top, middle or bottom, and mode accepts wrap or nowrap.
		Vector vectorOfHAlignTypes = new Vector();
		vectorOfHAlignTypes.addElement(new String(HALIGN_LEFT));
		vectorOfHAlignTypes.addElement(new String(HALIGN_RIGHT));
		vectorOfHAlignTypes.addElement(new String(HALIGN_CENTER));
		OAttributeRules.put( new String(HALIGN), vectorOfHAlignTypes );

		Vector vectorOfVAlignTypes = new Vector();
		vectorOfVAlignTypes.addElement(new String(VALIGN_TOP));
		vectorOfVAlignTypes.addElement(new String(VALIGN_MIDDLE));
		vectorOfVAlignTypes.addElement(new String(VALIGN_BOTTOM));
		OAttributeRules.put( new String(VALIGN), vectorOfVAlignTypes );

		Vector vectorOfModeTypes = new Vector();
		vectorOfModeTypes.addElement(new String(MODE_WRAP));
		vectorOfModeTypes.addElement(new String(MODE_NOWRAP));
		OAttributeRules.put( new String(MODE), vectorOfModeTypes );

		OAttributeRules.put( new String(CACHE), new String("boolean") );
		OAttributeRules.put( new String(PERSIST), new String("boolean") );

		// Null signals that a group has no required attributes.
		ORequiredAttributes = null;

	}

	public AxmlGroup()
	{
		super();

		try
		{
			// Both defaults are valid boolean values. If the first call throws, persist is never
			// set, because both calls share one try block.
			addAxmlAttribute(CACHE, "true");
			addAxmlAttribute(PERSIST, "false");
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
