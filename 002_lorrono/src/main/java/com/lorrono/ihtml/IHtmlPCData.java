/*
 * Represents a run of text instead of a tag. getStartTag returns an empty string, and both rule
 * tables are empty. The text lives in the inherited sText field. setText stores it, getText reads
 * it and throws when it is null, and resetText clears it. addIHtmlAttribute accepts the
 * pseudo-attribute name "text" as another way to call setText.
 */
package com.lorrono.ihtml;

import com.lorrono.ihtml.exceptions.IHtmlAttributeCannotBeAddedException;
import com.lorrono.ihtml.exceptions.IHtmlTextCannotBeResetException;
import com.lorrono.ihtml.exceptions.IHtmlTextCannotBeSetException;
import com.lorrono.ihtml.exceptions.IHtmlTextNotSetException;

import java.util.Hashtable;

public class IHtmlPCData extends IHtmlBaseElement
{
	/**
	 * An empty tag, since text content has no tag name of its own.
	 */
	public static final String IHTML_TAG = "";
	public static final String TEXT = "text";
	
	 private static String SName = "IHtmlPCData";
    
	 private static Hashtable OChildrenRules = new Hashtable();
	 /**
	  * Empty even though addIHtmlAttribute handles "text"; that name is matched in code, not
	  * looked up here.
	  */
	 private static Hashtable OAttributeRules = new Hashtable();
	 private static String[] ORequiredAttributes = null;
	
	public String getName()
    {
        return( this.SName );
    }
    
    public Hashtable getChildrenRules()
    {
        return( this.OChildrenRules );
    }
    
    public Hashtable getAttributeRules()
    {
        return( this.OAttributeRules );
    }
    
    public String[] getRequiredAttributes()
    {
        return( this.ORequiredAttributes );
    }
    
    public String getStartTag()
    {
        return( IHtmlPCData.IHTML_TAG );
    }    
    
    public void setText(String sToSet) throws IHtmlTextCannotBeSetException
    {
    	// Stores the value as given. Passing null leaves the node with no text, so a later getText
    	// throws.
    	this.sText = sToSet;
    }
    
    public String getText() throws IHtmlTextNotSetException
    {
    	// Null is the "no text" state that resetText restores, and getText turns it into
    	// IHtmlTextNotSetException.
    	if ( this.sText == null )
    	{
    		throw new IHtmlTextNotSetException();
    	}
    	return (this.sText);
    }
    
    public void resetText() throws IHtmlTextCannotBeResetException
    {
    	this.sText = null;
    }
    
    public int getNumberOfLines()
    {
    	// Always 1, whatever the text contains; embedded line breaks are not counted.
    	return (1);
    }

	public void addIHtmlAttribute(String sAttributeTofill, String sValueToUse) throws IHtmlAttributeCannotBeAddedException
    {
		try
		{
			// Trimming lets " text " match. A null name makes trim throw, and the catch below
			// turns that into IHtmlAttributeCannotBeAddedException.
			sAttributeTofill = sAttributeTofill.trim();
            
			// Any name other than "text" falls through with no effect and no exception.
			if (sAttributeTofill.equals(TEXT) == true)
			{
			// Text !!
				this.setText(sValueToUse);
			}
		}
		catch ( Exception e)
		{
            // Wraps every failure, including one from setText, in the single exception type this
            // method declares.
            throw new IHtmlAttributeCannotBeAddedException();
		}
   	}

}
