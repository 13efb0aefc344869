/*
 * Inserts the HDML element built for the current style element into its parent and names it when
 * it is a display, nodisplay, choice or entry element. handleStylePathEvent resolves the parent
 * and child HDML elements through immediate get events, names the child, and adds it. It then
 * posts either an insufficient-memory event or an element-added event that starts the attribute
 * chain. handleStylePathEventNow serves the special event, whose child goes straight into the
 * container reported for the child path's parent. Both paths share addName, which takes an ID from
 * the page allocator and stores it as the name attribute.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.axml.AxmlTableCol;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlChoice;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.HdmlEntry;
import com.lorrono.hdml.HdmlNodisplay;
import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementCannotBeAddedException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlGetHdmlChildContainerStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlReserveActionMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddSpecialHdmlElementEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class HdmlAmlAddElementHandlet
    extends HdmlAmlStylePathHandlet
{

    private HdmlElement lastHdmlElement;

    /////////////////////////////////////////////////////////////////////////
    // Handler API

    // --------------------------------
    public Vector getEvents()
    {
        Vector events = new Vector();

        HdmlEventDescriptor element = null;

        // The plain add event is handled by handleStylePathEvent, and the special event by
        // handleStylePathEventNow.
        element = new HdmlEventDescriptor("HdmlAmlAddElementHandletEvent");
        events.addElement(element);

        element = new HdmlEventDescriptor("HdmlAmlAddSpecialHdmlElementEvent");
        events.addElement(element);

        return (events);
    }

    // --------------------------------
    public long hdmlAmlStylePathRelevance()
    {
        long currentHdmlAmlStylePathRelevance = 0;

        // Both event types score the same 20, because each is served by its own handling method.
        if (oCurrentEvent instanceof HdmlAmlAddElementHandletEvent)
        {
            currentHdmlAmlStylePathRelevance = 20;
        }
        else if (oCurrentEvent instanceof HdmlAmlAddSpecialHdmlElementEvent)
        {
            currentHdmlAmlStylePathRelevance = 20;
        }

        return (currentHdmlAmlStylePathRelevance);
    }


    // --------------------------------
    /**
     * The AXML element has been converted to an HDML element. Add the HDML element to the
     * parent HDML element and name it so it can be referenced.
     *
     */
    public void handleStylePathEvent()
    {
        // add an HDML childElement to the parent HDML element

        if (oCurrentEvent instanceof HdmlAmlAddElementHandletEvent)
        {
            // Set only when a HandlerError wraps an insufficient-memory exception, and it decides
            // which follow-up event is posted.
            boolean memoryError = false;
            HdmlElement parentHdmlElement = null;
            HdmlElement childHdmlElement = null;

            try
            {
                // step1, get the parent Hdml element
                XmlElementInterface parentXmlElement = oStyleXmlElement.getParentXmlElement();
                // A style element with no parent leaves parentHdmlElement null, and that null is
                // passed on to the add step.
                if (parentXmlElement != null)
                {
                    HdmlAmlXmlHdmlElementHandletEvent getParentHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent
                        (
                            "Get",
                            oCurrentAmlPath,
                            parentXmlElement
                        );
                    // Posted with postEventNow so that the HDML element it looks up can be read on
                    // the next line.
                    oHandlerManager.postEventNow(getParentHdmlElementEvent);
                    parentHdmlElement = getParentHdmlElementEvent.getHdmlElement();
                }


                // step2, get the child Hdml element
                HdmlAmlXmlHdmlElementHandletEvent getChildHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent
                    (
                        "Get",
                        oCurrentAmlPath,
                        oStyleXmlElement
                    );
                oHandlerManager.postEventNow(getChildHdmlElementEvent);
                childHdmlElement = getChildHdmlElementEvent.getHdmlElement();


                // step3, name the child element if it is relevant
                AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
                // With no parent AML path the naming step is skipped, and the element is still
                // added in step4.
                if (parentPath != null)
                {
                    AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);
                    // Children of a table column are not named, so no page ID is allocated for
                    // them.
                    if (!(parentAmlElement instanceof AxmlTableCol))
                    {
                        String name = addName(childHdmlElement);
                        // addName returns null for element types it does not name and for memory
                        // failures it absorbs, so action memory is reserved only when a name was
                        // actually assigned.
                        if (name != null)
                        {
                            HdmlAmlReserveActionMemoryHandlerEvent reserveActionMemoryEvent = new HdmlAmlReserveActionMemoryHandlerEvent();
                            oHandlerManager.postEventNow(reserveActionMemoryEvent);
                        }
                    }
                }

                // step4, post the add child Hdml element event
                HdmlAmlElementUtils.addHdmlElement
                    (
                        oHandlerManager,
                        oCurrentAmlPath,
                        parentHdmlElement,
                        childHdmlElement
                    );
            }
            catch (HandlerError he)
            {
                Exception ex = he.getException();
                // Other HandlerErrors leave memoryError false, so the element-added event below is
                // still posted.
                if (ex instanceof HdmlAmlInsufficientMemoryException)
                {
                    memoryError = true;
                }
            }
            catch (Exception ex)
            {
                // Any other exception is printed and the method still posts the element-added
                // event.
                ex.printStackTrace();
            }

            // A memory failure sends the insufficient-memory event instead of the handled event,
            // so the attribute chain for this element never starts.
            if (memoryError)
            {
                HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HdmlAmlInsufficientMemoryHandlerEvent
                    (
                        oCurrentAmlPath
                    );
                oHandlerManager.postEvent(insufficientMemoryEvent);
            }
            else
            {
                // Starts the attribute chain through the element-added handlet.
                HdmlAmlAddElementHandledHandletEvent hdmlAddElementHandledEvent = new HdmlAmlAddElementHandledHandletEvent
                    (
                        oCurrentAmlPath,
                        oStyleXmlElement
                    );
                oHandlerManager.postEvent(hdmlAddElementHandledEvent);
            }

        }

    } // handleStylePathEvent


    // --------------------------------
    /**
     * Directly handle posting HDML childElements to a specific HDML container.
     */
    public void handleStylePathEventNow()
    {
        // Handles the special event directly. The child is added without the parent lookup, the
        // table-column check and the action-memory reservation that the plain path uses.
        if (oCurrentEvent instanceof HdmlAmlAddSpecialHdmlElementEvent)
        {
            try
            {
                HdmlAmlAddSpecialHdmlElementEvent addSpecialHdmlElementEvent = (HdmlAmlAddSpecialHdmlElementEvent) oCurrentEvent;

                // step1, get the new child Hdml element
                HdmlElement childHdmlElement = addSpecialHdmlElementEvent.getHdmlElement();
                AmlPathInterface childPath = addSpecialHdmlElementEvent.getChildPath();

                // step2, get the parent Hdml element
                AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, childPath);
                HdmlAmlGetHdmlChildContainerStateHandlerEvent getHdmlChildContainerEvent = new HdmlAmlGetHdmlChildContainerStateHandlerEvent
                    (
                        parentAmlPath
                    );
                oHandlerManager.postEventNow(getHdmlChildContainerEvent);
                HdmlElement hdmlElement = getHdmlChildContainerEvent.getHdmlElement();


                // step3, add the child Hdml element to the container and name it
                hdmlElement.addHdmlElement
                (
                    childHdmlElement
                );
                // Naming comes after the insertion; if adding throws, the empty catch skips naming
                // and nothing is posted.
                addName(childHdmlElement);
            }
            catch (Exception ex)
            {
            }
        }
    }

    // --------------------------------
    public String addName(HdmlElement hdmlElement)
        throws HdmlAttributeCannotBeAddedException,
        HdmlElementCannotBeAddedException,
        HandlerError
    {
        // Stays null unless the element is one of the four named types and an ID was read from the
        // page allocator.
        String name = null;

        try
        {
            // Only these four HDML element types are named; any other element returns null without
            // touching the allocator.
            if ((hdmlElement instanceof HdmlDisplay) ||
                (hdmlElement instanceof HdmlNodisplay) ||
                (hdmlElement instanceof HdmlChoice) ||
                (hdmlElement instanceof HdmlEntry))
            {
                PageAllocatorInterface pageAllocator = HdmlAmlElementUtils.getPageAllocator(oHandlerManager);
                pageAllocator.allocateElement();
                // allocateElement is called first, so the ID read here belongs to the element just
                // allocated.
                name = pageAllocator.getCurrentElementID();

                // The allocated ID is stored as the element's name attribute, so the element can
                // be referenced later.
                HdmlAmlElementUtils.addHdmlAttribute
                    (
                        oHandlerManager,
                        oCurrentAmlPath,
                        hdmlElement,
                        "name",
                        name
                    );
            }
        }
        catch (HandlerError he)
        {
            Exception ex = he.getException();
            // An insufficient-memory error is absorbed. The method then returns the name if it was
            // read before the failure, for example when adding the attribute failed, and null if
            // the failure came earlier. Any other HandlerError is rethrown to the caller.
            if (!(ex instanceof HdmlAmlInsufficientMemoryException))
            {
                throw he;
            }
        }
        return (name);
    } // addName


}
