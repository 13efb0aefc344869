/*
 * Event that carries an AML path in and one result slot out. The slot holds a single XHtmlElement
 * reference, and each setXHtmlElements call replaces the previous one.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlGetXHtmlAttributeElementsStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlGetXHtmlAttributeElementsStateHandlerEvent";

	XHtmlElement oXHtmlElements;

	public XHtmlAmlGetXHtmlAttributeElementsStateHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlGetXHtmlAttributeElementsStateHandlerEvent( AmlPathInterface currentAmlPath )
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

	/**
	 * Returns null until setXHtmlElements has been called; a later set overwrites an earlier one.
	 */
	public XHtmlElement getXHtmlElements()
	{
		return oXHtmlElements;
	}

}
