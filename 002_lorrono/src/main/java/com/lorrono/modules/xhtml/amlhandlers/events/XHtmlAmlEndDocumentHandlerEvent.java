package com.lorrono.modules.xhtml.amlhandlers.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlPathHandlerEvent;

/**
 * Posted by the connector with the current path. EVENT_NAME is the name XHtmlAmlEndDocumentHandler
 * registers under, so the two must stay equal.
 */
public class XHtmlAmlEndDocumentHandlerEvent
extends XHtmlAmlPathHandlerEvent {

    /**
     * Default Constructor for this Object.
     */
    public XHtmlAmlEndDocumentHandlerEvent() {

        // Perform parent operations.
        super();


        // Set the event name.
        this.setEventName(XHtmlAmlEndDocumentHandlerEvent.EVENT_NAME);

    }


    /**
     * Constuctor for this object. (AmlPathInterface).
     *
     * @param currentAmlPath the path that this event occurs on.
     */
    public XHtmlAmlEndDocumentHandlerEvent(AmlPathInterface currentAmlPath) {

        // Perform default operations.
        this();


        // Set the path for this event.
        this.setAmlPath(currentAmlPath);

    }


    /**
     * The name of the event.
     */
    public static final String EVENT_NAME = "XHtmlAmlEndDocumentHandlerEvent";

}
