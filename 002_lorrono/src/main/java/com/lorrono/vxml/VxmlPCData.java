package com.lorrono.vxml;

import com.lorrono.vxml.exceptions.VxmlAttributeCannotBeAddedException;
import com.lorrono.vxml.exceptions.VxmlTextCannotBeAddedException;
import com.lorrono.vxml.interfaces.VxmlPCDataInterface;

import java.util.Hashtable;

/*****

Note, this is not an actual element.  It holds plain text, which is written without any tag.

*****/

public class VxmlPCData extends VxmlBaseElement implements VxmlPCDataInterface {

    //Statics
    public static final String  VXML_TAG        	= "";
    /**
     * The attribute name that addVxmlAttribute turns into a setText call.
     */
    public static final String  TEXT				= "text";

    private static String SName = "VxmlPCData";
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = new Hashtable();
    private static String[] ORequiredAttributes = null;

    public String getName() { return(SName); }
    public Hashtable getChildrenRules() { return(OChildrenRules); }
    public Hashtable getAttributeRules() { return(OAttributeRules); }
    public String [] getRequiredAttributes() { return(ORequiredAttributes); }
    public String getStartTag() { return(VXML_TAG); }


	///////////////////////////////////////////////////////////////////////////////////////////////////
   	//VxmlBaseElement interface methods
   	///////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets this element's text, replacing any previous text
     */
    public void setText (java.lang.String TEXT)
    throws VxmlTextCannotBeAddedException
    {
		// Inside this method the parameter TEXT hides the static TEXT constant, so TEXT here is
		// the new text.
		this.sText = TEXT;
    
    }
    
    /**
     * Returns the text string associated with the element.  Returns null if not present
     */
    public java.lang.String getText ()
    {
	   return(this.sText);
    
    }
    
    public int getNumberOfLines()
    {
	   // Always 1, even when the text holds line breaks.
	   return(1);
    }

    public void addVxmlAttribute(java.lang.String sLocalName, java.lang.String sValue)
    throws VxmlAttributeCannotBeAddedException
    {
		try {
		    // trim throws on a null name, and the catch below turns that into
		    // VxmlAttributeCannotBeAddedException.
		    sLocalName = sLocalName.trim();            //Clean 
	
		    // The match is case-sensitive after trimming, so " text " matches but "Text" does not.
		    // Any other name is ignored without error, and the value is stored untrimmed.
		    if (sLocalName.equals(VxmlPCData.TEXT)) {
				this.setText(sValue);
		    }
	
		} catch (Exception e) {
		    // The original exception is dropped; only the fact of failure reaches the caller.
		    throw(new VxmlAttributeCannotBeAddedException());
		}
    
    }

}
