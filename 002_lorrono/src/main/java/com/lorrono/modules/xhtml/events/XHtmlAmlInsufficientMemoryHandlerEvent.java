/*
 * Path-bearing memory event with no fields of its own. The no-argument constructor replaces the
 * parent's name with EVENT_NAME, and the path constructor then stores the path.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlInsufficientMemoryHandlerEvent extends XHtmlAmlPathMemoryHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlInsufficientMemoryHandlerEvent";

	public XHtmlAmlInsufficientMemoryHandlerEvent()
	{
		super();

		//
		// EVENT NAME
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlInsufficientMemoryHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

}
