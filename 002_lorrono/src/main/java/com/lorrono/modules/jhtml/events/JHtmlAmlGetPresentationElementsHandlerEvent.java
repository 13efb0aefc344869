/*
 * Event that holds a raw Hashtable of presentation elements. It is stored with setJHtmlElements
 * and read with getJHtmlElements, and stays null until it is set.
 */
package com.lorrono.modules.jhtml.events;

import java.util.Hashtable;

public class JHtmlAmlGetPresentationElementsHandlerEvent extends JHtmlAmlHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetPresentationElementsHandlerEvent";

    /**
     * Raw Hashtable, so neither key nor value types are checked at compile time. The getter
     * returns this same table object, not a copy.
     */
    private Hashtable oJHtmlElements;

    public JHtmlAmlGetPresentationElementsHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }


    public void setJHtmlElements(Hashtable jhtmlElements)
    {
        this.oJHtmlElements = jhtmlElements;
    }

    public Hashtable getJHtmlElements()
    {
        return this.oJHtmlElements;
    }

}
