/*
 * Event holding a CHtmlElement, inherited from the element event, together with a name string. The
 * two-argument constructor runs this() to set the event name, then stores the element and the
 * name. The no-argument form leaves both null.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;

/**
 * Used to remove an attribute from a CHtmlElement.
 *
 */
public class CHtmlAmlRemoveCHtmlAttributeHandletEvent extends CHtmlAmlElementHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlRemoveCHtmlAttributeHandletEvent";

    String oCHtmlName;

    public CHtmlAmlRemoveCHtmlAttributeHandletEvent() {
        super();

        setEventName(CHtmlAmlRemoveCHtmlAttributeHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlRemoveCHtmlAttributeHandletEvent(CHtmlElement chtmlElement, String chtmlName) {

        this();

        setCHtmlElement(chtmlElement);
        setCHtmlName(chtmlName);
    }

    public void setCHtmlName(String chtmlName) {
        this.oCHtmlName = chtmlName;
    }

    public String getCHtmlName() {
        return this.oCHtmlName;
    }
}
