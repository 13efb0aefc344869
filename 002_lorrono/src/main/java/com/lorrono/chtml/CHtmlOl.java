package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This is a CHTML element used for managing the Ol tag.
 * <P>
 * This is a CHTML element used for managing the Ol tag.
 * <B>Note:</B> This class is meant for parsing CHTML code, not necessarily
 * producing CHTML code.
 */
public class CHtmlOl extends CHtmlBaseElement {
	// static constants.
	public static final String CHTML_TAG = "ol";
	// attribute constants.
    public final static String TYPE = "type";
    public final static String START = "start";
    // possible values
    public final static String TYPE_1 = "1";
    /**
     * Upper and lower case are separate constants and separate allowed values, so "A" and "a" are
     * two distinct entries.
     */
    public final static String TYPE_A = "A";
    public final static String TYPE_a = "a";
    public final static String TYPE_I = "I";
    public final static String TYPE_i = "i";

	private static String SName = "CHtmlOl";

	/**
	 * Only li children, with count condition '+', the same rule CHtmlMenu uses.
	 */
	private static Hashtable OChildrenRules = new Hashtable();

	static { 
		// storage for valid children's types
		// type conditions
		OChildrenRules.put(new String("CHtmlLi"), new String("+"));
	}

    /**
     * type accepts only the five listed strings; start is given the value type "number".
     */
    private static Hashtable OAttributeRules = new Hashtable();

	static { 
		Vector vAttributeRules1;
		vAttributeRules1 = new Vector();
		vAttributeRules1.addElement( new String ( TYPE_1 ) );
		vAttributeRules1.addElement( new String ( TYPE_a ) );
		vAttributeRules1.addElement( new String ( TYPE_A ) );
		vAttributeRules1.addElement( new String ( TYPE_i ) );
		vAttributeRules1.addElement( new String ( TYPE_I ) );
		OAttributeRules.put( new String( TYPE ), vAttributeRules1 );
		// start 
	    OAttributeRules.put( new String( START ), new String ( "number" ) );
	}

    /**
     * No attribute is required; the getter returns null.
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
