/*
 * Event that carries only the current AML path. The path constructor chains to the no-argument
 * one, which puts this class's name over the name set by the parent constructor.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlGetStyleComponentHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlGetStyleComponentHandlerEvent";

	public XHtmlAmlGetStyleComponentHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlGetStyleComponentHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

}
