/*
 * Event object with no data of its own, set to the EVENT_NAME constant at construction and typed
 * as EndEventInterface, which it implements without adding members.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.interfaces.EndEventInterface;

/**
 * <code>IHtmlAmlEndRenderingHandlerEvent</code> represents the handler
 * event invocation of IHTML end rendering.
 */

public class IHtmlAmlEndRenderingHandlerEvent extends IHtmlAmlHandlerEvent implements EndEventInterface {

    final static public String EVENT_NAME = "IHtmlAmlEndRenderingHandlerEvent";

    public IHtmlAmlEndRenderingHandlerEvent() {

        super();
        setEventName(IHtmlAmlEndRenderingHandlerEvent.EVENT_NAME);
    }

}
