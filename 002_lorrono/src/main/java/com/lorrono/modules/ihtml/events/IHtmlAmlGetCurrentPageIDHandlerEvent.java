/*
 * Event object whose only data is a string ID that stays null until setID is called, so readers of
 * getID must allow for null.
 */
package com.lorrono.modules.ihtml.events;

public class IHtmlAmlGetCurrentPageIDHandlerEvent extends IHtmlAmlHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetCurrentPageIDHandlerEvent";

    private String sID;

    public IHtmlAmlGetCurrentPageIDHandlerEvent() {
        super();

        setEventName(IHtmlAmlGetCurrentPageIDHandlerEvent.EVENT_NAME);
    }

    public void setID(String ID) {
        sID = ID;
    }

    public String getID() {
        return sID;
    }
}
