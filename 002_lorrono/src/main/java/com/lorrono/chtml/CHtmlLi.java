/*
 * Describes the li element as static validation tables: which element class names may appear
 * inside it, which attributes it accepts and with what values, and that none is required. The
 * tables are built once in static initializers and shared by every instance, and the getters hand
 * them out unchanged. The name "CHtmlLi" returned by getName is the same string that the Ol and
 * Menu rules give as their only child type, which is how an li is tied to its lists.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This is a CHTML element used for managing the Li tag.
 * <P>
 * This is a CHTML element used for managing the Li tag.
 * <B>Note:</B> This class is meant for parsing CHTML code, not necessarily
 * producing CHTML code.
 */
public class CHtmlLi extends CHtmlBaseElement {
	// static constants.
	public static final String CHTML_TAG = "li";
	// attribute constants.
	public final static String TYPE = "type";
	public final static String VALUE = "value";
	// possible values
	public final static String TYPE_1  = "1";
	/**
	 * The seven accepted values of the type attribute, gathered into a Vector in the second static
	 * block.
	 */
	public final static String TYPE_A  = "a";
	public final static String TYPE_I  = "i";
	public final static String TYPE_L  = "l";
	public final static String TYPE_DISC  = "disc";
	public final static String TYPE_SQUARE  = "square";
	public final static String TYPE_CIRCLE__  = "circle"; 

	/**
	 * Matches the class's simple name and the strings used in children lists, such as the
	 * "CHtmlLi" entry that Ol and Menu allow.
	 */
	private static String SName = "CHtmlLi";

	/**
	 * Keyed by a Vector of allowed child class names rather than by a single name, so all of them
	 * form one group under one count condition.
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
		// The first group of entries is the same inline list that P allows; from here on an li
		// also admits block-level types, so lists, tables, forms and paragraphs can nest inside an
		// item.
		vChildrenRules1.addElement( new String( "CHtmlP" ) );
		vChildrenRules1.addElement( new String( "CHtmlUl" ) );
		vChildrenRules1.addElement( new String( "CHtmlOl" ) );
		vChildrenRules1.addElement( new String( "CHtmlDir" ) );
		vChildrenRules1.addElement( new String( "CHtmlMenu" ) );
		vChildrenRules1.addElement( new String( "CHtmlPre" ) );
		vChildrenRules1.addElement( new String( "CHtmlDl" ) );
		vChildrenRules1.addElement( new String( "CHtmlDiv" ) );
		vChildrenRules1.addElement( new String( "CHtmlCenter" ) );
		vChildrenRules1.addElement( new String( "CHtmlBlockquote" ) );
		vChildrenRules1.addElement( new String( "CHtmlForm" ) );
		vChildrenRules1.addElement( new String( "CHtmlHr" ) );
		vChildrenRules1.addElement( new String( "CHtmlTable" ) );
		// condition count
		OChildrenRules.put(vChildrenRules1, new String("*"));
	}

    /**
     * Maps each attribute name either to a Vector of the literal values it accepts or to a String
     * such as "number"; both shapes occur in this one table.
     */
    private static Hashtable OAttributeRules = new Hashtable();

	static { 
		// This block must stay below the OAttributeRules declaration, because using the field by
		// name before it is declared does not compile.
		Vector vAttributeRules1;
		vAttributeRules1 = new Vector();
		vAttributeRules1.addElement( new String ( TYPE_1 ) );
		vAttributeRules1.addElement( new String ( TYPE_A ) );
		vAttributeRules1.addElement( new String ( TYPE_I ) );
		vAttributeRules1.addElement( new String ( TYPE_L ) );
		vAttributeRules1.addElement( new String ( TYPE_DISC ) );
		vAttributeRules1.addElement( new String ( TYPE_SQUARE ) );
		vAttributeRules1.addElement( new String ( TYPE_CIRCLE__ ) );
		OAttributeRules.put( new String( TYPE ), vAttributeRules1 );
		 
		OAttributeRules.put( new String( VALUE ), new String( "number" ) );
	}

    /**
     * Null, not an empty array, means no attribute is required, and getRequiredAttributes passes
     * that null straight to the caller.
     */
    private static String[] ORequiredAttributes = null;

	public String getName() {
		return SName;
	}

	/**
	 * Returns the shared static table itself, so any change a caller makes applies to every li
	 * element.
	 */
	public Hashtable getChildrenRules() {
		return OChildrenRules;
	}

	public Hashtable getAttributeRules() {
		return OAttributeRules;
	}

	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}

	/**
	 * The bare tag name "li", without angle brackets.
	 */
	public String getStartTag() {
		return CHTML_TAG;
	}

}
