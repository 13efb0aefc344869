/*
 * Name-only event holding one URL string. The sole constructor sets only the name, so getURL
 * returns null until setURL has stored a value.
 */
package com.lorrono.modules.jhtml.events;

public class JHtmlAmlGetDynamicURLHandlerEvent extends JHtmlAmlHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetDynamicURLHandlerEvent";

    private String sURL;

    public JHtmlAmlGetDynamicURLHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }


    public void setURL(String url)
    {
        this.sURL = url;
    }

    public String getURL()
    {
        return this.sURL;
    }

}
