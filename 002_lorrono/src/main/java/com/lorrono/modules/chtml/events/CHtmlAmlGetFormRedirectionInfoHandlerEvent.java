/*
 * Handler event carrying a FormRedirectionInfo object and no path; the constructor only sets
 * EVENT_NAME, so the info stays null until setInfo is called, and getInfo returns the reference
 * last stored.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.util.FormRedirectionInfo;

public class CHtmlAmlGetFormRedirectionInfoHandlerEvent extends CHtmlAmlHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetFormRedirectionInfoHandlerEvent";
    // Members
    private FormRedirectionInfo  oInfo;
    // Constructors
    public CHtmlAmlGetFormRedirectionInfoHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    // Methods
    public void setInfo(FormRedirectionInfo info)
    {
        oInfo = info;
    }
    public FormRedirectionInfo getInfo()
    {
        return oInfo;
    }
}
