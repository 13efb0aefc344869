/*
 * Adapts AmlIsCacheableEvent so a path can be given in its constructor. It sets no event name of
 * its own, so the name is whatever the parent constructor assigns.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.aml.events.AmlIsCacheableEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlIsCacheableHandlerEvent extends AmlIsCacheableEvent
{
	public XHtmlAmlIsCacheableHandlerEvent()
	{
		super();

	}

	public XHtmlAmlIsCacheableHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

}
