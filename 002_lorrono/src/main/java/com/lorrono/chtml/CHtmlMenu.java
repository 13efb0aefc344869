package com.lorrono.chtml;

import java.util.Hashtable;

/**
 * This is a CHTML element used for managing the Menu tag.
 * <P>
 * This is a CHTML element used for managing the Menu tag.
 * <B>Note:</B> This class is meant for parsing CHTML code, not necessarily
 * producing CHTML code.
 */
public class CHtmlMenu extends CHtmlBaseElement {
	// static constants.
	public static final String CHTML_TAG = "menu";

	private static String SName = "CHtmlMenu";

	/**
	 * A single type name as key instead of a Vector: only CHtmlLi children are listed, with count
	 * condition '+' rather than the '*' used by inline containers.
	 */
	private static Hashtable OChildrenRules = new Hashtable();

	static { 
		// storage for valid children's types
		// type conditions
		OChildrenRules.put(new String("CHtmlLi"), new String("+"));

	}

    // no attributes
    private static Hashtable OAttributeRules = new Hashtable();

    /**
     * No attribute is required.
     */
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
