/*
 * Base event of this family: it extends HandlerEvent, implements XHtmlAmlHandlerEventInterface and
 * sets its own name. Subclass constructors run after this one, so a later setEventName there
 * replaces this name.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.events.HandlerEvent;
import com.lorrono.modules.xhtml.interfaces.XHtmlAmlHandlerEventInterface;

public class XHtmlAmlHandlerEvent extends HandlerEvent implements XHtmlAmlHandlerEventInterface
{

	public static final String EVENT_NAME = "XHtmlAmlHandlerEvent";

	public XHtmlAmlHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

}
