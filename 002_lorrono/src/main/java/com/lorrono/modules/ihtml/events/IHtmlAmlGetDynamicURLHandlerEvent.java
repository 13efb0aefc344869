package com.lorrono.modules.ihtml.events;

/**
 * The <code>IHtmlAmlGetDynamicURLHandlerEvent</code> class represents
 * a request by the IHTML handler to get the 'dynamic' URL.
 *
 */
public class IHtmlAmlGetDynamicURLHandlerEvent extends IHtmlAmlHandlerEvent {

    /**
     * The URL starts out null.
     */
    final static public String EVENT_NAME = "IHtmlAmlGetDynamicURLHandlerEvent";

    /**
     * The URL
     */
    private String sURL;

    public IHtmlAmlGetDynamicURLHandlerEvent() {
        super();

        setEventName(IHtmlAmlGetDynamicURLHandlerEvent.EVENT_NAME);
    }

    /**
     * Stores the URL string as given, with no checks.
     */
    public void setURL(String URL) {
        sURL = URL;
    }

    /**
     * Returns null until setURL is called.
     */
    public String getURL() {
        return sURL;
    }
}
