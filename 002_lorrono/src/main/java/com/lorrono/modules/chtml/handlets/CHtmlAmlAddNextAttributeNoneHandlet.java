/*
 * Ends the attribute walk for a style element. The handlet claims the "none" event at relevance
 * 20. It then posts a CHtmlAmlSetTextHandletEvent for the same AML path and style element, which
 * hands control to the text step.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetTextHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlAddNextAttributeNoneHandlet extends CHtmlAmlStylePathHandlet
{
	//-----------------------------------------------------------------------------------------
	//-- Get AMl Events Out
	//-----------------------------------------------------------------------------------------

	public Vector getEvents()
	{
		Vector events = new Vector();
		CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddNextAttributeNoneHandletEvent");
		events.addElement(eventDescriptor);
		return events;
	}

	public long chtmlAmlStylePathRelevance()
	{
		// Only the none event scores; every other event scores 0.
		long currentCHtmlAmlStylePathRelevance = 0;
		if ( oCurrentEvent instanceof CHtmlAmlAddNextAttributeNoneHandletEvent )
		{
			currentCHtmlAmlStylePathRelevance = 20;
		}
		return currentCHtmlAmlStylePathRelevance;
	}

	public void handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof CHtmlAmlAddNextAttributeNoneHandletEvent )
		{
			// No attribute travels with this event, only the path and the style element, because
			// the walk has finished.
			CHtmlAmlSetTextHandletEvent setTextEvent = new CHtmlAmlSetTextHandletEvent(oCurrentAmlPath,oStyleXmlElement);
			oHandlerManager.postEvent(setTextEvent);
		}
	}
}
