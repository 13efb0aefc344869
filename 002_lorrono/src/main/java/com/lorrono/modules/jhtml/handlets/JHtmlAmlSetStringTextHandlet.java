package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetTextHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetXmlJHtmlTextHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlMemoryUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.styles.interfaces.XmlTextInterface;

import java.util.Vector;

/**
 * A Jhtml Handlet (Event implementation) which handles a JHtmlAmlSetTextHandletEvent by creating a new
 * JHtmlAmlXmlJHtmlElementHandletEvent and posting it for handling with it's "Get" method.
 * It then creates a new JHtmlAmlSetXmlJHtmlTextHandletEvent and posts it for handling, and
 * finally reports either insufficient memory or that the text has been handled.
 *
 * @see JHtmlAmlSetTextHandletEvent JHtmlAmlSetXmlJHtmlTextHandletEvent
 *
 */
public class JHtmlAmlSetStringTextHandlet extends JHtmlAmlStylePathHandlet
{

	/**
	 * Get the handled event descriptors.
	 *
	 * @return the vector of descriptors
	 */
	public Vector getEvents ()
	{
		Vector events = new Vector ();

		JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlSetTextHandletEvent" );

		// Add to collection of event descriptors.
		events.addElement( eventDescriptor );

		return events;
	}


	/**
	 * Get the handlet relevance for the current event.
	 * @return the relevance (0 -none to 100 definitive)
	 */
	public long jhtmlAmlStylePathRelevance ()
	{
		long currentJHtmlAmlStylePathRelevance = 0;

		if (oCurrentEvent instanceof JHtmlAmlSetTextHandletEvent)
		{
			JHtmlAmlSetTextHandletEvent setTextEvent = (JHtmlAmlSetTextHandletEvent)oCurrentEvent;

			// Get the style Xml element.
			XmlElementInterface styleXmlElement = setTextEvent.getXmlElement();

			// Get the text Xml element to confirm this sub-class can handle it.
			XmlTextInterface xmlText = styleXmlElement.getXmlText();

			// Relevance is 20 only when the style element carries text; otherwise 0, so another
			// handlet can handle the event.
			if (xmlText != null)
			{
				// Return some relevance.
				currentJHtmlAmlStylePathRelevance = 20;
			}

		}

		return currentJHtmlAmlStylePathRelevance;
	}


	/**
	 * Handle the current event.
	 */
	public void handleStylePathEvent ()
	{
		if (oCurrentEvent instanceof JHtmlAmlSetTextHandletEvent)
		{
			boolean memoryError = false;

			JHtmlElement jhtmlElement = null;

			try
			{
				// Get the text Xml element.
				XmlTextInterface xmlText = oStyleXmlElement.getXmlText();

				// Get the Jhtml element for the style Xml element.
				JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent = new JHtmlAmlXmlJHtmlElementHandletEvent( "Get", oCurrentAmlPath, oStyleXmlElement );
				// The "Get" event returns its result through the event object, so getJHtmlElement
				// is only read after postEventNow returns.
				oHandlerManager.postEventNow( getJHtmlElementEvent );

				jhtmlElement = getJHtmlElementEvent.getJHtmlElement();

				String text = xmlText.getText();

				JHtmlAmlSetXmlJHtmlTextHandletEvent setXmlJHtmlTextEvent = new JHtmlAmlSetXmlJHtmlTextHandletEvent( oCurrentAmlPath, jhtmlElement, text );
				oHandlerManager.postEventNow( setXmlJHtmlTextEvent );
			}

			catch (HandlerError he)
			{
				// Only an insufficient-memory cause sets memoryError. Any other HandlerError is
				// dropped and still ends in the handled event below.
				Exception ex = he.getException();

				// Is this a memory exception?
				if ((ex instanceof JHtmlAmlInsufficientMemoryException))
				{
					try
					{
						// Is this AML block eligable for memory problem caching.
						memoryError = JHtmlAmlMemoryUtils.isCacheable( oHandlerManager, oCurrentAmlPath );
					}
					catch (HandlerError hhe)
					{
						// A secondary exception occurred.
						memoryError = true;
					}
				}
			}

			catch (Exception ex)
			{
				// Other exceptions are logged only, and execution still reaches the handled event
				// below.
				oHandlerLogger.logError( ex );
			}

			// Memory error?
			if (memoryError)
			{
				//
				// Inform our parents that we have insufficient memory.
				//

				JHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new JHtmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );
				oHandlerManager.postEvent( insufficientMemoryEvent );
			}
			else
			{
				//
				// Update our state.
				//

				JHtmlAmlSetTextHandledHandletEvent setTextHandledEvent = new JHtmlAmlSetTextHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement );
				oHandlerManager.postEvent( setTextHandledEvent );
			}

		}
	}

}
