/*
 * Event object for a create-state-handled step on an AML path, named by EVENT_NAME.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCreateStateHandledHandlerEvent extends IHtmlAmlPathHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlCreateStateHandledHandlerEvent";

    public IHtmlAmlCreateStateHandledHandlerEvent() {
        super();

        setEventName(IHtmlAmlCreateStateHandledHandlerEvent.EVENT_NAME);
    }

    public IHtmlAmlCreateStateHandledHandlerEvent(AmlPathInterface currentAmlPath) {
        // Chains to the no-argument constructor so the event name is set before the path is
        // stored.
        this();

        setAmlPath(currentAmlPath);
    }

}
