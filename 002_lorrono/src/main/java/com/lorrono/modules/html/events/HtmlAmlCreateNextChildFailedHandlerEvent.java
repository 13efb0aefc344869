/*
 * Builds a handler event with no path, whose name is set from EVENT_NAME and which carries an
 * HtmlAmlHandlerError. The one-argument constructor runs the no-argument one first, then stores
 * the error. The error stays null when the event is built without it or setHtmlAmlHandlerError is
 * never called.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.html.errors.HtmlAmlHandlerError;

public class HtmlAmlCreateNextChildFailedHandlerEvent extends HtmlAmlHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlCreateNextChildFailedHandlerEvent";


    /*
     *
     * Instance Values
     *
     */

    private HtmlAmlHandlerError oHtmlAmlHandlerError;

    /*
     *
     * Constructors
     *
     */

    public HtmlAmlCreateNextChildFailedHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }

    
    /**
     * Sets the name through this(), then stores the error as passed. A null argument is stored
     * unchanged.
     */
    public HtmlAmlCreateNextChildFailedHandlerEvent(HtmlAmlHandlerError oHtmlAmlHandlerError) {
        this();
        setHtmlAmlHandlerError(oHtmlAmlHandlerError);
    }


    /*
     *
     * Public methods
     *
     */

    public void setHtmlAmlHandlerError(HtmlAmlHandlerError oHtmlAmlHandlerError) {
         this.oHtmlAmlHandlerError = oHtmlAmlHandlerError;
    }
    
    public HtmlAmlHandlerError getHtmlAmlHandlerError() {
        return this.oHtmlAmlHandlerError;
    }

}
