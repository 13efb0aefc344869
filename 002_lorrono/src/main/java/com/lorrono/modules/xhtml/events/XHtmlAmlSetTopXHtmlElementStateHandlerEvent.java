package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 * Carries an AmlPath and the XHtmlElement to be set as the top element of that path's state.
 */
public class XHtmlAmlSetTopXHtmlElementStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
	public final static String EVENT_NAME = "XHtmlAmlSetTopXHtmlElementStateHandlerEvent";

	/**
	 * Null until the two-argument constructor or setXHtmlElement assigns it.
	 */
	XHtmlElement oXHtmlElement;

	/**
	** Create a new XHtmlAmlSetTopXHtmlElementStateHandlerEvent
	**
	*/
	public XHtmlAmlSetTopXHtmlElementStateHandlerEvent()
	{
		setEventName( EVENT_NAME );
	}


	/**
	** Create a new XHtmlAmlSetTopXHtmlElementStateHandlerEvent
	**
	** @param p_oAmlPath the amlPath for the xhtmlElementState.
	** @param p_oXHtmlElement the xhtmlElement to set onto the xhtmlElement state.
	*/
	public XHtmlAmlSetTopXHtmlElementStateHandlerEvent( AmlPathInterface p_oAmlPath, XHtmlElement p_oXHtmlElement )
	{
		// Runs the no-argument constructor first, so the event name is EVENT_NAME before the path
		// and element are stored.
		this();

		setAmlPath( p_oAmlPath );
		setXHtmlElement( p_oXHtmlElement );
	}


	/**
	** Save oXHtmlElement value.
	**
	** @param p_oXHtmlElement oXHtmlElement object to save.
	*/
	public void setXHtmlElement( XHtmlElement p_oXHtmlElement )
	{
		oXHtmlElement = p_oXHtmlElement;
	}


	/**
	** Get oXHtmlElement value.
	**
	** @return oXHtmlElement object.
	*/
	public XHtmlElement getXHtmlElement()
	{
		return oXHtmlElement;
	}
}
