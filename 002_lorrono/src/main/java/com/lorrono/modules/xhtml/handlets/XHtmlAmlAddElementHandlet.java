package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
** XHtmlAmlAddElementHandlet handles add XmlElement events.
**
** It links the XHtml element of the current XmlElement with the XHtml element of its parent.
**
*/
public class XHtmlAmlAddElementHandlet extends XHtmlAmlStylePathHandlet
{
	/**
	** Retrieve an event group Vector which describes all events this handlet is interested in.
	**
	** @return event group Vector.
	*/
	public Vector getEvents()
	{
		Vector oEventGroup = new Vector();
		XHtmlEventDescriptor oEventDescriptor;


		// set up our interest
		oEventDescriptor = new XHtmlEventDescriptor( "XHtmlAmlAddElementHandletEvent" ); // this handlets handleStylePathEvent
		oEventGroup.addElement( oEventDescriptor );


		return oEventGroup;
	}


	/**
	**
	** Is this event interesting.
	**
	** @return positive relevance.
	**
	*/
	public long xhtmlAmlStylePathRelevance()
	{
		long lCurrentXHtmlAmlStylePathRelevance = 0;

		if ( oCurrentEvent instanceof XHtmlAmlAddElementHandletEvent )
		{
			lCurrentXHtmlAmlStylePathRelevance = 20;
		}


		return lCurrentXHtmlAmlStylePathRelevance;
	}


	/**
	**
	** Handle the current StylePathEvent.
	**
	*/
	public void handleStylePathEvent()
	{
		// Each element is linked to its parent's XHtml element before its attributes are
		// processed; the Handled event posted at the end starts that attribute step.
		if ( oCurrentEvent instanceof XHtmlAmlAddElementHandletEvent )
		{
			// Both start null. For an element with no parent XmlElement, the parent stays null and
			// is passed to the link event as null.
			XHtmlElement oParentXHtmlElement = null;
			XHtmlElement oChildXHtmlElement = null;

			boolean bMemoryError = false;


			try
			{
				XmlElementInterface oParentXmlElement = oStyleXmlElement.getParentXmlElement();

				// The top style element has no parent XmlElement, so the parent lookup is skipped.
				if ( oParentXmlElement != null )
				{
					//
					// get the parent XHtmlElement
					//
					XHtmlAmlXmlXHtmlElementHandletEvent oGetParentXHtmlElementEvent = new XHtmlAmlXmlXHtmlElementHandletEvent( "Get", oCurrentAmlPath, oParentXmlElement );
					// The result is read from the event on the next line, so the event is posted
					// with postEventNow rather than postEvent.
					oHandlerManager.postEventNow( oGetParentXHtmlElementEvent );
					oParentXHtmlElement = oGetParentXHtmlElementEvent.getXHtmlElement();
				}


				//
				// get the child XHtmlElement
				//
				XHtmlAmlXmlXHtmlElementHandletEvent oGetChildXHtmlElementEvent = new XHtmlAmlXmlXHtmlElementHandletEvent( "Get", oCurrentAmlPath, oStyleXmlElement );
				// This lookup is also read back at once, so it too needs postEventNow.
				oHandlerManager.postEventNow( oGetChildXHtmlElementEvent );
				oChildXHtmlElement = oGetChildXHtmlElementEvent.getXHtmlElement();


				//
				// link the child Xhtml Element with the parent Xhtml Element
				//
				XHtmlAmlAddXmlXHtmlElementHandletEvent oAddXmlXHtmlElementEvent = new XHtmlAmlAddXmlXHtmlElementHandletEvent( oCurrentAmlPath, oParentXHtmlElement, oChildXHtmlElement );
				// Posted with postEventNow so that a failure while linking surfaces as a
				// HandlerError inside this try block.
				oHandlerManager.postEventNow( oAddXmlXHtmlElementEvent );
			}
			catch ( HandlerError he )
			{
				Exception oException = he.getException();

				// Only a wrapped XHtmlAmlInsufficientMemoryException sets the flag. Any other
				// HandlerError leaves it false, so processing continues with the Handled event.
				if ( oException instanceof XHtmlAmlInsufficientMemoryException )
				{
					bMemoryError = true;
				}
			}
			catch ( Exception e )
			{
				// After logging, processing also continues with the Handled event.
				oHandlerLogger.logError( e );
			}


			// Exactly one follow-up event is posted. On a memory error, this element's chain ends
			// with the insufficient-memory event. Otherwise the Handled event starts attribute
			// processing.
			if ( bMemoryError == true )
			{
				//
				// post a manager event to let the app know we do not have enough memory.
				//
				XHtmlAmlInsufficientMemoryHandlerEvent oInsufficientMemoryEvent = new XHtmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );
				oHandlerManager.postEvent( oInsufficientMemoryEvent );
			}
			else
			{
				XHtmlAmlAddElementHandledHandletEvent oXHtmlAddElementHandledEvent = new XHtmlAmlAddElementHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement );

				//
				// send out the event to the handling system
				//
				oHandlerManager.postEvent( oXHtmlAddElementHandledEvent );
			}
		}
	}
}
