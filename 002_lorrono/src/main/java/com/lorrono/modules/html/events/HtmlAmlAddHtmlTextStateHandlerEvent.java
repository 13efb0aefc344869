/*
 * Builds a state handler event whose name is set from EVENT_NAME and which carries one
 * HtmlElement. The two-argument constructor runs the no-argument one first, then stores the path
 * and the element. The element remains null until it is set.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlAddHtmlTextStateHandlerEvent extends HtmlAmlStateHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlAddHtmlTextStateHandlerEvent";

    /*
     *
     * Instance Values
     *
     */

    HtmlElement oHtmlElement;
    
    /*
     *
     * Constructors
     *
     */

    public HtmlAmlAddHtmlTextStateHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }


    public HtmlAmlAddHtmlTextStateHandlerEvent(AmlPathInterface currentAmlPath, HtmlElement oHtmlElement) {
        // The event name is fixed first, then the path and element are stored.
        this();
        setAmlPath(currentAmlPath);
        setHtmlElement(oHtmlElement);
    }



    /*
     *
     * Public methods
     *
     */

    public void setHtmlElement(HtmlElement oHtmlElement) {
        this.oHtmlElement = oHtmlElement;   
    }

    public HtmlElement getHtmlElement() {
        return this.oHtmlElement;   
    }

}
