/*
 * Attaches one attribute to a CHTML element and counts its size against the available memory. The
 * relevance check caches the name and value from the event. The handler then posts immediate add
 * and add-state events, and adds the attribute's byte size when the element is a presentation
 * element. If the memory check then fails, it throws a HandlerError that wraps
 * CHtmlAmlInsufficientMemoryException, and CHtmlAmlAddXmlAmlAttributeHandlet turns that error into
 * an insufficient-memory event.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.CHtmlAttributes;
import com.lorrono.modules.chtml.events.CHtmlAmlAddCHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddCHtmlAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddXmlCHtmlAttributeHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

public class CHtmlAmlAddXmlCHtmlAttributeHandlet extends CHtmlAmlElementPathHandlet
{
	/**
	 * Both fields are filled in chtmlAmlElementPathRelevance, not in the handler, so the handler
	 * depends on the relevance check having run first for the same event.
	 */
	protected String sCHtmlName;
	protected String sCHtmlValue;

	//-----------------------------------------------------------------------------------------
	//-- Get AXML Events Out
	//-----------------------------------------------------------------------------------------

	public Vector getEvents()
	{
		Vector events = new Vector();
		CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddXmlCHtmlAttributeHandletEvent");
		events.addElement(eventDescriptor);
		return events;
	}

	public long chtmlAmlElementPathRelevance()
	{
		long currentCHtmlAmlRelevance = 0;
		if ( oCurrentEvent instanceof CHtmlAmlAddXmlCHtmlAttributeHandletEvent )
		{
			CHtmlAmlAddXmlCHtmlAttributeHandletEvent addAttributeEvent = (CHtmlAmlAddXmlCHtmlAttributeHandletEvent)oCurrentEvent;

			sCHtmlName = addAttributeEvent.getCHtmlName();
			sCHtmlValue = addAttributeEvent.getCHtmlValue();

			currentCHtmlAmlRelevance = 20;
		}
		return currentCHtmlAmlRelevance;
	}

	public void handleElementPathEventNow()
	throws HandlerError
	{
		if ( oCurrentEvent instanceof CHtmlAmlAddXmlCHtmlAttributeHandletEvent )
		{
			CHtmlAmlAddCHtmlAttributeHandletEvent addCHtmlAttributeEvent = new CHtmlAmlAddCHtmlAttributeHandletEvent(oCHtmlElement, sCHtmlName, sCHtmlValue);
			// The attribute is added before its state is recorded, and both steps run immediately,
			// before the memory accounting.
			oHandlerManager.postEventNow(addCHtmlAttributeEvent);
			CHtmlAmlAddCHtmlAttributeStateHandlerEvent addCHtmlAttributeStateEvent = new CHtmlAmlAddCHtmlAttributeStateHandlerEvent(oCurrentAmlPath, oCHtmlElement, sCHtmlName);
			oHandlerManager.postEventNow(addCHtmlAttributeStateEvent);
			// count the attribute's size against the available memory
			if (CHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oCHtmlElement) == true)
			{
				long addMemory = 0;
				String contents;
				// The size counted is the byte length of CHtmlAttributes.getContents(name, value)
				// in the platform default charset. For example, a contents string of 10 ASCII
				// characters adds 10.
				contents = CHtmlAttributes.getContents(sCHtmlName, sCHtmlValue);
				addMemory = addMemory + contents.getBytes().length;
				// A contents string of zero length posts no memory event.
				if (addMemory != 0)
				{
					CHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent = new CHtmlAmlAddCurrentMemoryHandlerEvent(oCurrentAmlPath, addMemory);
					oHandlerManager.postEventNow(addCurrentMemoryEvent);
				}
			}
			// The check runs for every attribute, presentation or not, so a memory shortfall
			// already reached by earlier additions is also reported here.
			if (CHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath) == false)
			{
				throw new HandlerError(new CHtmlAmlInsufficientMemoryException());
			}
		}
	}
}
