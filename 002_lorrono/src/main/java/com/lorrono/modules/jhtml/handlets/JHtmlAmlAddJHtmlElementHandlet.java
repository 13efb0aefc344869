/*
 * Handlet that inserts a child JHtml element into a parent on JHtmlAmlAddJHtmlElementHandletEvent.
 * jhtmlAmlRelevance copies the parent, the child and the index from the event into fields and
 * returns 20. handleEventNow then appends the child when the index is -1, or inserts it at the
 * given index otherwise. A JHtmlElementCannotBeAddedException from either call leaves as a
 * HandlerError.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.exceptions.JHtmlElementCannotBeAddedException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlAddJHtmlElementHandlet extends JHtmlAmlHandlet {

    // child index meaning "append as the last element"
    private static final int LAST_ELEMENT_ID = -1;

    protected JHtmlElement oJHtmlElement;

    protected JHtmlElement oChildJHtmlElement;

    /**
     * Set from the event: -1 selects appending, and any other value is used as an insert position.
     */
    protected int iChildIndex;

    public JHtmlAmlAddJHtmlElementHandlet() {
    }

    public Vector getEvents() {

        // create a vector of the events that this handlet should subscribe to.
        Vector oEvents = new Vector();

        // register as an observer of added elements
        JHtmlEventDescriptor oAddJHtmlElementHandletEventDescriptor = new JHtmlEventDescriptor(
                "JHtmlAmlAddJHtmlElementHandletEvent");
        oEvents.addElement(oAddJHtmlElementHandletEventDescriptor);

        return oEvents;
    }

    public long jhtmlAmlRelevance() {

        long lRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlAddJHtmlElementHandletEvent) {

            JHtmlAmlAddJHtmlElementHandletEvent oAddJHtmlElementHandletEvent = (JHtmlAmlAddJHtmlElementHandletEvent) oCurrentEvent;

            oJHtmlElement = oAddJHtmlElementHandletEvent.getJHtmlElement();
            oChildJHtmlElement = oAddJHtmlElementHandletEvent.getChildJHtmlElement();
            iChildIndex = oAddJHtmlElementHandletEvent.getChildIndex();

            lRelevance = 20;
        }

        return lRelevance;
    }

    public void handleEventNow()
            throws HandlerError {

        if (oCurrentEvent instanceof JHtmlAmlAddJHtmlElementHandletEvent) {

            try {

                // Example: an index of -1 calls addJHtmlElement to append, while an index of 0
                // calls addJHtmlElementAt with 0. Other negative values are passed to
                // addJHtmlElementAt unchanged.
                if (iChildIndex == LAST_ELEMENT_ID) {

                    oJHtmlElement.addJHtmlElement(oChildJHtmlElement);

                } else {

                    oJHtmlElement.addJHtmlElementAt(oChildJHtmlElement, iChildIndex);
                }

            } catch (JHtmlElementCannotBeAddedException we) {
                throw new HandlerError(we);
            }
        }
    }
}
