/*
 * Handles the create element event for the current AML path. When the element at that path is an
 * AxmlPage, a set current page event is posted with postEventNow first. Any exception while
 * looking up the element or posting that event is ignored. In every case a created-element-handled
 * event for the same path follows, which WmlAmlCreateElementHandledHandler turns into a create
 * state event.
 */
package com.lorrono.modules.wml;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.wml.events.WmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Creates an element, setting the current page first when the element is a page.
 */
public class WmlAmlCreateElementHandler 
	extends
		WmlAmlPathHandler
{

	public Vector getEvents()
	{

		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor = null;

		eventDescriptor = new WmlEventDescriptor("WmlAmlCreateElementHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	public long wmlAmlPathRelevance()
	{

		long currentWmlAmlPathRelevance = 0;

		if (this.oCurrentEvent instanceof WmlAmlCreateElementHandlerEvent)
		{

			currentWmlAmlPathRelevance = 20;

		}

		return currentWmlAmlPathRelevance;

	}

	public void handlePathEvent()
	{

		if (this.oCurrentEvent instanceof WmlAmlCreateElementHandlerEvent)
		{
			try
			{
				AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);

				// Only page elements trigger the current page step, and other element types skip
				// it.
				if (amlElement instanceof AxmlPage)
				{

					WmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent;

					setCurrentPageEvent = new WmlAmlSetCurrentPageHandlerEvent(this.oCurrentAmlPath);

					this.oHandlerManager.postEventNow(setCurrentPageEvent);

				}

			} catch (Exception ex)
			{
				// Ignore it.
			}
			
			//	Log for debugging.
			if (this.oHandlerLogger.debugEnabled())
			{
				// Built only when debug logging is enabled, so the string concatenation costs
				// nothing otherwise.
				this.oHandlerLogger.logDebug("20040210 Creating element " + this.oCurrentAmlPath);
			}

			// Sits outside the try block, so it is posted even when the element lookup failed.
			WmlAmlCreateElementHandledHandlerEvent createElementHandledEvent = new WmlAmlCreateElementHandledHandlerEvent(this.oCurrentAmlPath);

			this.oHandlerManager.postEvent(createElementHandledEvent);

		}
	}
}
