/*
 * Adds a named attribute to a given WML element in response to a
 * WmlAmlAddWmlAttributeHandletEvent. getEvents advertises that one event name. wmlAmlRelevance
 * recognises the event and copies its element, name and value into fields, and handleEventNow
 * applies them with addWmlAttribute. handleEventNow reads only those fields, so it depends on
 * wmlAmlRelevance having run for the same current event first.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddWmlAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.exceptions.WmlAttributeCannotBeAddedException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlAddWmlAttributeHandlet extends WmlAmlHandlet
{

    // -----------------------------------------------------------------------------
    // protected instance variables
    // -----------------------------------------------------------------------------

    protected WmlElement oWmlElement;
    /**
     * Name and value are captured together with oWmlElement by wmlAmlRelevance and stay set until
     * the next matching event overwrites them.
     */
    protected String sWmlName;
    protected String sWmlValue;

    // -----------------------------------------------------------------------------
    // public instance methods
    // -----------------------------------------------------------------------------

    public Vector getEvents()
    {
        Vector oEvents = new Vector();

        // ---

        WmlEventDescriptor oWmlEventDescriptor
            = new WmlEventDescriptor("WmlAmlAddWmlAttributeHandletEvent");

        oEvents.addElement(oWmlEventDescriptor);

        // ---

        return oEvents;
    }

    /**
     * Returns 20 for the add-attribute event and 0 for anything else. The relevance check is also
     * the only place where the event's payload is copied into this handlet.
     */
    public long wmlAmlRelevance()
    {
        long lCurrentWmlAmlRelevance = 0;
        
        // ---

        if (oCurrentEvent instanceof WmlAmlAddWmlAttributeHandletEvent)
        {
            WmlAmlAddWmlAttributeHandletEvent oAddAttributeEvent
                = (WmlAmlAddWmlAttributeHandletEvent)oCurrentEvent;

            this.oWmlElement = oAddAttributeEvent.getWmlElement();
            this.sWmlName = oAddAttributeEvent.getWmlName();
            this.sWmlValue = oAddAttributeEvent.getWmlValue();

            // ---

            // run this 
            lCurrentWmlAmlRelevance = 20;
        }

        // ---

        return lCurrentWmlAmlRelevance;
    }

    public void handleEventNow() throws HandlerError
    {
        if (oCurrentEvent instanceof WmlAmlAddWmlAttributeHandletEvent)
        {
            try
            {
                oWmlElement.addWmlAttribute(sWmlName, sWmlValue);
            }
            catch (WmlAttributeCannotBeAddedException we)
            {
                // The element's add failure is wrapped so callers only have to handle
                // HandlerError.
                throw new HandlerError(we);
            }
        }
    }

}
