/*
 * Event that marks the end-of-document steps as finished for one AML path. Its name comes from
 * EVENT_NAME, the string the handled handler registers in getEvents, and the path constructor
 * chains to the default one before storing the path.
 */
package com.lorrono.modules.ihtml.amlhandlers.events;

import com.lorrono.modules.ihtml.events.IHtmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlEndDocumentHandledHandlerEvent
	extends IHtmlAmlPathHandlerEvent
{


	// Construction

	public static final String EVENT_NAME = "IHtmlAmlEndDocumentHandledHandlerEvent";

	/**
	 * Default Constructor.
	 */
	public IHtmlAmlEndDocumentHandledHandlerEvent() {

		super();
		this.setEventName( EVENT_NAME );

	}//end of Constructor

	public IHtmlAmlEndDocumentHandledHandlerEvent(AmlPathInterface currentAmlPath) {

		this();
		this.setAmlPath( currentAmlPath );

	}//end of Constructor


}//end of class
