/*
 * Removes a child IHtml element under an AML element path and updates the path's state, memory and
 * presentation-element registry. The relevance check caches the child from the event, and the
 * parent is the inherited current element. With no parent, the top-element state is reset and the
 * child's container is dropped, with no change to memory. With a parent, a posted event detaches
 * the child, its state and memory are released, and the child and all its descendants leave the
 * presentation-element registry. The memory check comes last.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.exceptions.IHtmlElementIndexOutOfBoundsException;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveIHtmlElementStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlResetTopIHtmlElementStateHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlRemoveIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlRemoveXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlAmlRemoveXmlIHtmlElementHandlet extends IHtmlAmlElementPathHandlet
{
    protected IHtmlElement oChildIHtmlElement;

    public IHtmlAmlRemoveXmlIHtmlElementHandlet()
    {
    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        IHtmlEventDescriptor removeXMLEvent = new IHtmlEventDescriptor("IHtmlAmlRemoveXmlIHtmlElementHandletEvent");

        events.addElement(removeXMLEvent);

        return events;
    }



    public long ihtmlAmlElementPathRelevance()
    {
        long currentIHtmlAmlRelevance = 0L;

        if (oCurrentEvent instanceof IHtmlAmlRemoveXmlIHtmlElementHandletEvent)
        {
            IHtmlAmlRemoveXmlIHtmlElementHandletEvent addChildEvent = (IHtmlAmlRemoveXmlIHtmlElementHandletEvent) oCurrentEvent;

            // Only the child is taken from the event; a match scores 20 and any other event scores
            // 0.
            this.oChildIHtmlElement = addChildEvent.getChildIHtmlElement();

            currentIHtmlAmlRelevance = 20;
        }

        return currentIHtmlAmlRelevance;
    }




    public void handleElementPathEventNow()
        throws HandlerError
    {
        if (oCurrentEvent instanceof IHtmlAmlRemoveXmlIHtmlElementHandletEvent)
        {
            if (oIHtmlElement == null)
            {
                // no parent element: reset the top element state and
                // remove the local container, without any memory decrement
                IHtmlAmlResetTopIHtmlElementStateHandlerEvent resetTopIHtmlElementEvent =
                new IHtmlAmlResetTopIHtmlElementStateHandlerEvent(oCurrentAmlPath);

                oHandlerManager.postEventNow( resetTopIHtmlElementEvent);

              	IHtmlAmlRemoveChildContainerHandlerEvent removeChildContainerEvent =
		new IHtmlAmlRemoveChildContainerHandlerEvent(oCurrentAmlPath, oChildIHtmlElement);

		oHandlerManager.postEventNow( removeChildContainerEvent);

            }
            else
            {
                long lremoveMemory = 0L;

                // only presentation elements count towards the memory used
                if (IHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oIHtmlElement))
                {
                    // The child's contents are measured before the removal events are posted. The
                    // size counts only when the parent, not the child, is a presentation element.
                    String contents = this.oChildIHtmlElement.getContents();

                    // The byte count uses the platform default charset, so contents of 12 ASCII
                    // characters post a decrement of 12.
                    lremoveMemory += contents.getBytes().length;
                }

                IHtmlAmlRemoveIHtmlElementHandletEvent removeIHtmlElementEvent    =
                new IHtmlAmlRemoveIHtmlElementHandletEvent(oIHtmlElement, oChildIHtmlElement);

                // This event type is the one IHtmlAmlRemoveIHtmlElementHandlet registers for, and
                // that handlet detaches the child from this parent.
                oHandlerManager.postEventNow( removeIHtmlElementEvent);

                IHtmlAmlRemoveIHtmlElementStateHandlerEvent removeIHtmlElementStateEvent =
                new IHtmlAmlRemoveIHtmlElementStateHandlerEvent(oCurrentAmlPath, oChildIHtmlElement);

                oHandlerManager.postEventNow( removeIHtmlElementStateEvent);

                if (lremoveMemory != 0L )
                {
                    IHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent =
                    new IHtmlAmlRemoveCurrentMemoryHandlerEvent(oCurrentAmlPath, lremoveMemory);

                    oHandlerManager.postEventNow( removeCurrentMemoryEvent);
                }

                // With zero children the manager-level removal is enough. Otherwise the registry
                // table is fetched once and passed down the whole recursion.
                if (this.oChildIHtmlElement.getNumberElements() == 0)
                {
                    // If there are no sub elements we know 
                    // that we do not need to drill down 
                    IHtmlAmlElementUtils.removePresentationElement(oHandlerManager, oChildIHtmlElement);

                }
                else
                {
                    // drill down to remove them all
                    Hashtable p_elements = IHtmlAmlElementUtils.getPresentationElements(oHandlerManager);

                    removePresentationElements(p_elements, oChildIHtmlElement);
                }

                // Checked only after every removal step has been posted, so raising HandlerError
                // here does not undo any of them.
                if (IHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath) != true)
                {
                    throw new HandlerError( new IHtmlAmlInsufficientMemoryException() );
                }

            }
        }




    }


    /**
     * Walks depth-first: each element leaves the registry before its children, and the child
     * subtrees follow in index order. A null element ends that branch.
     */
    void removePresentationElements(Hashtable p_elements, IHtmlElement p_element)
    {
        // recursively removes the element and all its sub elements
        if (p_element != null)
        {
            IHtmlAmlElementUtils.removePresentationElement(p_elements, p_element);

            // The count is read once before the loop. An index error from ihtmlElementAt skips
            // only that child and its subtree.
            int numbEles = p_element.getNumberElements();

            for (int i = 0; i < numbEles; i++)
            {
                try
                {
                    IHtmlElement oIHtmlElement = p_element.ihtmlElementAt(i);
                    removePresentationElements(p_elements, oIHtmlElement);
                }
                catch (IHtmlElementIndexOutOfBoundsException je)
                {
                    // ignore this error, the index stays
                    // below the number of elements
                }

            }

        }
    }
}
