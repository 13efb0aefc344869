package com.lorrono.chtml;

import java.util.Hashtable;

/**
 * This is a CHTML element used for managing the Select tag.
 * <P>
 * This is a CHTML element used for managing the Select tag.
 * <B>Note:</B> This class is meant for parsing CHTML code, not necessarily
 * producing CHTML code.
 */
public class CHtmlSelect extends CHtmlBaseElement {
	// static constants.
	public final static String CHTML_TAG = "select";
	// attribures
	public final static String NAME = "name";
	public final static String SIZE = "size";
	public final static String MULTIPLE = "multiple";
	// values
	public final static String MULTIPLE_MULTIPLE = "multiple";
	public final static String MULTIPLE_TRUE = "true";

	private static String SName = "CHtmlSelect";

	/**
	 * Only CHtmlOption children, with count condition '+'.
	 */
	private static Hashtable OChildrenRules = new Hashtable();

	static { 
		// storage for valid children's types
		// type conditions
		OChildrenRules.put(new String("CHtmlOption"), new String("+"));
	}

    private static Hashtable OAttributeRules = new Hashtable();

	static { 
	    OAttributeRules.put( new String ( NAME ), new String( "cdata" ) );
	    OAttributeRules.put( new String ( SIZE ), new String( "number" ) );
	    // multiple has the single allowed value "multiple", while name and size take the value
	    // types "cdata" and "number".
	    OAttributeRules.put( new String ( MULTIPLE ), new String( MULTIPLE_MULTIPLE ) );
	}

    /**
     * Created at declaration so the static block below can fill it, since static initializers run
     * in textual order; name is listed as required.
     */
    private static String[] ORequiredAttributes = new String[1];
	
	static { 
	    ORequiredAttributes[0] = new String( NAME );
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

}
