/*
 * Event object that carries a FormRedirectionInfo slot; it starts null and is filled only through
 * setInfo, so getInfo returns null until some party sets it.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.util.FormRedirectionInfo;

public class IHtmlAmlGetFormRedirectionInfoHandlerEvent extends IHtmlAmlHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetFormRedirectionInfoHandlerEvent";

    private FormRedirectionInfo oInfo;

    public IHtmlAmlGetFormRedirectionInfoHandlerEvent() {
        super();

        setEventName(IHtmlAmlGetFormRedirectionInfoHandlerEvent.EVENT_NAME);
    }

    public void setInfo(FormRedirectionInfo info) {
        oInfo = info;
    }

    public FormRedirectionInfo getInfo() {
        return oInfo;
    }
}
