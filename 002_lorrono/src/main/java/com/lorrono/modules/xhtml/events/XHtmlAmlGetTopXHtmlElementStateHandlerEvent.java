/*
 * Event that carries an AML path and one XHtmlElement slot. The path constructor chains to the
 * no-argument one for the name, and the element is filled only through setXHtmlElement.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlGetTopXHtmlElementStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlGetTopXHtmlElementStateHandlerEvent";

	XHtmlElement oXHtmlElement;

	public XHtmlAmlGetTopXHtmlElementStateHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlGetTopXHtmlElementStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

	public void setXHtmlElement( XHtmlElement xhtmlElement )
	{
		//
		// Set it
		//

		oXHtmlElement = xhtmlElement;

	}

	/**
	 * Returns null when no handler has set an element.
	 */
	public XHtmlElement getXHtmlElement()
	{
		return oXHtmlElement;
	}

}
