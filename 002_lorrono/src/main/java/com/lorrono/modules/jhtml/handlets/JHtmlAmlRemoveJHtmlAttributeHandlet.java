/*
 * Removes a named attribute from a JHtmlElement on request. The relevance step claims a
 * remove-attribute event at 20 and copies its element and attribute name into fields.
 * handleEventNow calls removeJHtmlAttribute on that element, so it depends on the relevance step
 * having run for the same event.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlRemoveJHtmlAttributeHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlRemoveJHtmlAttributeHandlet extends JHtmlAmlHandlet {

    /**
     * Target element, taken from the event during the relevance step.
     */
    protected JHtmlElement oJHtmlElement;
    /**
     * Name of the attribute to remove, taken from the same event.
     */
    protected String sJHtmlName;

    public JHtmlAmlRemoveJHtmlAttributeHandlet () {
        super();
    }

    public Vector getEvents () {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = 
                                    new JHtmlEventDescriptor("JHtmlAmlRemoveJHtmlAttributeHandletEvent");

        oEvents.addElement(oEventDescriptor);

        return oEvents;
    }

    public long jhtmlAmlRelevance () {

        long currentJHtmlAmlRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlRemoveJHtmlAttributeHandletEvent) {

            JHtmlAmlRemoveJHtmlAttributeHandletEvent addAttributeEvent = 
                                    (JHtmlAmlRemoveJHtmlAttributeHandletEvent) oCurrentEvent;

            oJHtmlElement = addAttributeEvent.getJHtmlElement();

            sJHtmlName = addAttributeEvent.getJHtmlName();

            currentJHtmlAmlRelevance = 20;
        }

        return currentJHtmlAmlRelevance;
    }

    public void handleEventNow () throws HandlerError {

        if (oCurrentEvent instanceof JHtmlAmlRemoveJHtmlAttributeHandletEvent) {

            // A null element from the event would throw NullPointerException here, and it
            // propagates to the caller.
            oJHtmlElement.removeJHtmlAttribute(sJHtmlName);
        }
    }
}
