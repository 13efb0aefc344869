/*
 * Name-only event with one String ID slot. Its sole constructor leaves the ID null until setID is
 * called, and getID then returns it.
 */
package com.lorrono.modules.jhtml.events;

public class JHtmlAmlGetPreviousPageIDHandlerEvent extends JHtmlAmlHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetPreviousPageIDHandlerEvent";

    private String sID;

    public JHtmlAmlGetPreviousPageIDHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }


    public void setID(String ID)
    {
        this.sID = ID;
    }

    public String getID()
    {
        return this.sID;
    }

}
