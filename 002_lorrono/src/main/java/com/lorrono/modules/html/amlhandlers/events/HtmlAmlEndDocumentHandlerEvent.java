/*
 * Event that starts end-of-document processing; both constructors set its name to EVENT_NAME.
 */
package com.lorrono.modules.html.amlhandlers.events;

import com.lorrono.modules.html.events.HtmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlEndDocumentHandlerEvent extends HtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "HtmlAmlEndDocumentHandlerEvent";

    public HtmlAmlEndDocumentHandlerEvent() {
        super();

        setEventName(EVENT_NAME);
    }

    /**
     * Delegates to this() so the event name is set, then attaches the path the receiving handler
     * will read.
     */
    public HtmlAmlEndDocumentHandlerEvent(AmlPathInterface currentAmlPath) {
        this();

        setAmlPath(currentAmlPath);
    }

}
