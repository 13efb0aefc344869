/*
 * Adds a second check beneath WmlAmlPathHandler for path events that also carry a style XML
 * element. Relevance is zero unless the event is a WmlAmlStylePathHandlerEvent, and otherwise
 * comes from wmlAmlStylePathRelevance. Both path hooks copy the event's element into
 * oStyleXmlElement before calling the style hook, so subclasses see it next to oCurrentAmlPath.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.events.WmlAmlStylePathHandlerEvent;

/**
 *  Base handler for path events that carry a style XML element.
 */
public abstract class WmlAmlStylePathHandler extends WmlAmlPathHandler
{

	protected XmlElementInterface oStyleXmlElement;

	public WmlAmlStylePathHandler()
	{

	}//end constructor

	public long wmlAmlPathRelevance()
	{

		long currentWmlAmlPathRelevance = 0;

		if( oCurrentEvent instanceof WmlAmlStylePathHandlerEvent )
		{

			currentWmlAmlPathRelevance = wmlAmlStylePathRelevance();

		}//endif

		return currentWmlAmlPathRelevance;

	}//end wmlAmlPathRelevance

	public void handlePathEvent()
	{

		if( oCurrentEvent instanceof WmlAmlStylePathHandlerEvent )
		{

			WmlAmlStylePathHandlerEvent stylePathHandlerEvent = (WmlAmlStylePathHandlerEvent) oCurrentEvent;
			// Set before the hook so the subclass can pass it on. It is only overwritten by style
			// events, so it keeps the last value between them.
			oStyleXmlElement = stylePathHandlerEvent.getXmlElement();
			handleStylePathEvent();

		}//end if

	}//end handlePathEvent

	public void handlePathEventNow() throws HandlerError
	{

		if( oCurrentEvent instanceof WmlAmlStylePathHandlerEvent )
		{

			WmlAmlStylePathHandlerEvent stylePathHandlerEvent = (WmlAmlStylePathHandlerEvent) oCurrentEvent;
			oStyleXmlElement = stylePathHandlerEvent.getXmlElement();
			handleStylePathEventNow();

		}//end if

	}//end handlePathEventNow

	/**
	 * Empty defaults: a subclass overrides only the variant it handles.
	 */
	public void handleStylePathEvent()
	{

	}//end handleStylePathEvent

	public void handleStylePathEventNow() throws HandlerError
	{

	}//end handleStylePathEventNow

	public abstract long wmlAmlStylePathRelevance();

}//end WmlAmlStylePathHandler
