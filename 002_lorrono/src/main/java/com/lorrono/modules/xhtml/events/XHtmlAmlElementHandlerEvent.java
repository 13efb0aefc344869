package com.lorrono.modules.xhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

/**
 *	An event containing an {@link AxmlElement} 
 */
public class XHtmlAmlElementHandlerEvent extends XHtmlAmlHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlElementHandlerEvent";
	
	// working storage
	/** the {@link AxmlElement} for the current AML element that we're working on */
	private AxmlElement oCurrentAmlElement;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlElementHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param currentAmlElement the AxmlElement for the current Aml element we are working on
	 */
	public XHtmlAmlElementHandlerEvent(AxmlElement currentAmlElement)
	{
		// do this
		this();
		
		// set it
		this.setAmlElement(currentAmlElement);
	}
	
	/**
	 *	Sets the saved current Aml element. 
	 *	@param currentAmlElement the current {@link AxmlElement}
	 */
	public void setAmlElement(AxmlElement currentAmlElement)
	{
		// set it
		this.oCurrentAmlElement = currentAmlElement;
	}
	
	/**
	 *	Gets the saved current Aml element
	 *	@return the current {@link AxmlElement}
	 */
	public AxmlElement getAmlElement()
	{
		// return it
		return this.oCurrentAmlElement;
	}
	
} // end XHtmlAmlElementHandlerEvent
