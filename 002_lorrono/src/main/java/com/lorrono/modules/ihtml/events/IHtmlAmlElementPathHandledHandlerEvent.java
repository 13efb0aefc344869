/*
 * Event object for an element-path-handled step, identified by EVENT_NAME and optionally carrying
 * the AML path it concerns.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlElementPathHandledHandlerEvent extends IHtmlAmlPathHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlElementPathHandledHandlerEvent";

    public IHtmlAmlElementPathHandledHandlerEvent() {
        super();

        setEventName(IHtmlAmlElementPathHandledHandlerEvent.EVENT_NAME);
    }

    public IHtmlAmlElementPathHandledHandlerEvent(AmlPathInterface currentAmlPath) {
        // this() sets the event name before the path is stored.
        this();

        setAmlPath(currentAmlPath);
    }

}
