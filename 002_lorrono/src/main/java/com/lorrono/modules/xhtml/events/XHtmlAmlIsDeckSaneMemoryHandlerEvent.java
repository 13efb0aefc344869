package com.lorrono.modules.xhtml.events;

public class XHtmlAmlIsDeckSaneMemoryHandlerEvent extends XHtmlAmlMemoryHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlIsDeckSaneMemoryHandlerEvent";

	private boolean bIsSane;

	/**
	 * Sane starts as true, so the deck counts as sane unless a handler calls setSane(false). This
	 * event has no path constructor.
	 */
	public XHtmlAmlIsDeckSaneMemoryHandlerEvent()
	{
		super();

		//
		// EVENT NAME
		//

		this.setEventName( EVENT_NAME );

		//
		// Assume that Deck IS Sane.
		//

		bIsSane = true;

	}

	public void setSane( boolean isSane )
	{
		//
		// Set Sane
		//

		bIsSane = isSane;

	}

	public boolean isSane()
	{
		//
		// return Sane
		//

		return bIsSane;

	}

}
