package com.lorrono.modules.ihtml.amlhandlers;

import com.lorrono.modules.ihtml.IHtmlAmlPathHandler;
import com.lorrono.modules.ihtml.amlhandlers.events.IHtmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
 * Last link of the end-document chain: once a document is marked handled, it announces that
 * rendering is ending.
 */
public class IHtmlAmlEndDocumentHandledHandler
	extends IHtmlAmlPathHandler
{

	// Construction

	/** Default Constructor.
	 */
	public IHtmlAmlEndDocumentHandledHandler() {
		super();
	}//end of Constructor


	// Meta Methods

	public Vector getEvents()
	{
		Vector events = new Vector();

		IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlEndDocumentHandledHandlerEvent");
		events.addElement( eventDescriptor );

		return events;
	}//end of getEvents

	/**
	 * @return long
	 */
	public long ihtmlAmlPathRelevance()
	{

		long currentPathRelevance = 0;

		if( (this.oCurrentEvent instanceof IHtmlAmlEndDocumentHandledHandlerEvent) ) {
			// Relevance is 20 (10 + 10) only for the handled event. Any other event leaves it at
			// zero.
			currentPathRelevance = 10 + 10;
		} else {
			// Relevance remains zero
		}

		return currentPathRelevance;
	}

	public void handlePathEvent() {

		if( (this.oCurrentEvent instanceof IHtmlAmlEndDocumentHandledHandlerEvent) ) {

			// send event to signifiy that the rendering process is ending
			IHtmlAmlEndRenderingHandlerEvent endEvent = new IHtmlAmlEndRenderingHandlerEvent();
			// The end-rendering event is built without an AML path, unlike the earlier events in
			// the chain.
			this.oHandlerManager.postEvent( endEvent );

		}

	}//end of handlePathEvent

}//end of class
