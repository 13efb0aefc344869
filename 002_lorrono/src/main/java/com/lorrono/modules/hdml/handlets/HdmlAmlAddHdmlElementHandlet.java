/*
 * Inserts a child HDML element into a parent HDML element, either appended or at a given index.
 * hdmlAmlRelevance copies the parent, child and index from a matching event into fields, and
 * handleEventNow performs the insertion from those fields. Scoring must therefore happen first on
 * the same event. An insertion the parent refuses is rethrown as a HandlerError.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.exceptions.HdmlElementCannotBeAddedException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlAddHdmlElementHandlet
    extends HdmlAmlHandlet
{
    protected HdmlElement oHdmlElement;
    protected HdmlElement oChildHdmlElement;
    /**
     * An index of -1 means append. Any other value is passed to addHdmlElementAt as a position, so
     * 0 would insert before the current first child.
     */
    protected int iChildIndex;

    // child index meaning "append as the last child"
    private final static int LAST_ELEMENT_ID = -1;

    // --------------------------------
    public HdmlAmlAddHdmlElementHandlet()
    {
        super();
    }

    // --------------------------------
    public Vector getEvents()
    {
        Vector events = new Vector();
        HdmlEventDescriptor element = null;

        element = new HdmlEventDescriptor("HdmlAmlAddHdmlElementHandletEvent");
        events.addElement(element);

        return (events);
    }


    public long hdmlAmlRelevance()
    {
        long currentHdmlAmlRelevance = 0;

        if (oCurrentEvent instanceof HdmlAmlAddHdmlElementHandletEvent)
        {
            HdmlAmlAddHdmlElementHandletEvent addChildEvent = (HdmlAmlAddHdmlElementHandletEvent) oCurrentEvent;
            oHdmlElement = addChildEvent.getHdmlElement();
            oChildHdmlElement = addChildEvent.getChildHdmlElement();
            // The index is stored as given, and range checks are left to the parent element's
            // insertion method.
            iChildIndex = addChildEvent.getChildIndex();
            currentHdmlAmlRelevance = 20;
        }

        return (currentHdmlAmlRelevance);
    }

    // --------------------------------
    public void handleEventNow()
        throws HandlerError
    {
        if (oCurrentEvent instanceof HdmlAmlAddHdmlElementHandletEvent)
        {
            try
            {
                // A match with the append marker takes the path without a position, so -1 is never
                // used as an index.
                if (iChildIndex == LAST_ELEMENT_ID)
                {
                    oHdmlElement.addHdmlElement(oChildHdmlElement);
                }
                else
                {
                    oHdmlElement.addHdmlElementAt(oChildHdmlElement, iChildIndex);
                }
            }
            catch (HdmlElementCannotBeAddedException we)
            {
              // Wrapped so the refusal reaches the poster through the HandlerError that
              // handleEventNow declares.
              throw new HandlerError(we);
            }
        }
    }

}
