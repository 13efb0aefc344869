package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * CHTML BODY element.
 */
public class CHtmlBody
	extends CHtmlBaseElement{

	/**
	 * The tag for this Element.
	 */
	public final static String CHTML_TAG = "body";

	/** The specific attribute **/
	public static final String BGCOLOR = "bgcolor";

	/** The specific attribute **/
	public static final String TEXT = "text";

	/**
	 * The name for this Element.
	 */
	private static String SName = "CHtmlBody";

	/**
	 * The valid children classes. This defines the model for the Element.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	static{

		// Every allowed child class name goes into one Vector, which becomes a single key of the
		// children rules, so all of them share one occurrence mark. Names are matched as plain
		// class-name strings, so a new element is accepted only under its exact class name.
		Vector OVector = new Vector();

		// h1, h2, h3, h4, h5, h6
		OVector.addElement( new String("CHtmlH1"));
		// Headings are allowed directly in BODY. DD takes the same block-level list but not
		// headings or ADDRESS.
		OVector.addElement( new String("CHtmlH2"));
		OVector.addElement( new String("CHtmlH3"));
		OVector.addElement( new String("CHtmlH4"));
		OVector.addElement( new String("CHtmlH5"));
		OVector.addElement( new String("CHtmlH6"));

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

		// block-level elements
		OVector.addElement( new String("CHtmlP"));
		OVector.addElement( new String("CHtmlUl"));
		OVector.addElement( new String("CHtmlOl"));
		OVector.addElement( new String("CHtmlDir"));
		OVector.addElement( new String("CHtmlMenu"));
		OVector.addElement( new String("CHtmlPre"));
		OVector.addElement( new String("CHtmlDl"));
		OVector.addElement( new String("CHtmlDiv"));
		OVector.addElement( new String("CHtmlCenter"));
		OVector.addElement( new String("CHtmlBlockquote"));
		OVector.addElement( new String("CHtmlForm"));
		OVector.addElement( new String("CHtmlHr"));
		OVector.addElement( new String("CHtmlTable"));

		// Address
		OVector.addElement( new String("CHtmlAddress"));

		// The Vector is the key, and a Vector's hash depends on its contents, so it must not be
		// changed after this put or lookups by that key stop matching.
		OChildrenRules.put( OVector, new String("*"));

	}

	/**
	 * The valid Attributes for this Element.
	 */
	private static Hashtable OAttributeRules = new Hashtable();
	static{

		// BGCOLOR attribute
		// bgcolor    =  cdata
		OAttributeRules.put( BGCOLOR, new String("cdata"));

		// TEXT attribute
		// text    =  cdata
		OAttributeRules.put( TEXT, new String("cdata"));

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
		// This returns null rather than an empty array, so callers must check for null before
		// iterating.
		return( ORequiredAttributes);
	}

	/**
	 * Gets the start tag, which is the tag name.
	 */
	public String getStartTag(){
		return( CHTML_TAG);
	}

}
