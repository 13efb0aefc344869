package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * CHTML BR element.
 */
public class CHtmlBr
	extends CHtmlBaseElement{

	/**
	 * The tag for this Element.
	 */
	public final static String CHTML_TAG = "br";

	/** The specific attribute **/
	public static final String CLEAR = "clear";
	/** The CLEAR attribute constant. **/
	public static final String CLEAR_LEFT = "left";
	/** The CLEAR attribute constant. **/
	public static final String CLEAR_ALL = "all";
	/** The CLEAR attribute constant. **/
	public static final String CLEAR_RIGHT = "right";
	/** The CLEAR attribute constant. **/
	public static final String CLEAR_NONE = "none";

	/**
	 * The name for this Element.
	 */
	private static String SName = "CHtmlBr";

	/**
	 * The valid children classes. This defines the model for the Element.
	 */
	private static Hashtable OChildrenRules = new Hashtable();

	/**
	 * The valid Attributes for this Element.
	 */
	private static Hashtable OAttributeRules = new Hashtable();
	static {

		// CLEAR attribute
		// clear    =  left|all|right|none  : none

		// CLEAR_LEFT
		// CLEAR_ALL
		// CLEAR_RIGHT
		// CLEAR_NONE
			Vector OVector = new Vector();
			// CLEAR maps to a Vector rather than a String, so only these four values are accepted
			// instead of any text.
			OVector.addElement( new String(CLEAR_LEFT));
			OVector.addElement( new String(CLEAR_ALL));
			OVector.addElement( new String(CLEAR_RIGHT));
			OVector.addElement( new String(CLEAR_NONE));
			OAttributeRules.put( CLEAR, OVector);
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
		// The children rules table stays empty, so no child element may be nested in BR.
		return( OChildrenRules);
	}

	/**
	 * Gets the valid attributes.
	 * An attribute mapped to a Vector of Strings may only take one of the
	 * enumerated values, say "CLEAR":
	 * clear  left|all|right|none  : none
	 * An attribute mapped to a String value only needs to be a String.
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

	/**
	 * Gets the end tag. BR has none.
	 */
	public String getEndTag(){
		// An empty end tag means BR is written without a closing tag. This matches its empty
		// children rules.
		return( "");
	}

}
