/*
 * Builds a state handler event whose name is set from EVENT_NAME and which carries an HtmlElement
 * together with an attribute name. The three-argument constructor runs the no-argument one first,
 * then stores the path, the element and the name. Each field stays null until it is set.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlAddHtmlAttributeStateHandlerEvent extends HtmlAmlStateHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlAddHtmlAttributeStateHandlerEvent";

    /*
     *
     * Instance Values
     *
     */

    HtmlElement oHtmlElement;
    /**
     * Holds the attribute name exactly as passed in. The setter makes no check, so null or empty
     * strings pass through unchanged.
     */
    String sHtmlAttrName;

    /*
     *
     * Constructors
     *
     */

    public HtmlAmlAddHtmlAttributeStateHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }


    public HtmlAmlAddHtmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, HtmlElement oHtmlElement, String sHtmlAttrName) {
        // The event name is set first, and the path, element and attribute name follow in that
        // order.
        this();
        setAmlPath(currentAmlPath);
        setHtmlElement(oHtmlElement);
        setHtmlAttrName(sHtmlAttrName);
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

    public void setHtmlAttrName(String sHtmlAttrName) {
        this.sHtmlAttrName = sHtmlAttrName;
    }
    
    public String getHtmlAttrName() {
        return this.sHtmlAttrName;
    }

}
