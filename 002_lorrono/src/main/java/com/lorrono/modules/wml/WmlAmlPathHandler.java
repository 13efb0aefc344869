/*
 * Limits AML handling to events that carry an AML path and routes them to path-level hooks.
 * wmlAmlRelevance scores zero unless the current event is a WmlAmlPathHandlerEvent, and otherwise
 * asks the subclass's wmlAmlPathRelevance. handleEvent and handleEventNow each store the event's
 * path in oCurrentAmlPath and then call their matching hook, so subclasses read the path from that
 * field.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.events.WmlAmlPathHandlerEvent;

/**
 *  Base handler for events that carry an AML path.
 */
public abstract class WmlAmlPathHandler extends WmlAmlHandler
{

	protected AmlPathInterface oCurrentAmlPath;

	public WmlAmlPathHandler()
	{

	}//end constructor

	public long wmlAmlRelevance()
	{

		long currentWmlAmlRelevance = 0;

		if( oCurrentEvent instanceof WmlAmlPathHandlerEvent )
		{

			currentWmlAmlRelevance = wmlAmlPathRelevance();

		}//endif

		return currentWmlAmlRelevance;

	}//end wmlAmlRelevance

	public void handleEvent()
	{

		// Refreshed here as well as in relevance(), so the instanceof test always sees the event
		// being handled.
		oCurrentEvent = oEvent;

		if( oCurrentEvent instanceof WmlAmlPathHandlerEvent )
		{

			WmlAmlPathHandlerEvent pathHandlerEvent = (WmlAmlPathHandlerEvent) oCurrentEvent;
			oCurrentAmlPath = pathHandlerEvent.getAmlPath();
			handlePathEvent();

		}//end if

	}//end handleEvent

	public void handleEventNow() throws HandlerError
	{

		oCurrentEvent = oEvent;

		if( oCurrentEvent instanceof WmlAmlPathHandlerEvent )
		{

			WmlAmlPathHandlerEvent pathHandlerEvent = (WmlAmlPathHandlerEvent) oCurrentEvent;
			oCurrentAmlPath = pathHandlerEvent.getAmlPath();
			handlePathEventNow();

		}//end if

	}//end handleEventNow

	public void handlePathEvent()
	{

	}//end handlePathEvent

	public void handlePathEventNow() throws HandlerError
	{

	}//end handlePathEventNow

	public abstract long wmlAmlPathRelevance();

}//end WmlAmlPathHandler
