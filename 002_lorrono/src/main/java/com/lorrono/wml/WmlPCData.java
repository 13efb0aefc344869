package com.lorrono.wml;

import com.lorrono.wml.exceptions.WmlAttributeCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlTextCannotBeResetException;
import com.lorrono.wml.exceptions.WmlTextCannotBeSetException;
import com.lorrono.wml.exceptions.WmlTextNotSetException;

import java.util.Hashtable;

/**
 * Title: 		WmlPCData
 * Description: this class has no ruled attributes, but contains the text
 *              provided in a document. This is a special element because
 *              it is not a "normally handled" element in WML.  This
 *              element is provided to allow easy entry of text within a 
 *              block.
 * 
 * Usage: Create a new WmlPCData element, set its text, and add 
 *     this object using addElement.
 *   
 */
public class WmlPCData extends WmlBaseElement
{
	
	// tag values
	public static final String WML_TAG = "";

	/**
	 * The only attribute name that addWmlAttribute acts on.
	 */
	public static final String TEXT = "text";
	
	private static String SName = "WmlPCData";
	private static Hashtable OChildrenRules = new Hashtable();
	/**
	 * Left empty because pcdata has no ruled attributes; text goes through TEXT instead.
	 */
	private static Hashtable OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes;
	
	static {
		ORequiredAttributes = null;
	}

/**
 * getName
 * @return String
 */
public String getName(){
	return SName;
}

/**
 * getChildrenRules
 * @return Hashtable
 */
public Hashtable getChildrenRules(){
	return OChildrenRules;
}

/**
 * getAttributeRules
 * @return Hashtable
 */
public Hashtable getAttributeRules(){
	return OAttributeRules;
}

/**
 * getRequiredAttributes
 * @return String[]
 */
public String[] getRequiredAttributes(){
	return ORequiredAttributes;
}


/**
 * getStartTag
 */
public String getStartTag(){
	return WmlPCData.WML_TAG;
}


// ============= override these since we can set text ==================
	
/**
 * setText
 * @param String pText
 * @exception WmlTextCannotBeSetException
 */
public void setText(String pText)
		throws com.lorrono.wml.exceptions.WmlTextCannotBeSetException
{
	sText = pText;
	// Clears the cached byte length so getTextLength recomputes it for the new text.
	iTextLen = -1;
}

/**
 * getText
 * @return String
 * @exception WmlTextNotSetException
 */
public String getText()
		throws com.lorrono.wml.exceptions.WmlTextNotSetException
{
	return sText;
}

/**
 * getTextLength
 * returns the byte length of the text, cached until the text changes;
 * -1 if no text is set
 *
 * @return int
 * @exception WmlTextNotSetException
 */
public int getTextLength()
		throws com.lorrono.wml.exceptions.WmlTextNotSetException
{
	if (iTextLen == -1){    
		if (sText != null) {   
			// Uses the platform default charset, so non-ASCII text may count differently across
			// platforms; "abc" gives 3.
			iTextLen = sText.getBytes().length;
		}
	}
	return iTextLen;
}

/**
 * getWmlAttributeLength
 * @param String pSize
 * @return int
 */
public int getWmlAttributeLength(String pSize){
	int iRet = 0;
	// Any name other than "text" yields 0; a null name throws NullPointerException.
	if (pSize.equals(TEXT)){
		try {
			// With no text set this gives -1, since getTextLength returns -1 rather than throwing.
			iRet = getTextLength();
		}catch (com.lorrono.wml.exceptions.WmlTextNotSetException e){
			iRet = 0;
		}
	}
	return iRet;
}

/**
 * resetText
 * @exception WmlTextCannotBeResetException
 */
public void resetText()
		throws com.lorrono.wml.exceptions.WmlTextCannotBeResetException
{
	// Both fields are reset together so a later length call does not report a stale size.
	sText = null;
	iTextLen = -1;
}

/**
 * getNumberOfLines
 * TODO:  Implement number of lines
 * @return int
 */
public int getNumberOfLines(){
	return 1;
	
}

/**
 * addWmlAttribute
 * @param String pName
 * @param String pValue
 * @exception WmlAttributeCannotBeAddedException
 */
public void addWmlAttribute( String pName, String pValue)
						throws WmlAttributeCannotBeAddedException
{
	try {
		// The name is trimmed but the value is passed unchanged; any other name is silently
		// ignored.
		pName = pName.trim();
		if (pName.equals(TEXT)) {
			this.setText(pValue);
		}
		
	} catch (Exception e) {
		// Any failure, including a null name, surfaces as this exception.
		throw new WmlAttributeCannotBeAddedException();
		
	}
}

}
