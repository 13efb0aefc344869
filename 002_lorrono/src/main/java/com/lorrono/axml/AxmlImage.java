/*
 * Declares the rules for an image element. "src" and "alt" are required. "align" accepts five
 * positions, the size and spacing attributes are typed "cdata", and "persist" is boolean.
 * Container children are allowed under "*". The constructor defaults align to bottom and persist
 * to false, and leaves src and alt for the caller.
 */
package com.lorrono.axml;

import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlImage extends com.lorrono.axml.AxmlBaseElement implements com.lorrono.axml.interfaces.AxmlImageInterface
{

// Constants
	public static final String AXML_TAG = "AxmlImage";

	public static final String SRC = "src";
	public static final String ALT = "alt";
	public static final String ALIGN = "align";
	public static final String HEIGHT = "height";
	public static final String WIDTH = "width";
	public static final String VSPACE = "vspace";
	public static final String HSPACE = "hspace";
	public static final String PERSIST = "persist";

	/**
	 * These five strings fill the allowed-value vector for align, so callers should pass them when
	 * setting alignment.
	 */
	public static final String ALIGN_TOP = "top";
	public static final String ALIGN_MIDDLE = "middle";
	public static final String ALIGN_BOTTOM = "bottom";
	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_RIGHT = "right";

// Variables

	private static String SName = "AxmlImage";

	private static Hashtable OChildrenRules;
	private static Hashtable OAttributeRules;

	private static String[] ORequiredAttributes;


// Methods

	static{
		OChildrenRules = new Hashtable();
		OChildrenRules.put( new String("AxmlContainer"), new String("*") );


		OAttributeRules = new Hashtable();
		OAttributeRules.put( new String(SRC), new String("cdata") );
		OAttributeRules.put( new String(ALT), new String("cdata") );

		// Because the value is a Vector and not a type name, align is limited to top, middle,
		// bottom, left or right.
		Vector vectorOfTypes = new Vector();
		vectorOfTypes.addElement(new String(ALIGN_TOP));
		vectorOfTypes.addElement(new String(ALIGN_MIDDLE));
		vectorOfTypes.addElement(new String(ALIGN_BOTTOM));
		vectorOfTypes.addElement(new String(ALIGN_LEFT));
		vectorOfTypes.addElement(new String(ALIGN_RIGHT));
		OAttributeRules.put( new String(ALIGN), vectorOfTypes );
		// Height, width and the two spacing attributes share the "cdata" type name. None of them
		// is listed with a numeric type in these rules.
		OAttributeRules.put( new String(HEIGHT), new String("cdata") );
		OAttributeRules.put( new String(WIDTH), new String("cdata") );
		OAttributeRules.put( new String(VSPACE), new String("cdata") );
		OAttributeRules.put( new String(HSPACE), new String("cdata") );

		OAttributeRules.put( new String(PERSIST), new String("boolean") );


		// Both entries must be present; the array lists "src" first and "alt" second.
		ORequiredAttributes = new String[2];
		ORequiredAttributes[0] = SRC;
		ORequiredAttributes[1] = ALT;
	}

	public AxmlImage()
	{
		super();

		try
		{
			// "bottom" comes from the align vector. If the first call throws, persist is left
			// unset, because both calls are in one try block.
			addAxmlAttribute(ALIGN, ALIGN_BOTTOM);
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
