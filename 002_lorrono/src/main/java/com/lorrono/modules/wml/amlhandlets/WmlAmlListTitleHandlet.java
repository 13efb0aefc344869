/*
 * Places a list's title paragraph at the front of the list's top WML container. It handles the
 * WmlAmlListTitleHandletEvent posted by the list item connector handlet. It first asks, with a
 * synchronous event, for the top WML element of the event's parent path, then inserts the title's
 * WML element at child index 0 of that element. Afterwards it posts either an insufficient-memory
 * event or the add-element-handled event that closes out this element.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlListTitleHandletEvent;
import com.lorrono.modules.wml.events.WmlAmlGetTopWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
 * This is the AmlConnector which will chose the
 * correct handler for the Wml
 */
public class WmlAmlListTitleHandlet extends WmlAmlStylePathHandlet
{

    protected AxmlElement oCurrentAxmlElement;
    protected WmlElement wmlElement;
    protected int iChildIndex = 0;
    private static AmlPathInterface lastDisplayPath = null;
    private static boolean firstTime = true;
    private static WmlElement firstDisplayElement = null;

    /** Creates new WmlAmlListTitleHandlet */
    public WmlAmlListTitleHandlet()
    {
    }

    /**
     * Listens only for list title events.
     */
    public Vector getEvents()
    {
        Vector oReturnVector = new Vector();
        WmlEventDescriptor oWmlEventDescriptor = null;

        oWmlEventDescriptor =
                new WmlEventDescriptor("WmlAmlListTitleHandletEvent");
        oReturnVector.addElement(oWmlEventDescriptor);

        return oReturnVector;
    }

    /**
     * Every list title event scores 20.
     */
    public long wmlAmlStylePathRelevance()
    {
        long iReturnLong = 0;

         if (oCurrentEvent instanceof WmlAmlListTitleHandletEvent)
        {

            iReturnLong = 20;


        }

        return iReturnLong;
    }

    public void handleStylePathEvent()
    {

        boolean memoryError = false;

        if (oCurrentEvent instanceof WmlAmlListTitleHandletEvent)
        {
            try
            {
               WmlAmlListTitleHandletEvent wmlAmlListTitleHandletEvent = (WmlAmlListTitleHandletEvent) oCurrentEvent;
                WmlElement wmlElement = wmlAmlListTitleHandletEvent.getWmlElement();
                // The parent path carried by the event is used both to look up the top container
                // and as the path for the insertion.
                AmlPathInterface listItemPath = wmlAmlListTitleHandletEvent.getParentAmlPath();

              WmlElement removeDisplayElement = null;

                WmlAmlGetTopWmlElementStateHandlerEvent
                        wmlAmlGetTopWmlElementStateHandlerEvent = new
                        WmlAmlGetTopWmlElementStateHandlerEvent(listItemPath);
                // The container is read back from the same event object right after postEventNow
                // returns, so the lookup must be answered during that call.
                oHandlerManager.postEventNow(wmlAmlGetTopWmlElementStateHandlerEvent);

                WmlElement wmlContainer =
                        wmlAmlGetTopWmlElementStateHandlerEvent.
                        getWmlElement();

                // put the title first in the top container
                if (wmlContainer instanceof
                        com.lorrono.wml.WmlContainer)
                {
                   WmlAmlElementUtils.addWmlElement(oHandlerManager, listItemPath, wmlContainer,
                            wmlElement,0);
                }
            }
            catch (HandlerError he)
            {
                // Only an insufficient-memory cause is turned into a memory event; other
                // HandlerErrors fall through to the handled event.
                Exception ex = he.getException();
                if (ex instanceof
                        WmlAmlInsufficientMemoryException)
                {
                    memoryError = true;
                }
            }
            catch (Exception oException)
            {
                oHandlerLogger.logError(oException);
            }

            // The memory event goes out in place of the handled event, never alongside it.
            if (memoryError)
            {
                WmlAmlInsufficientMemoryHandlerEvent
                        insufficientMemoryEvent = new
                        WmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
                oHandlerManager.postEvent(insufficientMemoryEvent);
            }
            else
            {
                WmlAmlAddElementHandledHandletEvent wmlAddElementHandledEvent = null;

                wmlAddElementHandledEvent = new
                        WmlAmlAddElementHandledHandletEvent(oCurrentAmlPath,
                        oStyleXmlElement);
                oHandlerManager.postEvent(wmlAddElementHandledEvent);
            }
        }
    }
}
