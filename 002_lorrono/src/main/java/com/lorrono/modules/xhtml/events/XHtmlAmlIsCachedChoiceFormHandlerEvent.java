/*
 * Event that carries an AML path and a cached flag for a choice form. The flag defaults to false,
 * so an unanswered event reports not cached.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlIsCachedChoiceFormHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlIsCachedChoiceFormHandlerEvent";

	//
	// Some private members maintain state
	//

	private boolean bCached;

	public XHtmlAmlIsCachedChoiceFormHandlerEvent()
	{
		super();

		//
		// EVENT NAME
		//

		this.setEventName( EVENT_NAME );

		//
		// Assume not Cached
		//

		this.setCached( false );

	}

	public XHtmlAmlIsCachedChoiceFormHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

	/**
	 * A handler that answers the event sets true; the no-argument constructor calls this with
	 * false before any path is stored.
	 */
	public void setCached( boolean cached )
	{
		//
		// Set Cached
		//

		bCached = cached;

	}

	public boolean isCached()
	{
		//
		// Return Cached
		//

		return bCached;

	}

}
