/*
 * Clears the text of the inherited current IHtml element on an AML element path and keeps state
 * and memory in step. It measures the existing text and posts the event that resets it. It then
 * posts an event that removes the path's recorded text state, and a memory decrement only for a
 * non-zero size. Last, it fails with HandlerError if the path's memory is insufficient.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.exceptions.IHtmlTextNotSetException;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveIHtmlTextStateHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlResetIHtmlTextHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlResetXmlIHtmlTextHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

public class IHtmlAmlResetXmlIHtmlTextHandlet extends IHtmlAmlElementPathHandlet
{

    public IHtmlAmlResetXmlIHtmlTextHandlet()
    {

    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        IHtmlEventDescriptor setXmlTextEvent = new IHtmlEventDescriptor("IHtmlAmlResetXmlIHtmlTextHandletEvent");

        events.addElement(setXmlTextEvent);

        return events;
    }



    /**
     * Takes no data from the event. A match just scores 20, and handling works on the inherited
     * element and path.
     */
    public long ihtmlAmlElementPathRelevance()
    {
        long currentIHtmlAmlRelevance = 0L;

        if (oCurrentEvent instanceof IHtmlAmlResetXmlIHtmlTextHandletEvent)
        {
            IHtmlAmlResetXmlIHtmlTextHandletEvent setIHtmlTextEvent = (IHtmlAmlResetXmlIHtmlTextHandletEvent) oCurrentEvent;

            currentIHtmlAmlRelevance = 20;
        }

        return currentIHtmlAmlRelevance;

    }

    public void handleElementPathEventNow()
        throws HandlerError
    {
        if (oCurrentEvent instanceof IHtmlAmlResetXmlIHtmlTextHandletEvent)
        {
            long lremoveMemory = 0L;

            // only presentation elements count towards the memory used
            if (IHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oIHtmlElement))
            {
                try
                {
                    // The text is measured before the reset event is posted, so the size is that
                    // of the text being cleared, counted in bytes of the platform default charset.
                    String contents = oIHtmlElement.getText();

                    lremoveMemory += contents.getBytes().length;
                }
                catch (IHtmlTextNotSetException je ) 
                {
                }
            }


            IHtmlAmlResetIHtmlTextHandletEvent resetIHtmlTextEvent = new IHtmlAmlResetIHtmlTextHandletEvent(oIHtmlElement);

            oHandlerManager.postEventNow( resetIHtmlTextEvent);

            IHtmlAmlRemoveIHtmlTextStateHandlerEvent removeIHtmlTextStateEvent = new IHtmlAmlRemoveIHtmlTextStateHandlerEvent(oCurrentAmlPath, oIHtmlElement);

            oHandlerManager.postEventNow( removeIHtmlTextStateEvent);




            // Zero arises for a non-presentation element, for empty text, or for text never set.
            // In each of these cases memory is left unchanged, but the reset and state events have
            // still been posted.
            if (lremoveMemory != 0L )
            {
                IHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new IHtmlAmlRemoveCurrentMemoryHandlerEvent(oCurrentAmlPath, lremoveMemory);

                oHandlerManager.postEventNow( removeCurrentMemoryEvent);
            }


            // The check runs whether or not memory was decremented, after the reset has been
            // posted.
            if (IHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath) != true)
            {
                throw new HandlerError( new IHtmlAmlInsufficientMemoryException() );
            }


        }
    }
    
}
