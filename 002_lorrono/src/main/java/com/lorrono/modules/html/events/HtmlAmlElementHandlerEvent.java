/*
 * Builds a handler event with no path, whose name is set from EVENT_NAME and which carries a
 * single AxmlElement. The one-argument constructor runs the no-argument one first, then stores the
 * element. The element stays null until it is set.
 */
package com.lorrono.modules.html.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class HtmlAmlElementHandlerEvent extends HtmlAmlHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlElementHandlerEvent";


    /*
     *
     * Instance Values
     *
     */

    private AxmlElement oCurrentAmlElement;
    
    
    /*
     *
     * Constructors
     *
     */

    public HtmlAmlElementHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }

    /**
     * Sets the name through this(), then stores the element as passed, including null.
     */
    public HtmlAmlElementHandlerEvent(AxmlElement currentAmlElement) {
        this();
        setAmlElement(currentAmlElement);
    }


    /*
     *
     * Public methods
     *
     */

    public void setAmlElement(AxmlElement oCurrentAmlElement) {
        this.oCurrentAmlElement = oCurrentAmlElement;   
    }

    public AxmlElement getAmlElement() {
        return this.oCurrentAmlElement;   
    }

}
