/*
 * Handlet that sets one attribute on a JHtml element when a JHtmlAmlAddJHtmlAttributeHandletEvent
 * arrives. jhtmlAmlRelevance copies the element, name and value from the event into fields and
 * returns 20. handleEventNow then applies them with addJHtmlAttribute, so it depends on the
 * relevance call having run first for the same event. It extends JHtmlAmlHandlet and does its work
 * in handleEventNow, unlike the style-path handlets in this package.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.exceptions.JHtmlAttributeCannotBeAddedException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddJHtmlAttributeHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlAddJHtmlAttributeHandlet extends JHtmlAmlHandlet {

    /**
     * These fields are overwritten on each matching event, so they hold only the latest request.
     */
    protected JHtmlElement oJHtmlElement;

    protected String sJHtmlName;

    protected String sJHtmlValue;

    public JHtmlAmlAddJHtmlAttributeHandlet() {
    }

    public Vector getEvents() {

        // create a vector of the events that this handlet should subscribe to.
        Vector oEvents = new Vector();

        // register as an observer of added attributes
        JHtmlEventDescriptor oAddJHtmlAttributeHandletEventDescriptor = new JHtmlEventDescriptor(
                "JHtmlAmlAddJHtmlAttributeHandletEvent");
        oEvents.addElement(oAddJHtmlAttributeHandletEventDescriptor);

        return oEvents;
    }

    public long jhtmlAmlRelevance() {

        long lRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlAddJHtmlAttributeHandletEvent) {

            JHtmlAmlAddJHtmlAttributeHandletEvent oAddJHtmlAttributeHandletEvent = (JHtmlAmlAddJHtmlAttributeHandletEvent) oCurrentEvent;

            oJHtmlElement = oAddJHtmlAttributeHandletEvent.getJHtmlElement();
            sJHtmlName = oAddJHtmlAttributeHandletEvent.getJHtmlName();
            sJHtmlValue = oAddJHtmlAttributeHandletEvent.getJHtmlValue();

            lRelevance = 20;
        }

        return lRelevance;
    }

    public void handleEventNow()
            throws HandlerError {

        if (oCurrentEvent instanceof JHtmlAmlAddJHtmlAttributeHandletEvent) {

            try {
                oJHtmlElement.addJHtmlAttribute(sJHtmlName, sJHtmlValue);

            } catch (JHtmlAttributeCannotBeAddedException we) {
                // The add failure is wrapped so that it leaves handleEventNow as the HandlerError
                // the method declares.
                throw new HandlerError(we);
            }
        }
    }
}
