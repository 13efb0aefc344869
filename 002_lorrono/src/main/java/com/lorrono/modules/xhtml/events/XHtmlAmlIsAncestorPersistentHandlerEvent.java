/*
 * Event that asks about persistence for an AML path: it carries the path in and a boolean answer
 * out. The answer starts false, so an event that no handler answers reads as not persistent.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlIsAncestorPersistentHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlIsAncestorPersistentHandlerEvent";

	//
	// Some private members maintain state
	//

	private boolean bPersistent;

	public XHtmlAmlIsAncestorPersistentHandlerEvent()
	{
		super();

		//
		// EVENT NAME
		//

		this.setEventName( EVENT_NAME );

		//
		// Assume not Persistent
		//

		this.setPersistent( false );

	}

	public XHtmlAmlIsAncestorPersistentHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

	/**
	 * A handler sets true here; the constructor calls it with false to fix the default.
	 */
	public void setPersistent( boolean persistent )
	{
		//
		// Set Persistence
		//

		bPersistent = persistent;

	}

	public boolean isPersistent()
	{
		//
		// Return Persistence
		//

		return bPersistent;

	}

}
