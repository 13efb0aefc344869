package com.lorrono.chtml;

import java.util.Hashtable;

/**
 * This is a CHTML element used for managing the Option tag.
 * <P>
 * This is a CHTML element used for managing the Option tag.
 * <B>Note:</B> This class is meant for parsing CHTML code, not necessarily
 * producing CHTML code.
 */
public class CHtmlOption extends CHtmlBaseElement {
	// static constants.
	public final static String CHTML_TAG = "option";
	// attributes
	public final static String SELECTED = "selected";
	public final static String VALUE = "value";
	// attribute values
	public final static String SELECTED_SELECTED = "selected";

	private static String SName = "CHtmlOption";

	/**
	 * Text only: CHtmlPCData is the sole child type, with count condition '*'.
	 */
	private static Hashtable OChildrenRules = new Hashtable();

	static { 
		// storage for valid children's types
		// type conditions
		OChildrenRules.put(new String("CHtmlPCData"), new String("*"));
	}

    private static Hashtable OAttributeRules = new Hashtable();

	static { 
		// selected has the single allowed value "selected", stored as a String just like the type
		// keyword "cdata" on value below, so the two rule forms look alike here.
		OAttributeRules.put( new String( SELECTED ), new String( SELECTED_SELECTED ) );
		OAttributeRules.put( new String( VALUE ), new String( "cdata" ) );
	}

    private static String[] ORequiredAttributes = null;

	public String getName() {
		return SName;
	}

	public Hashtable getChildrenRules() {
		return OChildrenRules;
	}

	public Hashtable getAttributeRules() {
		return OAttributeRules;
	}

	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}

	public String getStartTag() {
		return CHTML_TAG;
	}

}
