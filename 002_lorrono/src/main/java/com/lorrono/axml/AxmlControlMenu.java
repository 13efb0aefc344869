/*
 * Declares the rules for a control menu element. It requires "url", and "key" must be one of three
 * fixed strings. The audio attributes are all typed "cdata". Containers are mapped to the marker
 * "*", and text and image children together to "?". There is no constructor, so a new menu starts
 * with no attribute defaults from this class.
 */
package com.lorrono.axml;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlControlMenu extends com.lorrono.axml.AxmlBaseElement implements com.lorrono.axml.interfaces.AxmlControlMenuInterface
{

// Constants
	public static final String AXML_TAG = "AxmlControlMenu";

	/**
	 * The attribute-name constants double as Hashtable keys below. The KEY_* constants are the
	 * allowed values of "key", not attribute names.
	 */
	public static final String URL = "url";
	public static final String KEY = "key";
	public static final String AUDIO_MENU_TEXT = "audio_menu_text";

	public static final String AUDIO_KEY_PREFIX = "audio_key_prefix";
	public static final String AUDIO_KEY_SUFFIX = "audio_key_suffix";
	public static final String AUDIO_KEY = "audio_key";

	public static final String KEY_OPTIONS = "options";
	public static final String KEY_ACCEPT = "accept";
	public static final String KEY_PREV = "prev";

// Variables

	private static String SName = "AxmlControlMenu";

	private static Hashtable OChildrenRules;
	private static Hashtable OAttributeRules;

	private static String[] ORequiredAttributes;


// Methods

	static{
		OChildrenRules = new Hashtable();
		OChildrenRules.put( new String("AxmlContainer"), new String("*") );

		// AxmlText and AxmlImage share one Vector key, so the single marker covers both. Vector
		// hashes by content, so lookup needs an equal Vector in the same order, and this vector
		// must not change after the put.
		Vector vectorOfChildTypes = new Vector();
		vectorOfChildTypes.addElement( new String("AxmlText") );
		vectorOfChildTypes.addElement( new String("AxmlImage") );
		OChildrenRules.put( vectorOfChildTypes, new String("?") );


		OAttributeRules = new Hashtable();
		OAttributeRules.put( new String(URL), new String("cdata") );

		// A Vector value replaces the type name. "key" is accepted only as "options", "accept" or
		// "prev".
		Vector vectorOfTypes = new Vector();
		vectorOfTypes.addElement(new String(KEY_OPTIONS));
		vectorOfTypes.addElement(new String(KEY_ACCEPT));
		vectorOfTypes.addElement(new String(KEY_PREV));
		OAttributeRules.put( new String(KEY), vectorOfTypes );

		OAttributeRules.put( new String(AUDIO_MENU_TEXT), new String("cdata") );

		OAttributeRules.put( new String(AUDIO_KEY_PREFIX), new String("cdata") );
		OAttributeRules.put( new String(AUDIO_KEY_SUFFIX), new String("cdata") );
		OAttributeRules.put( new String(AUDIO_KEY), new String("cdata") );


		// This one-element array makes "url" the only required attribute. Nothing here gives it a
		// default, so whoever builds the menu must supply it.
		ORequiredAttributes = new String[1];
		ORequiredAttributes[0] = URL;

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
