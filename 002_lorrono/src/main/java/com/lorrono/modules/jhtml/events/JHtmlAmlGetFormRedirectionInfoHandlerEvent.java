/*
 * Holds one FormRedirectionInfo, stored with setInfo and read with getInfo. The constructor only
 * names the event, so getInfo returns null until setInfo has run.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.util.FormRedirectionInfo;

public class JHtmlAmlGetFormRedirectionInfoHandlerEvent extends JHtmlAmlHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlGetFormRedirectionInfoHandlerEvent";
    private FormRedirectionInfo oInfo;

    public JHtmlAmlGetFormRedirectionInfoHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public void setInfo(FormRedirectionInfo inInfo)
    {
        oInfo = inInfo;
    }

    public FormRedirectionInfo getInfo()
    {
        return oInfo;
    }


}
