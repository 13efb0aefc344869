/*
 * Runs the end-of-document steps when an IHtmlAmlEndDocumentHandlerEvent arrives. It posts a form
 * link check, a page link check and a cache-contents event at once through postEventNow, in that
 * order. It then queues an IHtmlAmlEndDocumentHandledHandlerEvent for the same AML path with
 * postEvent. The handled handler turns that event into the end-of-rendering signal.
 */
package com.lorrono.modules.ihtml.amlhandlers;

import com.lorrono.modules.ihtml.IHtmlAmlPathHandler;
import com.lorrono.modules.ihtml.amlhandlers.events.IHtmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.ihtml.amlhandlers.events.IHtmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCheckLinkPageHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

public class IHtmlAmlEndDocumentHandler
	extends IHtmlAmlPathHandler
{

	// Construction

	/** Default Constructor.
	 */
	public IHtmlAmlEndDocumentHandler() {
		super();
	}//end of Constructor


	// Meta Methods

	public Vector getEvents()
	{
		Vector events = new Vector();

		IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlEndDocumentHandlerEvent");
		events.addElement( eventDescriptor );

		return events;
	}//end of getEvents

	/**
	 * @return long
	 */
	public long ihtmlAmlPathRelevance()
	{

		long currentPathRelevance = 0;

		if( (this.oCurrentEvent instanceof IHtmlAmlEndDocumentHandlerEvent) ) {
			// The end-document event scores 10 + 10 = 20; every other event scores 0.
			currentPathRelevance = 10 + 10;
		} else {
			// Relevance remains zero
		}

		return currentPathRelevance;
	}

	public void handlePathEvent() {

		if( (this.oCurrentEvent instanceof IHtmlAmlEndDocumentHandlerEvent) ) {

			IHtmlAmlCheckLinkFormHandlerEvent linkformEvent;
			// Each step has its own try block, so an exception from one immediate post is
			// swallowed and the later steps still run; for example, a failing link-form check does
			// not stop the page check, the cache step or the final event.
			try {
				linkformEvent = new IHtmlAmlCheckLinkFormHandlerEvent(null);
				this.oHandlerManager.postEventNow(linkformEvent);
			} catch (Exception e1) {
				// ignored, continue with the next step
			}

			IHtmlAmlCheckLinkPageHandlerEvent checkLinkPagEvent;
			try {
				checkLinkPagEvent = new IHtmlAmlCheckLinkPageHandlerEvent();
				this.oHandlerManager.postEventNow(checkLinkPagEvent);
			} catch (Exception e1) {
				// ignored, continue with the next step
			}

			IHtmlAmlCacheContentsHandlerEvent cacheEvent;
			try {
				cacheEvent = new IHtmlAmlCacheContentsHandlerEvent();
				this.oHandlerManager.postEventNow(cacheEvent);
				
			} catch (Exception e) {
				// ignored, continue with the next step
			}

			// Queued with postEvent rather than postEventNow, after the three immediate steps have
			// returned. It sits outside any try block, so it is sent even when every step above
			// failed.
			IHtmlAmlEndDocumentHandledHandlerEvent endEvent = new IHtmlAmlEndDocumentHandledHandlerEvent(this.oCurrentAmlPath);
			this.oHandlerManager.postEvent( endEvent );

		}

	}//end of handlePathEvent

}//end of class
