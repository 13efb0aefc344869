/*
 * Returns the HTML presentation elements to the sender in a Hashtable, which a handler supplies
 * through setHtmlElements.
 */
package com.lorrono.modules.html.events;

import java.util.Hashtable;

/**
 * Get the HTML presentation elements.
 * 
 */

public class HtmlAmlGetPresentationElementsHandlerEvent extends HtmlAmlHandlerEvent
{
    
    
    final public static String EVENT_NAME = "HtmlAmlGetPresentationElementsHandlerEvent"; 
    
    // Returned HTML presentation elements
    private Hashtable oHtmlElements;
    
	public HtmlAmlGetPresentationElementsHandlerEvent()
	{
		
		setEventName(EVENT_NAME);
		
	}
	
	
	public void setHtmlElements(Hashtable htmlElements)
	{
		
		oHtmlElements   = htmlElements;
		
	}
	
	/**
	 * Returns null if no handler set the table. The same Hashtable is returned, not a copy, so
	 * changes reach whoever supplied it.
	 */
	public Hashtable getHtmlElements()
	{
		
		return oHtmlElements;
		
	}
    
}
