package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * CHTML CAPTION element.
 */
public class CHtmlCaption
	extends CHtmlBaseElement{

	/**
	 * The tag for this Element.
	 */
	public final static String CHTML_TAG = "caption";

	/** The specific attribute **/
	public static final String ALIGN = "align";

	/** The Align attribute constant. **/
	public static final String ALIGN_TOP = "top";
	/** The Align attribute constant. **/
	public static final String ALIGN_BOTTOM = "bottom";

	/**
	 * The name for this Element.
	 */
	private static String SName = "CHtmlCaption";

	/**
	 * The valid children classes. This defines the model for the Element.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	static{

		// Only text-level and text-entry children are allowed. Unlike BODY and DD, CAPTION accepts
		// no P or other block-level element.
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
	static{

		// ALIGN attribute
		//align       =  top|bottom : top 

		// ALIGN_TOP
		// ALIGN_BOTTOM
		Vector OVector = new Vector();
		// This OVector is a new Vector local to this static block, so adding to it does not touch
		// the children rules. ALIGN accepts only top or bottom.
		OVector.addElement( new String(ALIGN_TOP));
		OVector.addElement( new String(ALIGN_BOTTOM));
		OAttributeRules.put( ALIGN, OVector);

	}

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
		return( OAttributeRules);
	}

	/**
	 * Gets the required attributes.
	 */
	public String[] getRequiredAttributes(){
		// This returns null, not an empty array.
		return( ORequiredAttributes);
	}

	/**
	 * Gets the start tag, which is the tag name.
	 */
	public String getStartTag(){
		return( CHTML_TAG);
	}

}
