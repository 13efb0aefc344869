/*
 * Declares the audio element's rules for VxmlBaseElement, whose constructor reads the static
 * tables built below through getChildrenRules, getAttributeRules and getRequiredAttributes.
 * getStartTag supplies the tag used for both the opening and the closing tag. The null required
 * list makes areVxmlAttributesSane return true. The only children rule is zero-or-more, so
 * areVxmlChildrenSane never fails.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlAudioInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlAudio extends VxmlBaseElement implements VxmlAudioInterface
{

	public static final String VXML_TAG = "audio";
	public static final String SRC = "src";
	public static final String CACHING = "caching";
	public static final String FETCHHINT = "fetchhint";
	public static final String FETCHTIMEOUT = "fetchtimeout";

	public static final String CACHING_SAFE = "safe";
	public static final String CACHING_FAST = "fast";

	public static final String FETCHHINT_PREFETCH = "prefetch";
	public static final String FETCHHINT_SAFE = "safe";
	public static final String FETCHHINT_STREAM = "stream";

	private static String SName = "VxmlAudio";

	// Rules
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes = null;

	static
	{

		Vector vector;

		// Children are matched against element names returned by getName()
		vector = new Vector();
		vector.addElement(new String("VxmlPCData"));
		vector.addElement(new String("VxmlAudio"));
		vector.addElement(new String("VxmlEnumerate"));
		vector.addElement(new String("VxmlValue"));
		vector.addElement(new String("VxmlBreak"));
		vector.addElement(new String("VxmlDiv"));
		vector.addElement(new String("VxmlEmp"));
		vector.addElement(new String("VxmlPros"));
		vector.addElement(new String("VxmlSayas"));
		OChildrenRules.put(vector, new String(ZERO_OR_MORE));

		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String(SRC), new String(VXML_CDATA));
		// A Vector value limits the attribute to the listed strings: addVxmlAttribute("caching",
		// "slow") throws VxmlAttributeCannotBeAddedException, while src and fetchtimeout accept
		// any value.
		vector = new Vector();
		vector.addElement(new String(CACHING_SAFE));
		vector.addElement(new String(CACHING_FAST));
		OAttributeRules.put(new String(CACHING), vector);
		vector = new Vector();
		vector.addElement(new String(FETCHHINT_PREFETCH));
		vector.addElement(new String(FETCHHINT_SAFE));
		vector.addElement(new String(FETCHHINT_STREAM));
		OAttributeRules.put(new String(FETCHHINT), vector);
		OAttributeRules.put(new String(FETCHTIMEOUT), new String(VXML_CDATA));

	}

	public VxmlAudio()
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
