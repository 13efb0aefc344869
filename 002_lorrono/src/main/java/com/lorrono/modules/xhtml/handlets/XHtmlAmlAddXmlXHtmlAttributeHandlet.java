/*
 * Handles requests to add a name/value attribute to the current XHTML element: it adds the
 * attribute, records it in state, and for presentation elements charges the attribute's contents
 * size to the current memory total. It then checks the memory limit and throws a HandlerError
 * wrapping an insufficient-memory exception when the check fails. The name and value are captured
 * by the relevance method and used by the handling method.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddXHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXHtmlAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlXHtmlAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

public class XHtmlAmlAddXmlXHtmlAttributeHandlet extends XHtmlAmlElementPathHandlet
{


	protected String sXHtmlName;


	protected String sXHtmlValue;


	// #### getEvents ##########################################
	/**
	 * <p>getEvents method</p>
	 *
	 * @return events.
	 */
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();

		events.addElement(new XHtmlEventDescriptor("XHtmlAmlAddXmlXHtmlAttributeHandletEvent"));

		return events;
	}


	// #### xhtmlAmlElementPathRelevance ##########################################
	/**
	 * <p>xhtmlAmlElementPathRelevance method</p>
	 *
	 * @return currentXHtmlAmlRelevance
	 */
	public long xhtmlAmlElementPathRelevance()
	{
		long currentXHtmlAmlRelevance = 0;

		if (oCurrentEvent instanceof XHtmlAmlAddXmlXHtmlAttributeHandletEvent)
		{
			XHtmlAmlAddXmlXHtmlAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddXmlXHtmlAttributeHandletEvent)oCurrentEvent;

			//	xhtml attribute name and value
			sXHtmlName = addAttributeEvent.getXHtmlName();
			// Stored for handleElementPathEventNow; a matching event always scores 20, with no
			// check on the values.
			sXHtmlValue = addAttributeEvent.getXHtmlValue();

			currentXHtmlAmlRelevance = 20;
		}

		return currentXHtmlAmlRelevance;
	}


	// #### handleElementPathEventNow ##########################################
	/**
	 * <p>handleElementPathEventNow method</p>
	 */
	public void handleElementPathEventNow()
	throws HandlerError
	{

		if (oCurrentEvent instanceof XHtmlAmlAddXmlXHtmlAttributeHandletEvent)
		{
			//	add xhtml element attribute and
			XHtmlAmlAddXHtmlAttributeHandletEvent addXHtmlAttributeEvent = new XHtmlAmlAddXHtmlAttributeHandletEvent(oXHtmlElement, sXHtmlName , sXHtmlValue);
			// The attribute is added before its state is recorded and before memory is counted, so
			// on a memory failure the attribute is already on the element.
			oHandlerManager.postEventNow(addXHtmlAttributeEvent);

			//	and add state
			XHtmlAmlAddXHtmlAttributeStateHandlerEvent addXHtmlAttributeStateEvent = new XHtmlAmlAddXHtmlAttributeStateHandlerEvent(oCurrentAmlPath, oXHtmlElement, sXHtmlName);
			oHandlerManager.postEventNow(addXHtmlAttributeStateEvent);

			// ### ADD MEMORY FOR PRESENTATION. ###
			if (com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oXHtmlElement))
			{
				// Memory is counted in bytes of the platform default charset, so a contents string
				// of 10 ASCII characters adds 10; an empty string adds 0 and no memory event is
				// posted.
				long addMemory = 0;
				// GET CONTENTS.
				String contents = com.lorrono.xhtml.XHtmlAttributes.getContents(sXHtmlName, sXHtmlValue);
				// ADD CONTENTS MEMORY.
				addMemory += contents.getBytes().length;
				// CHECK ADD.
				if (addMemory != 0)
				{
					// ADD MEMORY.
					XHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent = new XHtmlAmlAddCurrentMemoryHandlerEvent(oCurrentAmlPath, addMemory);
					// Runs before the memory check that follows, so the check already sees this
					// attribute's bytes; the check itself runs even for non-presentation elements.
					oHandlerManager.postEventNow(addCurrentMemoryEvent);
				}
			}

			// CHECK MEMORY.
			if (!com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath))
			{
				// THROW INSUFFICIENT MEMORY EXCEPTION.
				throw new HandlerError(new XHtmlAmlInsufficientMemoryException());
			}
		}
	}
}
