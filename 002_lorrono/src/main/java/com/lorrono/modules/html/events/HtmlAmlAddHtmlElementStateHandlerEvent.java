/*
 * Builds a state handler event whose name is set from EVENT_NAME and which carries one
 * HtmlElement. The two-argument constructor runs the no-argument one first, then stores the path
 * and the element. The element stays null until it is set.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlAddHtmlElementStateHandlerEvent extends HtmlAmlStateHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlAddHtmlElementStateHandlerEvent";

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

    public HtmlAmlAddHtmlElementStateHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }


    public HtmlAmlAddHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath, HtmlElement oHtmlElement) {
        // Delegating here sets the event name before the path and element are assigned.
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
