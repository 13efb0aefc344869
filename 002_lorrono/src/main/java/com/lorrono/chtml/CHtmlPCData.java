package com.lorrono.chtml;

import com.lorrono.chtml.exceptions.CHtmlAttributeCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlTextCannotBeResetException;
import com.lorrono.chtml.exceptions.CHtmlTextCannotBeSetException;
import com.lorrono.chtml.exceptions.CHtmlTextNotSetException;

import java.util.Hashtable;

/**
 * This is a CHTML element used for managing the PCData tag.
 * <P>
 * This is a CHTML element used for managing the PCData tag.
 * <B>Note:</B> This class is meant for parsing CHTML code, not necessarily
 * producing CHTML code.
 * <P>
 * The PCData Object is the actual text line.
 * This Object may be a child or a contentOf other objects and have only one line.
 */

public class CHtmlPCData extends CHtmlBaseElement {
	// static constants.
	public final static String CHTML_TAG = "";
	// PCData is a pseudo tag and have no attributes
	public final static String TEXT = "text";

	private static String SName = "CHtmlPCData";

	/**
	 * No children and no attribute rules: text arrives through setText or through the "text"
	 * attribute handled in addCHtmlAttribute.
	 */
	private static Hashtable OChildrenRules = new Hashtable();

	private static Hashtable OAttributeRules = new Hashtable();
	
	private static String[] ORequiredAttributes = null;

	public CHtmlPCData() {
		super();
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
	* This method sets the text for the existing CHtml PCData object.
	*
	* @param text - The text for the new CHtml Data object.
	*/
	public void setText( String text ) throws CHtmlTextCannotBeSetException {
		// Accepts null, which leaves the element in the same state as resetText.
		this.sText = text;
	}


	/**
	* This method returns the text of existing CHtml PCData object.
	*
	* @return the text
	*
    * @throws CHtmlTextNotSetException
	*/
	public String getText() throws CHtmlTextNotSetException {
		// Text that was never set, or was reset, is reported by exception rather than returned as
		// null.
		if( sText == null ) throw new CHtmlTextNotSetException();
		return sText;
	}

	/**
	* This method resets(deletes) the text of existing CHtml PCData object.
	*
    * @throws CHtmlTextCannotBeResetException
	*/
	public void resetText() throws CHtmlTextCannotBeResetException {
		sText = null;
	}

	/**
	* The text element can contain only 1 line.
	*
	* @return int
	*/
	public int getNumberOfLines() {
		// Always 1, whatever the text contains.
		return 1;
	}

	/**
	* If the attribute is "text", its value becomes the text of this element;
	* other attributes are ignored.
	*
	* @throws CHtmlAttributeCannotBeAddedException
	*/
	// Only one defined attributes: text
    public void addCHtmlAttribute( String attributeName , String attributeValue ) throws CHtmlAttributeCannotBeAddedException{
		// Extract attribute name
		try {
			// A null name throws here and surfaces as CHtmlAttributeCannotBeAddedException; names
			// other than "text" after trimming are ignored without error.
			attributeName = attributeName.trim() ;
			// Compare attribute name
			if ( attributeName.equals( TEXT ) ) {
				this.setText( attributeValue );
			}
		} catch( Exception ex ) {
			throw new CHtmlAttributeCannotBeAddedException();
		}
	}
}
