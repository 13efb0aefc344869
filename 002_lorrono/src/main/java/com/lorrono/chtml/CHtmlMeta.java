package com.lorrono.chtml;

import java.util.Hashtable;

/**
 * This is a CHTML element used for managing the Meta tag.
 * <P>
 * This is a CHTML element used for managing the Meta tag.
 * <B>Note:</B> This class is meant for parsing CHTML code, not necessarily producing CHTML code.
 */
public class CHtmlMeta extends CHtmlBaseElement {
	// static constants.
	public final static String CHTML_TAG = "meta";
	// attribute constants.
	public final static String HTTP_EQUIV = "http-equiv";
	public final static String NAME = "name";
	public final static String CONTENT = "content";
	// attribute possible values.
	public final static String HTTP_EQUIV_NAME = "name";
	public final static String NAME_NAME = "name";

	private static String SName = "CHtmlMeta";

	// no children
	private static Hashtable OChildrenRules = new Hashtable();

    private static Hashtable OAttributeRules = new Hashtable();

	static { 
        OAttributeRules.put( new String( HTTP_EQUIV ), new String( "name" ) );
        OAttributeRules.put( new String( NAME ), new String( "name" ) );
        OAttributeRules.put( new String( CONTENT ), new String( "cdata" ) );
	}

    /**
     * Created at declaration so the static block below can fill it, since static initializers run
     * in textual order; content is the one required attribute.
     */
    private static String[] ORequiredAttributes = new String[1];

	static { 
	    ORequiredAttributes[0] = new String( CONTENT );
	}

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

	/**
	 * META has no end tag, as its children rules are empty.
	 */
	public String getEndTag() {
		return "";
	}

}
