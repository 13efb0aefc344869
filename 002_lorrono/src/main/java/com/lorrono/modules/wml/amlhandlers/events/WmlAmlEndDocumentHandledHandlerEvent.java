/*
 * Event marking that end-of-document post-processing has finished. EVENT_NAME matches the name
 * WmlAmlEndDocumentHandledHandler registers, and the path constructor calls this() so the name is
 * set before the AML path.
 */
package com.lorrono.modules.wml.amlhandlers.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.events.WmlAmlPathHandlerEvent;

public class WmlAmlEndDocumentHandledHandlerEvent
    extends WmlAmlPathHandlerEvent
{


    // Member Variables
    // ================

    public static final String EVENT_NAME = "WmlAmlEndDocumentHandledHandlerEvent";


    // Constructors
    // ============

    public WmlAmlEndDocumentHandledHandlerEvent()
    {

        setEventName(EVENT_NAME);

    }

    public WmlAmlEndDocumentHandledHandlerEvent(AmlPathInterface currentAmlPath)
    {

        this();


        setAmlPath(currentAmlPath);

    }

}
