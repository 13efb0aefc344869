/*
 * Base for events that carry an AML path. It stores one AmlPathInterface set through setAmlPath,
 * either by the one-argument constructor after the event is named or later by the caller.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlPathHandlerEvent extends XHtmlAmlHandlerEvent
{

	public static final String EVENT_NAME = "XHtmlAmlPathHandlerEvent";

	//
	// Some private members maintain state
	//

	private AmlPathInterface oCurrentAmlPath;

	public XHtmlAmlPathHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlPathHandlerEvent( AmlPathInterface currentAmlPath )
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
	 * Returns null if no path was set, as with the no-argument constructor.
	 */
	public AmlPathInterface getAmlPath()
	{
		//
		// return AmlPath
		//

		return oCurrentAmlPath;

	}

}
