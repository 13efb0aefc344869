package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The IHtmlAmlStateHandlerEvent represents an IHtml/Aml StateHandler event.
 *
 */
public class IHtmlAmlStateHandlerEvent extends IHtmlAmlPathHandlerEvent {

    public static final String EVENT_NAME = "IHtmlAmlStateHandlerEvent";


    /**
     * Creates the handler event. 
     */
    public IHtmlAmlStateHandlerEvent() {
	// Every event built by either constructor carries EVENT_NAME.
	setEventName( EVENT_NAME );
    }


    /**
     * Creates the event object and sets the iHtml/Aml path.
     *
     * @param currentAmlPath the iHtml/Aml path to use for this handler.
     *
     */
    public IHtmlAmlStateHandlerEvent(AmlPathInterface currentAmlPath) {
	// Runs the no-arg constructor first, so the name is set before the path is stored.
	this();
	setAmlPath( currentAmlPath );
    }
}
