/*
 * Event that carries an AxmlElement rather than an AML path, under the name held in EVENT_NAME.
 * Both constructors set that name, and the element stays null until it is supplied.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class CHtmlAmlElementHandlerEvent extends CHtmlAmlHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlElementHandlerEvent";
    /**
     * The current Aml element.
     */
    private AxmlElement oCurrentAmlElement;

    public CHtmlAmlElementHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlElementHandlerEvent(AxmlElement currentAmlElement)
    {
        // Sets the event name before the element is stored.
        this();
        setAmlElement( currentAmlElement );
    }

    public void setAmlElement( AxmlElement currentAmlElement )
    {
        oCurrentAmlElement = currentAmlElement;
    }

    public AxmlElement getAmlElement() 
    {
        return( oCurrentAmlElement );
    }
}
