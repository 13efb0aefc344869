package com.lorrono.modules.xhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 *	An event thrown by a {@link XHtmlAttributeHandler}
 *	to get a particular attribute. These come from the handler 
 *	that are handling them. 
 */
public class XHtmlAmlGetAmlAttributeStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetAmlAttributeStateHandlerEvent";
	
	// working storage
	/** The Aml name to combine for the full name of the attribute */
	String sAmlName;
	
	/** The {@link AxmlElement}to get the attribute from */
	AxmlElement oAmlElement;
	
	/** The {@link XHtmlElement} to put the attribute on */
	XHtmlElement oXHtmlElement;
	
	/** The XHTML name to put the attribute on */
	String sXHtmlName;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetAmlAttributeStateHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param currentAmlPath The current Aml path
	 *	@param amlName The Aml name to combine for the attribute
	 */
	public XHtmlAmlGetAmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, String amlName)
	{
		// do this first
		this();
		
		// set the path
		this.setAmlPath(currentAmlPath);
		
		// set the Aml name
		this.setAmlName(amlName);
		
	}
	
	/**
	 *	Sets the Aml name that the handler may add to form the full attribute name. 
	 *	@param amlName The Aml name to add
	 */
	public void setAmlName(String amlName)
	{
		// set it
		this.sAmlName = amlName;
	}
	
	/**
	 *	Gets the Aml name that the handler may add to form the full attribute name. 
	 *	@return The Aml name to add
	 */
	public String getAmlName()
	{
		// return it
		return this.sAmlName;
	}
	
	/**
	 *	Sets the {@link AxmlElement}to get the attribute from. 
	 *	@param amlElement The {@link AxmlElement}
	 */
	public void setAmlElement(AxmlElement amlElement)
	{
		// set it
		this.oAmlElement = amlElement;
	}
	
	/**
	 *	Gets the {@link AxmlElement}to get the attribute from. 
	 *	@return The {@link AxmlElement}
	 */
	public AxmlElement getAmlElement()
	{
		// return it
		return this.oAmlElement;
	}
	
	/**
	 *	Sets the {@link XHtmlElement} to put the attribute on. 
	 *	@param xhtmlElement The {@link XHtmlElement}
	 */
	public void setXHtmlElement(XHtmlElement xhtmlElement)
	{
		// set it
		this.oXHtmlElement = xhtmlElement;
	}
	
	/**
	 *	Gets the {@link XHtmlElement} to put the attribute on. 
	 *	@return The {@link XHtmlElement}
	 */
	public XHtmlElement getXHtmlElement()
	{
		// return it
		return this.oXHtmlElement;
	}
	
	/**
	 *	Sets the XHTML name of the attribute. 
	 *	@param xhtmlName The XHTML name of the attribute
	 */
	public void setXHtmlName(String xhtmlName)
	{
		// set it
		this.sXHtmlName = xhtmlName;
	}
	
	/**
	 *	Gets the XHTML name of the attribute. 
	 *	@return The XHTML name of the attribute
	 */
	public String getXHtmlName()
	{
		// return it
		return this.sXHtmlName;
	}
	
} // end XHtmlAmlGetAmlAttributeStateHandlerEvent
