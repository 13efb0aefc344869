package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This is a CHTML element used for managing the Samp tag.
 * <P>
 * This is a CHTML element used for managing the Samp tag.
 * <B>Note:</B> This class is meant for parsing CHTML code, not necessarily
 * producing CHTML code.
 */
public class CHtmlSamp extends CHtmlBaseElement {
	// static constants.
	public static final String CHTML_TAG = "samp";

	/**
	 * Same spelling as the class name, the form other elements use in their children lists.
	 */
	private static String SName = "CHtmlSamp";

	/**
	 * Shared by all instances and returned as is by getChildrenRules; the Vector key hashes by
	 * content and must not be changed after the put.
	 */
	private static Hashtable OChildrenRules = new Hashtable();

	static { 
		// storage for valid children's types
		Vector vChildrenRules1 = new Vector();
		// type conditions
		vChildrenRules1.addElement( new String( "CHtmlPCData" ) );
		vChildrenRules1.addElement( new String( "CHtmlTt" ) );
		vChildrenRules1.addElement( new String( "CHtmlI" ) );
		vChildrenRules1.addElement( new String( "CHtmlB" ) );
		vChildrenRules1.addElement( new String( "CHtmlU" ) );
		vChildrenRules1.addElement( new String( "CHtmlStrike" ) );
		vChildrenRules1.addElement( new String( "CHtmlS" ) );
		vChildrenRules1.addElement( new String( "CHtmlBig" ) );
		vChildrenRules1.addElement( new String( "CHtmlSmall" ) );
		vChildrenRules1.addElement( new String( "CHtmlEm" ) );
		vChildrenRules1.addElement( new String( "CHtmlStrong" ) );
		vChildrenRules1.addElement( new String( "CHtmlDfn" ) );
		vChildrenRules1.addElement( new String( "CHtmlCode" ) );
		// Samp lists itself, so samp may nest inside samp.
		vChildrenRules1.addElement( new String( "CHtmlSamp" ) );
		vChildrenRules1.addElement( new String( "CHtmlKbd" ) );
		vChildrenRules1.addElement( new String( "CHtmlVar" ) );
		vChildrenRules1.addElement( new String( "CHtmlCite" ) );
		vChildrenRules1.addElement( new String( "CHtmlA" ) );
	    vChildrenRules1.addElement( new String( "CHtmlImg" ) );
	    vChildrenRules1.addElement( new String( "CHtmlFont" ) );
	    vChildrenRules1.addElement( new String( "CHtmlBr" ) );
	    vChildrenRules1.addElement( new String( "CHtmlInput" ) );
	    vChildrenRules1.addElement( new String( "CHtmlSelect" ) );
	    vChildrenRules1.addElement( new String( "CHtmlTextArea" ) );
	    // condition count
		OChildrenRules.put(vChildrenRules1, new String("*"));
	}

    // no attributes
    private static Hashtable OAttributeRules = new Hashtable();

    /**
     * Null rather than an empty array means no required attributes.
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
