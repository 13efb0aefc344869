/*
 * Handler event carrying a single String ID and no path; the ID is null until setID is called, and
 * getID returns the value last set.
 */
package com.lorrono.modules.chtml.events;

public class CHtmlAmlGetCurrentPageIDHandlerEvent extends CHtmlAmlHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetCurrentPageIDHandlerEvent";
    // Members
    private String  sID;
    // Constructors
    public CHtmlAmlGetCurrentPageIDHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    // Methods
    public void setID(String ID)
    {
        sID = ID;
    }
    public String getID()
    {
        return sID;
    }
}
