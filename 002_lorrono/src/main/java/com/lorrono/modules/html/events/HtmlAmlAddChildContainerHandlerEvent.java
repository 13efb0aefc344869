/*
 * Builds a path-based handler event whose name is set from EVENT_NAME and which carries an
 * HtmlElement plus an optional child position. The constructors that take arguments all reach the
 * no-argument one first, so the name is fixed before the path, element and index are stored.
 * Callers read the payload back through the getters.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlAddChildContainerHandlerEvent extends HtmlAmlPathHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlAddChildContainerHandlerEvent";

    /*
     *
     * Instance Values
     *
     */

    HtmlElement oHtmlElement;
    /**
     * Defaults to -1, the same value the two-argument constructor passes. An event built with the
     * no-argument constructor and never given an index therefore also reports no explicit
     * position.
     */
    int iChildIndex = -1;

    
    /*
     *
     * Constructors
     *
     */

    public HtmlAmlAddChildContainerHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }


    // A child index of -1 means no explicit position
    public HtmlAmlAddChildContainerHandlerEvent(AmlPathInterface currentAmlPath, HtmlElement oHtmlElement) {
        this(currentAmlPath, oHtmlElement, -1);
    }

    public HtmlAmlAddChildContainerHandlerEvent(AmlPathInterface currentAmlPath, HtmlElement oHtmlElement, int iChildIndex) {
        // Calling the no-argument constructor first sets the event name before setAmlPath,
        // setHtmlElement and setChildIndex store the payload.
        this();
        setAmlPath(currentAmlPath);
        setHtmlElement(oHtmlElement);
        setChildIndex(iChildIndex);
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

    public void setChildIndex(int iChildIndex) {
        this.iChildIndex = iChildIndex;   
    }

    public int getChildIndex() {
        return this.iChildIndex;   
    }

}
