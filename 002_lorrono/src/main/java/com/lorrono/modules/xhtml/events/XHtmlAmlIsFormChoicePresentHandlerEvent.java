/*
 * Adds a path constructor to AmlIsFormChoicePresentEvent. It sets no event name itself, so the
 * name comes from the parent constructor, and setAmlPath is inherited.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.aml.events.AmlIsFormChoicePresentEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlIsFormChoicePresentHandlerEvent extends AmlIsFormChoicePresentEvent
{
	public XHtmlAmlIsFormChoicePresentHandlerEvent()
	{
		super();

	}

	public XHtmlAmlIsFormChoicePresentHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

}
