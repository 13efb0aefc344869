/*
 * Inserts a child WML element into a parent in response to a WmlAmlAddWmlElementHandletEvent.
 * wmlAmlRelevance recognises the event and stores the parent, child and index in fields.
 * handleEventNow then either appends or inserts at a position, depending on the stored index, and
 * reports any refusal as a HandlerError. The stored fields are the only hand-off between the two
 * calls, so relevance must be evaluated for an event before it is handled.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddWmlElementHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.exceptions.WmlElementCannotBeAddedException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlAddWmlElementHandlet extends WmlAmlHandlet
{

    // -----------------------------------------------------------------------------
    // private static variables
    // -----------------------------------------------------------------------------

    private static final int LAST_ELEMENT_ID = -1;

    // -----------------------------------------------------------------------------
    // protected instance variables
    // -----------------------------------------------------------------------------

    protected WmlElement oWmlElement;
    protected WmlElement oChildWmlElement;
    /**
     * Copied from the event by wmlAmlRelevance and compared with LAST_ELEMENT_ID to choose between
     * appending and positional insertion.
     */
    protected int iChildIndex;

    // -----------------------------------------------------------------------------
    // public instance methods
    // -----------------------------------------------------------------------------

    public Vector getEvents()
    {
        Vector oEvents = new Vector();

        // ---

        WmlEventDescriptor oWmlEventDescriptor
            = new WmlEventDescriptor("WmlAmlAddWmlElementHandletEvent");

        oEvents.addElement(oWmlEventDescriptor);

        // ---

        return oEvents;
    }

    public long wmlAmlRelevance()
    {
        long lCurrentWmlAmlRelevance = 0;
        
        // ---

        if (oCurrentEvent instanceof WmlAmlAddWmlElementHandletEvent)
        {
            WmlAmlAddWmlElementHandletEvent oAddChildEvent
                = (WmlAmlAddWmlElementHandletEvent)oCurrentEvent;

            this.oWmlElement = oAddChildEvent.getWmlElement();
            this.oChildWmlElement = oAddChildEvent.getChildWmlElement();
            this.iChildIndex = oAddChildEvent.getChildIndex();


            // ---

            // run this 
            lCurrentWmlAmlRelevance = 20;
        }

        // ---

        return lCurrentWmlAmlRelevance;
    }

    public void handleEventNow() throws HandlerError
    {
        if (oCurrentEvent instanceof WmlAmlAddWmlElementHandletEvent)
        {
            try
            {
                if (iChildIndex == LAST_ELEMENT_ID)
                {
                    // append the child at the end
                    oWmlElement.addWmlElement(oChildWmlElement);
                }
                else
                {
                    // insert the child at the given index
                    oWmlElement.addWmlElementAt(oChildWmlElement, iChildIndex);
                }
            }
            catch (WmlElementCannotBeAddedException we)
            {
                // Both the append and the positional insert report failure through the same
                // exception, which is wrapped so the caller sees a HandlerError.
                throw new HandlerError(we);
            }
        }
    }

}
