/*
 * Event asking for end-of-document processing of an AML path. EVENT_NAME is the name
 * WmlAmlEndDocumentHandler registers, and the path constructor chains to this() so the name is set
 * first in both constructors.
 */
package com.lorrono.modules.wml.amlhandlers.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.events.WmlAmlPathHandlerEvent;

public class WmlAmlEndDocumentHandlerEvent
    extends WmlAmlPathHandlerEvent
{


    // Member Variables
    // ================

    public static final String EVENT_NAME = "WmlAmlEndDocumentHandlerEvent";


    // Constructors
    // ============

    public WmlAmlEndDocumentHandlerEvent()
    {

        setEventName(EVENT_NAME);

    }

    public WmlAmlEndDocumentHandlerEvent(AmlPathInterface currentAmlPath)
    {

        this();


        setAmlPath(currentAmlPath);

    }

}
