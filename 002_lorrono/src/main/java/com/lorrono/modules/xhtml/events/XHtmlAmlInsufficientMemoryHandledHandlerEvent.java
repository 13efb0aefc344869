/*
 * Memory event tied to an AML path. It inherits path storage from XHtmlAmlPathMemoryHandlerEvent
 * and differs from XHtmlAmlInsufficientMemoryHandlerEvent only in the event name it sets.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlInsufficientMemoryHandledHandlerEvent extends XHtmlAmlPathMemoryHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlInsufficientMemoryHandledHandlerEvent";

	public XHtmlAmlInsufficientMemoryHandledHandlerEvent()
	{
		super();

		//
		// EVENT NAME
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlInsufficientMemoryHandledHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

}
