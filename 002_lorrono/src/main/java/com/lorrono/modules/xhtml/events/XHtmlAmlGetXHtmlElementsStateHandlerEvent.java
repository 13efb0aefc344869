/*
 * Event that carries an AML path in and one XHtmlElement back out through setXHtmlElements and
 * getXHtmlElements. The constructor order sets the name first, then the path.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlGetXHtmlElementsStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlGetXHtmlElementsStateHandlerEvent";

	/**
	 * Null until a handler sets it; each set replaces the earlier reference.
	 */
	XHtmlElement oXHtmlElements;

	public XHtmlAmlGetXHtmlElementsStateHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlGetXHtmlElementsStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

	public void setXHtmlElements( XHtmlElement xhtmlElements )
	{
		//
		// Set it
		//

		oXHtmlElements = xhtmlElements;

	}

	public XHtmlElement getXHtmlElements()
	{
		return oXHtmlElements;
	}

}
