/*
 * Applies a text value to a CHtml element and counts its memory cost. chtmlAmlElementPathRelevance
 * both scores the event and stores its text in sCHtmlText, and handleElementPathEventNow later
 * reads that field, so the relevance call must come first for the same event. Handling posts, in
 * order and at once, a set-CHtml-text event, a text-state update and, for presentation elements
 * with non-empty text, a memory increase. It then throws a HandlerError if memory for the current
 * path is no longer sufficient.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.events.CHtmlAmlAddCHtmlTextStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetCHtmlTextHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetXmlCHtmlTextHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

public class CHtmlAmlSetXmlCHtmlTextHandlet extends CHtmlAmlElementPathHandlet
{
    /**
     * Text taken from the current event during the relevance check; it is state shared by the two
     * methods and is overwritten on each matching event.
     */
    protected String sCHtmlText;

    public Vector getEvents()
    {
        Vector events = new Vector();
        CHtmlEventDescriptor eventDescriptor =
            new CHtmlEventDescriptor("CHtmlAmlSetXmlCHtmlTextHandletEvent");
        events.addElement(eventDescriptor);
        return(events);
    } // getEvents()


    public long chtmlAmlElementPathRelevance()
    {
        long currentCHtmlAmlRelevance = 0;
        if(oCurrentEvent instanceof CHtmlAmlSetXmlCHtmlTextHandletEvent)
        {
            CHtmlAmlSetXmlCHtmlTextHandletEvent setCHtmlTextEvent =
                (CHtmlAmlSetXmlCHtmlTextHandletEvent)oCurrentEvent;
            // Saved as a side effect of scoring; handleElementPathEventNow has no other source for
            // the text.
            sCHtmlText = setCHtmlTextEvent.getCHtmlText();

            // relevance is based on the priority done to the 'currentEvent'.
            currentCHtmlAmlRelevance = 20L;
        } // if(oCurrentEvent instanceof CHtmlAmlSetXmlCHtmlTextHandletEvent)

        return(currentCHtmlAmlRelevance);
    } // chtmlAmlElementPathRelevance()



    public void handleElementPathEventNow()
        throws HandlerError
    {
        if(oCurrentEvent instanceof CHtmlAmlSetXmlCHtmlTextHandletEvent)
        {
            CHtmlAmlSetCHtmlTextHandletEvent setCHtmlTextEvent =
                new CHtmlAmlSetCHtmlTextHandletEvent(oCHtmlElement, sCHtmlText);
            // Posted first, so the text-state and memory events follow it in a fixed order.
            oHandlerManager.postEventNow(setCHtmlTextEvent);

            // update the cHtmlTextState
            CHtmlAmlAddCHtmlTextStateHandlerEvent addCHtmlTextStateEvent =
                new CHtmlAmlAddCHtmlTextStateHandlerEvent(oCurrentAmlPath, oCHtmlElement);
            oHandlerManager.postEventNow(addCHtmlTextStateEvent);

            // Only presentation elements add to the memory count; for other elements nothing is
            // added, but the memory check below still runs.
            if(CHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oCHtmlElement) == true)
            {
                // update the current memory
                long addMemory = 0;

                // The cost is the byte length of the text in the platform default charset; for
                // example "abc" adds 3, and a character that encodes to two bytes adds 2.
                addMemory += (long)sCHtmlText.getBytes().length;

                // Empty text gives 0, and no memory event is posted for it.
                if(addMemory != 0)
                {
                    CHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent =
                        new CHtmlAmlAddCurrentMemoryHandlerEvent(oCurrentAmlPath, addMemory);
                    oHandlerManager.postEventNow(addCurrentMemoryEvent);
                } // if(addMemory != 0)
            } // if(CHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oCHtmlElement) == true)

            // Runs after all updates have been posted, so the text is already set when the
            // HandlerError is thrown.
            if(CHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath) == false)
            {
                throw(new HandlerError(new CHtmlAmlInsufficientMemoryException()));
            } // if(CHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath) == false)

        } // if(oCurrentEvent instanceof CHtmlAmlSetXmlCHtmlTextHandletEvent)

    } // handleElementPathEventNow()

}
