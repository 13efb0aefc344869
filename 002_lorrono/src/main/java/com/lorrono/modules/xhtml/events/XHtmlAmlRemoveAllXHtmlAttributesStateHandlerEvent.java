/*
 * Event that carries only an AML path, with no result field. The path constructor chains to the
 * no-argument one, so the name is set before the path.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlRemoveAllXHtmlAttributesStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlRemoveAllXHtmlAttributesStateHandlerEvent";

	public XHtmlAmlRemoveAllXHtmlAttributesStateHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlRemoveAllXHtmlAttributesStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

}
