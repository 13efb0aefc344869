/*
 * Event that carries an AML path and an XHtmlElement in, with an Enumeration of attributes as its
 * result. The two-argument constructor names the event, then sets the path and the element in that
 * order.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Enumeration;

public class XHtmlAmlGetXHtmlAttributesStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlGetXHtmlAttributesStateHandlerEvent";

	XHtmlElement oXHtmlElement;

	/**
	 * Raw Enumeration that holds whatever a handler supplies. It can be walked only once, and
	 * getXHtmlAttributes hands out the same object, so the first reader to iterate it leaves it
	 * exhausted for any later reader.
	 */
	Enumeration oXHtmlAttributes;

	public XHtmlAmlGetXHtmlAttributesStateHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlGetXHtmlAttributesStateHandlerEvent( AmlPathInterface currentAmlPath, XHtmlElement xhtmlElement )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );
		this.setXHtmlElement( xhtmlElement );

	}

	public void setXHtmlElement( XHtmlElement xhtmlElements )
	{
		//
		// Set it
		//

		oXHtmlElement = xhtmlElements;

	}

	public XHtmlElement getXHtmlElement()
	{
		return oXHtmlElement;
	}

	//
	// XHtmlAttributes
	//

	public void setXHtmlAttributes( Enumeration xhtmlAttributes )
	{
		//
		// Set it
		//

		oXHtmlAttributes = xhtmlAttributes;

	}

	public Enumeration getXHtmlAttributes()
	{
		return oXHtmlAttributes;
	}

}
