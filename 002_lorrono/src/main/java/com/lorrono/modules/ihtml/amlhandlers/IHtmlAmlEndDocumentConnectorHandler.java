/*
 * Turns an IHtmlAmlCreateNextElementNoneHandlerEvent into an IHtmlAmlEndDocumentHandlerEvent for
 * the same AML path, so the end-of-document work begins once the next-element step reports none.
 * getEvents subscribes to the trigger event, ihtmlAmlPathRelevance scores it, and handlePathEvent
 * posts the follow-up event.
 */
package com.lorrono.modules.ihtml.amlhandlers;

import com.lorrono.modules.ihtml.IHtmlAmlPathHandler;
import com.lorrono.modules.ihtml.amlhandlers.events.IHtmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

public class IHtmlAmlEndDocumentConnectorHandler
	extends IHtmlAmlPathHandler
{

	// Construction

	/** Default Constructor.
	 */
	public IHtmlAmlEndDocumentConnectorHandler() {
		super();
	}//end of Constructor


	// Meta Methods

	public Vector getEvents()
	{
		Vector events = new Vector();

		// Subscribes by name to the trigger event only, spelled exactly as that event's class
		// name.
		IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextElementNoneHandlerEvent");
		events.addElement( eventDescriptor );

		return events;
	}//end of getEvents

	/**
	 * @return long
	 */
	public long ihtmlAmlPathRelevance()
	{

		long currentPathRelevance = 0;

		if( (this.oCurrentEvent instanceof IHtmlAmlCreateNextElementNoneHandlerEvent) ) {
			// The trigger event scores the fixed 10 + 20 = 30; any other event keeps 0.
			currentPathRelevance = (10 + 20);
		} else {
			// Relevance remains zero
		}

		return currentPathRelevance;
	}

	public void handlePathEvent() {

		if( (this.oCurrentEvent instanceof IHtmlAmlCreateNextElementNoneHandlerEvent) ) {

			// The new event carries the path of the element being processed, so the end-document
			// handler works on the same path.
			IHtmlAmlEndDocumentHandlerEvent endEvent = new IHtmlAmlEndDocumentHandlerEvent(this.oCurrentAmlPath);
			this.oHandlerManager.postEvent( endEvent );

		}

	}//end of handlePathEvent

}//end of class
