/*
 * Builds a path-based handler event whose name is set from EVENT_NAME and which carries a single
 * HtmlElement. The two-argument constructor runs the no-argument one first, then stores the path
 * and the element. The element stays null until a setter or that constructor provides it.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlAddControlMenuElementHandlerEvent extends HtmlAmlPathHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlAddControlMenuElementHandlerEvent";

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

    public HtmlAmlAddControlMenuElementHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }


    public HtmlAmlAddControlMenuElementHandlerEvent(AmlPathInterface currentAmlPath, HtmlElement oHtmlElement) {
        // The name is assigned here, before the path and the element are set.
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
