/*
 * Memory event for an AML path whose boolean answer defaults to true. Memory therefore counts as
 * sufficient unless a handler calls setSufficient with false.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlIsSufficientMemoryHandlerEvent extends XHtmlAmlPathMemoryHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlIsSufficientMemoryHandlerEvent";

	/**
	 * True from the constructor onward; only setSufficient changes it.
	 */
	private boolean bIsSufficient;

	public XHtmlAmlIsSufficientMemoryHandlerEvent()
	{
		super();

		//
		// EVENT NAME
		//

		this.setEventName( EVENT_NAME );

		//
		// Assume that Memory IS Sufficient.
		//

		bIsSufficient = true;

	}

	public XHtmlAmlIsSufficientMemoryHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

	/**
	 * The last call wins: a false set by one handler is overwritten if a later handler sets true.
	 */
	public void setSufficient( boolean isSufficient )
	{
		//
		// Set Sufficient
		//

		bIsSufficient = isSufficient;

	}

	public boolean isSufficient()
	{
		//
		// return Sufficient
		//

		return bIsSufficient;

	}

}
