package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 *	An event thrown by a {@link XHtmlFormsListHandler} to the appropriate 
 *	{@link XHtmlFormsListPresentationHandler} to get the 
 *	parent {@link XHtmlElement} that a control menu needs to be on. 
 */
public class XHtmlAmlGetControlMenuParentContainerHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetControlMenuParentContainerHandlerEvent";
	
	// working storage
	/** The {@link XHtmlElement} for the control menu to be on */
	XHtmlElement oXHtmlElement;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetControlMenuParentContainerHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param currentAmlPath the Aml path to the list container
	 */
	public XHtmlAmlGetControlMenuParentContainerHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// do this
		this();
		
		// set the Aml path
		this.setAmlPath(currentAmlPath);
	}
	
	/**
	 *	Sets the {@link XHtmlElement} for the control menu to be on. 
	 *	@param xhtmlElement The control menu {@link XHtmlElement}
	 */
	public void setXHtmlElement(XHtmlElement xhtmlElement)
	{
		// store it
		this.oXHtmlElement = xhtmlElement;
	}
	
	/**
	 *	Gets the {@link XHtmlElement} for the control menu to be on. 
	 *	@return The control menu {@link XHtmlElement}
	 */
	public XHtmlElement getXHtmlElement()
	{
		// get it
		return this.oXHtmlElement;
	}
	
} // end XHtmlAmlGetControlMenuParentContainerHandlerEvent
