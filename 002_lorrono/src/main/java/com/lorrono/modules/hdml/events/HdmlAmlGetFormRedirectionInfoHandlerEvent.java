/*
 * Carries a FormRedirectionInfo object under a fixed event name; the object is set and read back
 * whole through setInfo and getInfo.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.util.FormRedirectionInfo;

public class HdmlAmlGetFormRedirectionInfoHandlerEvent extends HdmlAmlHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes and Statics
//------------------------------------------------------------------------------------------

    public final static String EVENT_NAME = "HdmlAmlGetFormRedirectionInfoHandlerEvent";
    /**
     * No constructor sets it, so it is null until setInfo is called.
     */
    private FormRedirectionInfo oInfo;

//------------------------------------------------------------------------------------------
//  HdmlAmlGetFormRedirectionInfoHandlerEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlGetFormRedirectionInfoHandlerEvent()
    {
        super();

        setEventName( HdmlAmlGetFormRedirectionInfoHandlerEvent.EVENT_NAME );
    }

    public void setInfo( FormRedirectionInfo info )
    {
        // Keeps the reference it is given; a later call replaces it.
        oInfo = info;
    }

    public FormRedirectionInfo getInfo()
    {
        return oInfo;
    }
}
