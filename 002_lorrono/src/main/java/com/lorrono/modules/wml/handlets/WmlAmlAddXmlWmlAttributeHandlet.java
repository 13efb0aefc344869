/*
 * Adds an attribute to the WML element of the current element path and keeps memory accounting in
 * step with it. wmlAmlElementPathRelevance copies the name and value from the event into fields.
 * handleElementPathEventNow adds them to the inherited oWmlElement, reports the attribute's length
 * through a synchronous WmlAmlAddCurrentMemoryHandlerEvent for presentation elements, and finally
 * checks whether memory is still sufficient. A shortage is reported as a HandlerError wrapping
 * WmlAmlInsufficientMemoryException, which the simple and AML attribute handlets test for.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.errors.WmlAmlHandlerError;
import com.lorrono.modules.wml.events.WmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlWmlAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.exceptions.WmlAttributeCannotBeAddedException;

import java.util.Vector;

public class WmlAmlAddXmlWmlAttributeHandlet extends WmlAmlElementPathHandlet
{

    // -----------------------------------------------------------------------------
    // protected instance variables
    // -----------------------------------------------------------------------------

    protected String sWmlName;
    /**
     * Name and value are set only by wmlAmlElementPathRelevance, so handling relies on relevance
     * having run for the same event.
     */
    protected String sWmlValue;

    // -----------------------------------------------------------------------------
    // public instance methods
    // -----------------------------------------------------------------------------

    public Vector getEvents()
    {
        Vector oEvents = new Vector();

        // ---

        WmlEventDescriptor oWmlEventDescriptor
            = new WmlEventDescriptor("WmlAmlAddXmlWmlAttributeHandletEvent");

        oEvents.addElement(oWmlEventDescriptor);

        // ---

        return oEvents;
    }

    public long wmlAmlElementPathRelevance()
    {
        long lCurrentWmlAmlRelevance = 0;

        // ---

        if (oCurrentEvent instanceof WmlAmlAddXmlWmlAttributeHandletEvent)
        {
            WmlAmlAddXmlWmlAttributeHandletEvent oAddAttributeEvent
                = (WmlAmlAddXmlWmlAttributeHandletEvent)oCurrentEvent;

            this.sWmlName = oAddAttributeEvent.getWmlName();
            this.sWmlValue = oAddAttributeEvent.getWmlValue();

            // ---

            // run this
            lCurrentWmlAmlRelevance = 20;
        }

        // ---

        return lCurrentWmlAmlRelevance;
    }

    public void handleElementPathEventNow() throws HandlerError
    {
        if (oCurrentEvent instanceof WmlAmlAddXmlWmlAttributeHandletEvent)
        {
            try
            {
                this.oWmlElement.addWmlAttribute(this.sWmlName, this.sWmlValue);
            }
            catch (WmlAttributeCannotBeAddedException we)
            {
                // An add failure is reported as WmlAmlHandlerError, distinct from the plain
                // HandlerError used for the memory shortage below, and it skips the memory steps
                // entirely.
                throw new WmlAmlHandlerError(we);
            }

            // account for the memory used by the new attribute
            if(WmlAmlElementUtils.isPresentationElement(oHandlerManager, this.oWmlElement))
            {
                long lAddMemory = -1;
                lAddMemory = this.oWmlElement.getWmlAttributeLength(sWmlName);
                // Only a positive length is accounted. For example, a length of 12 posts an
                // add-memory event of 12, while a length of 0 or less is at most logged at debug
                // level.
                if(lAddMemory > 0)
                {
                    WmlAmlAddCurrentMemoryHandlerEvent oAddCurrentMemoryEvent
                        = new WmlAmlAddCurrentMemoryHandlerEvent(
                                    this.oCurrentAmlPath, lAddMemory);

                                    this.oHandlerManager.postEventNow(oAddCurrentMemoryEvent);
                }
                else
                {
                    if(this.oHandlerLogger.debugEnabled())
                    {
                        this.oHandlerLogger.logDebug("Attribute occupying no memory"
                                                +  " element = " + this.oWmlElement
                                                + " name = " + this.sWmlName);
                    }
                }
            }
             
            // This check runs for every element, presentation or not, after the attribute has been
            // added, so a shortage leaves the attribute in place while the error is thrown.
            if(!WmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath))
            {
                HandlerError oHandlerError = new HandlerError(new WmlAmlInsufficientMemoryException());
                throw oHandlerError;
            }
        }
    }

}
