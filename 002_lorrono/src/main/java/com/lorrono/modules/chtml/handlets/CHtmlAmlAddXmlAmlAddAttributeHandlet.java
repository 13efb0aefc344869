/*
 * Writes one resolved attribute name and value onto the CHTML element for the current AML path.
 * The handlet runs through handleStylePathEventNow, so it runs inside the AML-attribute handlet's
 * postEventNow call. It finds the CHTML element with CHtmlAmlElementUtils and transforms the value
 * with TextUtils.transformAttr. It then passes the pair on at once to the CHTML attribute step.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddXmlCHtmlAttributeHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.util.chtml.TextUtils;

import java.util.Vector;

public class CHtmlAmlAddXmlAmlAddAttributeHandlet extends CHtmlAmlStylePathHandlet
{
	//-----------------------------------------------------------------------------------------
	//-- Get AXML Events Out
	//-----------------------------------------------------------------------------------------

	public Vector getEvents()
	{
		Vector events = new Vector();
		CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddXmlAmlAddAttributeHandletEvent");
		events.addElement(eventDescriptor);
		return events;
	}

	public long chtmlAmlStylePathRelevance()
	{
		long currentCHtmlAmlStylePathRelevance = 0;
		if ( oCurrentEvent instanceof CHtmlAmlAddXmlAmlAddAttributeHandletEvent )
		{
			// Relevance 10 is half the 20 used by the other handlets in this group.
			currentCHtmlAmlStylePathRelevance = 10;
		}
		return currentCHtmlAmlStylePathRelevance;
	}

	public void handleStylePathEventNow()
	throws HandlerError
	{
		if ( oCurrentEvent instanceof CHtmlAmlAddXmlAmlAddAttributeHandletEvent )
		{
			CHtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = (CHtmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;
			addAttributeEvent.getAmlElement();
			addAttributeEvent.getAmlName();
			// The element is looked up from the path and the style element, not taken from the
			// event.
			CHtmlElement chtmlElement = CHtmlAmlElementUtils.getCHtmlElement(oHandlerManager,oCurrentAmlPath,oStyleXmlElement);
			String chtmlName = addAttributeEvent.getCHtmlName();
			String chtmlValue = addAttributeEvent.getCHtmlValue();
			// When the value is null, no attribute is written and no event is posted.
			if (chtmlValue != null)
			{
				// transformAttr receives the attribute name as well as the value, so the
				// transformation can differ per attribute name.
				String transValue = TextUtils.transformAttr(chtmlName,chtmlValue);
				CHtmlAmlAddXmlCHtmlAttributeHandletEvent addXmlCHtmlAttributeEvent = new CHtmlAmlAddXmlCHtmlAttributeHandletEvent(oCurrentAmlPath,chtmlElement,chtmlName,transValue);
				// Because postEventNow is used, a HandlerError thrown downstream, such as the
				// insufficient-memory error, passes through this method back to the caller of
				// postEventNow.
				oHandlerManager.postEventNow(addXmlCHtmlAttributeEvent);
			}
		}
	}
}
