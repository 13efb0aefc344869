/*
 * Adds a single name and value attribute to a given HDML element. hdmlAmlRelevance copies the
 * element, name and value from a matching event into fields, and handleEventNow then applies them,
 * so the two must run in that order on the same event. A refused attribute is rethrown as a
 * HandlerError, which lets callers posting the event see the failure.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddHdmlAttributeHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlAddHdmlAttributeHandlet
    extends HdmlAmlHandlet
{
    /**
     * Together with the two string fields, this holds the event's payload between relevance
     * scoring and handling.
     */
    protected HdmlElement oHdmlElement;
    protected String sHdmlName;
    protected String sHdmlValue;


    public Vector getEvents()
    {
        Vector events = new Vector();
        HdmlEventDescriptor element = null;
        element = new HdmlEventDescriptor("HdmlAmlAddHdmlAttributeHandletEvent");
        events.addElement(element);
        return (events);
    }

    public long hdmlAmlRelevance()
    {
        long currentHdmlAmlRelevance = 0;
        if (oCurrentEvent instanceof HdmlAmlAddHdmlAttributeHandletEvent)
        {
            HdmlAmlAddHdmlAttributeHandletEvent addAttributeEvent = (HdmlAmlAddHdmlAttributeHandletEvent) oCurrentEvent;

            // All three values are read here rather than in handleEventNow, which uses only the
            // fields.
            oHdmlElement = addAttributeEvent.getHdmlElement();
            sHdmlName = addAttributeEvent.getHdmlName();
            sHdmlValue = addAttributeEvent.getHdmlValue();
            currentHdmlAmlRelevance = 20;
        }
        return (currentHdmlAmlRelevance);
    }

    public void handleEventNow()
        throws HandlerError
    {
        if (oCurrentEvent instanceof HdmlAmlAddHdmlAttributeHandletEvent)
        {
            try
            {
                oHdmlElement.addHdmlAttribute(sHdmlName, sHdmlValue);
            }
            catch (HdmlAttributeCannotBeAddedException we)
            {
              // Wrapped because handleEventNow may only throw HandlerError; the original exception
              // stays reachable through it.
              throw new HandlerError(we);
            }
        }
    }



}
