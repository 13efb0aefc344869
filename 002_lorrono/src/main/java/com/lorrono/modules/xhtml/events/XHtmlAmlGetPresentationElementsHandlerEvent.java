package com.lorrono.modules.xhtml.events;

import java.util.Hashtable;

/**
 *	An event thrown by a {@link XHtmlAmlHandler} which is thrown to 
 *	a {@link XHtmlAmlPresentationHandler} to 
 *	get {@link Hashtable} of created {@link XHtmlElement} objects and their 
 *	parents if the parent is not valid.
 */
public class XHtmlAmlGetPresentationElementsHandlerEvent extends XHtmlAmlHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetPresentationElementsHandlerEvent";
	
	// working storage
	private Hashtable oXHtmlElements;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetPresentationElementsHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Sets the {@link Hashtable} of created {@link XHtmlElement} objects 
	 *	and their parents.
	 *	@param xhtmlElements the {@link XHtmlElement} objects and parent pairs
	 */
	public void setXHtmlElements(Hashtable xhtmlElements)
	{
		// set it
		this.oXHtmlElements = xhtmlElements;
	}
	
	/**
	 *	Gets the {@link Hashtable} of created {@link XHtmlElement} objects 
	 * 	and their parents. 
	 *	@return {@link Hashtable} of {@link XHtmlElement} objects and their parents
	 */
	public Hashtable getXHtmlElements()
	{
		// return it
		return this.oXHtmlElements;
	}
} // end XHtmlAmlGetPresentationElementsHandlerEvent
