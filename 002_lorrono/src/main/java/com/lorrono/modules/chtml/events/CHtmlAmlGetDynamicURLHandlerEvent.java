/*
 * Handler event carrying one URL String and no path; the URL is null until setURL stores it, and
 * getURL hands back that same reference.
 */
package com.lorrono.modules.chtml.events;

public class CHtmlAmlGetDynamicURLHandlerEvent extends CHtmlAmlHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetDynamicURLHandlerEvent";
    // Members
    private String  sURL;
    // Constructors
    public CHtmlAmlGetDynamicURLHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    // Methods
    public void setURL(String URL)
    {
        sURL = URL;
    }
    public String getURL()
    {
        return sURL;
    }
}
