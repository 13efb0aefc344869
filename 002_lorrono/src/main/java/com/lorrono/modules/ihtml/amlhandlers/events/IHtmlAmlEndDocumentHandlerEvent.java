/*
 * Event that requests the end-of-document steps for one AML path. The connector handler creates it
 * with the current path, and EVENT_NAME matches the string the end-document handler registers in
 * getEvents.
 */
package com.lorrono.modules.ihtml.amlhandlers.events;

import com.lorrono.modules.ihtml.events.IHtmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlEndDocumentHandlerEvent
	extends IHtmlAmlPathHandlerEvent
{


	// Construction

	public static final String EVENT_NAME = "IHtmlAmlEndDocumentHandlerEvent";

	/**
	 * Default Constructor.
	 */
	public IHtmlAmlEndDocumentHandlerEvent() {

		super();
		this.setEventName( EVENT_NAME );

	}//end of Constructor

	public IHtmlAmlEndDocumentHandlerEvent(AmlPathInterface currentAmlPath) {

		this();
		this.setAmlPath( currentAmlPath );

	}//end of Constructor


}//end of class
