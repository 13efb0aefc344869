/*
 * Event marking that end-of-document processing has been done; its name is fixed to EVENT_NAME in
 * the no-argument constructor.
 */
package com.lorrono.modules.html.amlhandlers.events;

import com.lorrono.modules.html.events.HtmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlEndDocumentHandledHandlerEvent extends HtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "HtmlAmlEndDocumentHandledHandlerEvent";

    public HtmlAmlEndDocumentHandledHandlerEvent() {
        super();

        setEventName(EVENT_NAME);
    }

    public HtmlAmlEndDocumentHandledHandlerEvent(AmlPathInterface currentAmlPath) {
        // Chains to the no-argument constructor first, so the name is set before the aml path is
        // attached.
        this();

        setAmlPath(currentAmlPath);
    }

}
