/*
 * Drops a named attribute from the inherited current IHtml element of an AML element path and
 * keeps the path's bookkeeping in step. It first measures the attribute's size. It then posts, in
 * order, the event that removes the attribute, an event that removes the attribute's recorded
 * state for the path, and, for a non-zero size, an event that lowers the path's current memory.
 * Last, it fails if the path's memory is insufficient.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.IHtmlAttributes;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlRemoveIHtmlAttributeHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

public class IHtmlAmlRemoveXmlIHtmlAttributeHandlet extends IHtmlAmlElementPathHandlet
{
    protected String sIHtmlName;
    protected String sIHtmlValue;

    public IHtmlAmlRemoveXmlIHtmlAttributeHandlet()
    {
    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        IHtmlEventDescriptor removeXMLAttributeEvent = new IHtmlEventDescriptor("IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent");

        events.addElement(removeXMLAttributeEvent);

        return events;
    }



    /**
     * Caches only the attribute name. The element and the path come from inherited fields, and a
     * match scores 20.
     */
    public long ihtmlAmlElementPathRelevance()
    {
        long currentIHtmlAmlRelevance = 0L;

        if (oCurrentEvent instanceof IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent)
        {
            IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent removeAttributeEvent = (IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent) oCurrentEvent;

            this.sIHtmlName = removeAttributeEvent.getIHtmlName();

            currentIHtmlAmlRelevance = 20;
        }

        return currentIHtmlAmlRelevance;

    }

    public void handleElementPathEventNow()
        throws HandlerError
    {
        if (oCurrentEvent instanceof IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent)
        {
            long lremoveMemory = 0L;

            // only presentation elements count towards the memory used
            if (IHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oIHtmlElement))
            {
                // The value is read before the removal event is posted, so the size reflects the
                // attribute while it is still on the element.
                String value = oIHtmlElement.getIHtmlAttributeValue(this.sIHtmlName);
                String contents = IHtmlAttributes.getContents(this.sIHtmlName, value);

                // Size is the byte count of the attribute contents in the platform default
                // charset. For example, contents of 10 ASCII characters post a decrement of 10.
                lremoveMemory = contents.getBytes().length;
            }

            IHtmlAmlRemoveIHtmlAttributeHandletEvent removeIHtmlAttributeEvent = new IHtmlAmlRemoveIHtmlAttributeHandletEvent(oIHtmlElement, this.sIHtmlName);

            oHandlerManager.postEventNow( removeIHtmlAttributeEvent);


            IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent removeIHtmlAttributeStateEvent = new IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent(this.oCurrentAmlPath, oIHtmlElement, this.sIHtmlName);

            oHandlerManager.postEventNow( removeIHtmlAttributeStateEvent);


            if (lremoveMemory != 0L )
            {
                IHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new IHtmlAmlRemoveCurrentMemoryHandlerEvent(this.oCurrentAmlPath, lremoveMemory);

                oHandlerManager.postEventNow( removeCurrentMemoryEvent);
            }

            // The memory check runs even when nothing was decremented, so a path already over its
            // limit still raises HandlerError here, after the removal events have been posted.
            if (IHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath) != true)
            {
                throw new HandlerError( new IHtmlAmlInsufficientMemoryException() );
            }


        }


    }

    


}
