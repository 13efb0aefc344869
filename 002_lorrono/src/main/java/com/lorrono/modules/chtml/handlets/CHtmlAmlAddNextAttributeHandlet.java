/*
 * Walks the style element's attributes one position at a time. The incoming event names the
 * current attribute, or null to begin. The handlet finds that attribute's index in
 * oStyleXmlElement and posts a handled event for the attribute one place further on. Once the end
 * is reached, it posts a "none" event, which CHtmlAmlAddNextAttributeNoneHandlet turns into the
 * text step.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddNextAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class CHtmlAmlAddNextAttributeHandlet extends CHtmlAmlStylePathHandlet
{
	/**
	 * Keeps the attribute taken from the last matching event. It is used only to look up the
	 * current index.
	 */
	protected XmlAttributeInterface oXmlAttribute;

	//-----------------------------------------------------------------------------------------
	//-- Get AXML Events Out
	//-----------------------------------------------------------------------------------------

	public Vector getEvents()
	{
		Vector events = new Vector();
		CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddNextAttributeHandletEvent");
		events.addElement(eventDescriptor);
		return events;
	}

	public long chtmlAmlStylePathRelevance()
	{
		long currentCHtmlAmlStylePathRelevance = 0;
		if ( oCurrentEvent instanceof CHtmlAmlAddNextAttributeHandletEvent )
		{
			currentCHtmlAmlStylePathRelevance = 20;
		}
		return currentCHtmlAmlStylePathRelevance;
	}

	public void handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof CHtmlAmlAddNextAttributeHandletEvent )
		{
			try
			{
				CHtmlAmlAddNextAttributeHandletEvent addNextAttributeEvent = (CHtmlAmlAddNextAttributeHandletEvent)oCurrentEvent;
				oXmlAttribute = addNextAttributeEvent.getXmlAttribute();
				int currentIndex;
				// no current attribute: start with the first one
				if ( oXmlAttribute != null )
				{
					// The index of the attribute within the same style element that will supply
					// the next attribute.
					currentIndex = oStyleXmlElement.getXmlAttributeIndex(oXmlAttribute);
				}
				else
				{
					currentIndex = -1;
				}
				// With 3 attributes, a null attribute gives currentIndex -1 and nextIndex 0, so
				// attribute 0 is posted. The attribute at index 2 gives nextIndex 3, which is not
				// below 3, so the none event is posted. With 0 attributes, the none event is
				// posted straight away.
				int nextIndex = (currentIndex + 1);
				int numberAttributes = oStyleXmlElement.getNumberXmlAttributes();
				if ( nextIndex < numberAttributes )
				{
					//found a next attribute
					XmlAttributeInterface xmlAttribute = oStyleXmlElement.getXmlAttribute(nextIndex);
					// The handled event carries the chosen attribute, so the next lookup can start
					// from it.
					CHtmlAmlAddNextAttributeHandledHandletEvent addNextAttributeHandledEvent = new CHtmlAmlAddNextAttributeHandledHandletEvent(oCurrentAmlPath,oStyleXmlElement,xmlAttribute);
					oHandlerManager.postEvent(addNextAttributeHandledEvent);
				}
				else
				{
					//there are no more attributes
					CHtmlAmlAddNextAttributeNoneHandletEvent addNextAttributeNoneEvent = new CHtmlAmlAddNextAttributeNoneHandletEvent(oCurrentAmlPath,oStyleXmlElement);
					oHandlerManager.postEvent(addNextAttributeNoneEvent);
				}
			}
			catch (Exception ex)
			{
				// An exception from any lookup is only logged, so no follow-up event is posted and
				// the walk stops for this element.
				oHandlerLogger.logError(ex);
			}
		}
	}
}
