/*
 * Memory event that carries an AML path. It extends XHtmlAmlMemoryHandlerEvent rather than
 * XHtmlAmlPathHandlerEvent, so it keeps its own path field and an accessor pair with the same
 * signatures.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlPathMemoryHandlerEvent extends XHtmlAmlMemoryHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlPathMemoryHandlerEvent";

	//
	// Some private members maintain state
	//

	private AmlPathInterface oCurrentAmlPath;

	public XHtmlAmlPathMemoryHandlerEvent()
	{
		super();

		//
		// EVENT NAME
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlPathMemoryHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

	public void setAmlPath( AmlPathInterface currentAmlPath )
	{
		//
		// Set AmlPath
		//

		oCurrentAmlPath = currentAmlPath;

	}

	/**
	 * Returns null when the no-argument constructor was used and setAmlPath was never called.
	 */
	public AmlPathInterface getAmlPath()
	{
		//
		// return AmlPath
		//

		return oCurrentAmlPath;

	}

}
