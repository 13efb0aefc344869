package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 *	An event thrown by {@link XHtmlAmlHandler} to get the 
 *	child container {@link XHtmlElement} from a given child 
 *	entity. It is returned by an appropriate handler. 
 */
public class XHtmlAmlGetChildContainerStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetChildContainerStateHandlerEvent";
	
	// working storage
	/** The {@link XHtmlElement} this is about */
	XHtmlElement oXHtmlElement;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetChildContainerStateHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param currentAmlPath the current aml path
	 */
	public XHtmlAmlGetChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// do this
		this();
		
		// set the path
		this.setAmlPath(currentAmlPath);
	}
	
	/**
	 *	Sets the resulting {@link XHtmlElement}
	 *	@param xhtmlElement the {@link XHtmlElement} that was found
	 */
	public void setXHtmlElement(XHtmlElement xhtmlElement)
	{
		// set it
		this.oXHtmlElement = xhtmlElement;
	}
	
	/**
	 *	Gets the resulting {@link XHtmlElement}
	 *	@return the {@link XHtmlElement} that was found
	 */
	public XHtmlElement getXHtmlElement()
	{
		// return it
		return this.oXHtmlElement;
	}
	
} // end XHtmlAmlGetChildContainerStateHandlerEvent
