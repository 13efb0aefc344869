/*
 * Describes the p element as static validation tables. It admits only the inline child types
 * (PCData text, phrase elements, font, image, link, line break and form controls), counted as one
 * group, and an optional align attribute limited to three values. No attribute is required. The
 * tables are filled once when the class loads, and every instance returns the same objects.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This is a CHTML element used for managing the P tag.
 * <P>
 * This is a CHTML element used for managing the P tag.
 * <B>Note:</B> This class is meant for parsing CHTML code, not necessarily
 * producing CHTML code.
 */
public class CHtmlP extends CHtmlBaseElement {
	// static constants.
	public static final String CHTML_TAG = "p";
	// attributes
	public static final String ALIGN = "align";
	// values
	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_CENTER = "center";
	public static final String ALIGN_RIGHT = "right";

	private static String SName = "CHtmlP";

	/**
	 * The key Vector is hashed by its contents, so adding to it after the put would leave its
	 * entry unreachable by an equal lookup.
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

    /**
     * Only align is listed here; its Vector value gives the strings it may take: left, center or
     * right.
     */
    private static Hashtable OAttributeRules = new Hashtable();

	static { 
		// align
		Vector vAttributeRules1 = new Vector();
		vAttributeRules1.addElement( new String ( ALIGN_LEFT ) );
		vAttributeRules1.addElement( new String ( ALIGN_CENTER ) );
		vAttributeRules1.addElement( new String ( ALIGN_RIGHT ) );
		OAttributeRules.put( new String( ALIGN ), vAttributeRules1 );
	}

    /**
     * Null means no attribute is required; callers get null rather than an empty array.
     */
    private static String[] ORequiredAttributes = null;

	public String getName() {
		return SName;
	}

	public Hashtable getChildrenRules() {
		return OChildrenRules;
	}

	/**
	 * Hands out the static table itself, which is shared across all p instances.
	 */
	public Hashtable getAttributeRules() {
		return OAttributeRules;
	}

	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}

	/**
	 * Returns "p" without angle brackets.
	 */
	public String getStartTag() {
		return CHTML_TAG;
	}
}
