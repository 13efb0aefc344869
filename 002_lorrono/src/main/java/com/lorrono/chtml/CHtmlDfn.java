package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * CHTML DFN element.
 */
public class CHtmlDfn
	extends CHtmlBaseElement{

	/**
	 * The tag for this Element.
	 */
	public final static String CHTML_TAG = "dfn";

	/**
	 * The name for this Element.
	 */
	private static String SName = "CHtmlDfn";

	/**
	 * The valid children classes. This defines the model for the Element.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	static{

		// CHtmlDfn is in its own list, so DFN may nest inside DFN. No block-level children are
		// allowed.
		Vector OVector = new Vector();

		// text-level elements
		OVector.addElement( new String("CHtmlPCData"));
		OVector.addElement( new String("CHtmlTt"));
		OVector.addElement( new String("CHtmlI"));
		OVector.addElement( new String("CHtmlB"));
		OVector.addElement( new String("CHtmlU"));
		OVector.addElement( new String("CHtmlStrike"));
		OVector.addElement( new String("CHtmlS"));
		OVector.addElement( new String("CHtmlBig"));
		OVector.addElement( new String("CHtmlSmall"));
		OVector.addElement( new String("CHtmlEm"));
		OVector.addElement( new String("CHtmlStrong"));
		OVector.addElement( new String("CHtmlDfn"));
		OVector.addElement( new String("CHtmlCode"));
		OVector.addElement( new String("CHtmlSamp"));
		OVector.addElement( new String("CHtmlKbd"));
		OVector.addElement( new String("CHtmlVar"));
		OVector.addElement( new String("CHtmlCite"));
		OVector.addElement( new String("CHtmlA"));
		OVector.addElement( new String("CHtmlImg"));
		OVector.addElement( new String("CHtmlFont"));
		OVector.addElement( new String("CHtmlBr"));

		// text-entry-level elements
		OVector.addElement( new String("CHtmlInput"));
		OVector.addElement( new String("CHtmlSelect"));
		OVector.addElement( new String("CHtmlTextArea"));

		// The Vector key must not be modified after this put, since its hash depends on its
		// contents.
		OChildrenRules.put( OVector, new String("*"));

	}

	/**
	 * The valid Attributes for this Element.
	 */
	private static Hashtable OAttributeRules = new Hashtable();

	/**
	 * The required Attributes for this Element.
	 */
	private static String[] ORequiredAttributes = null;

	/**
	 * Gets the name for this Element.
	 */
	public String getName(){
		return( SName);
	}

	/**
	 * Gets the valid children classes.
	 */
	public Hashtable getChildrenRules(){
		return( OChildrenRules);
	}

	/**
	 * Gets the valid attributes.
	 */
	public Hashtable getAttributeRules(){
		// The attribute table is empty, so DFN accepts no attributes.
		return( OAttributeRules);
	}

	/**
	 * Gets the required attributes.
	 */
	public String[] getRequiredAttributes(){
		// This returns null, not an empty array, so callers must check for null.
		return( ORequiredAttributes);
	}

	/**
	 * Gets the start tag, which is the tag name.
	 */
	public String getStartTag(){
		return( CHTML_TAG);
	}

}
