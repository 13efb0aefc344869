package com.lorrono.modules.xhtml.util;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.exceptions.XmlElementIndexOutOfBoundsException;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetRootElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetTopXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetXHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetRootElementHandlerEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlXHtmlAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlRemoveXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlResetXmlXHtmlTextHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXmlXHtmlTextHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.exceptions.XHtmlAmlGetRootElementFailedException;
import com.lorrono.modules.xhtml.util.exceptions.XHtmlAmlSetRootElementFailedException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Hashtable;

/**
 * A collection of utility methods for the XHtml Aml handlers to perform element presentation functions
 *
 */
public class XHtmlAmlElementUtils {


    /**
     * A convenience method to get the page allocator
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * 
     * @return the page allocator, or null if no allocator available
     * 
     */
    public static PageAllocatorInterface getPageAllocator(HandlerManagerInterface currentHandlerManager) {
        // Stays null if the post fails, so callers must treat null as meaning no allocator is
        // available.
        PageAllocatorInterface r_pageAllocator = null;

        // This is the only method in this class that swallows a HandlerError instead of passing it
        // on.
        try {
            XHtmlAmlGetPageAllocatorMemoryHandlerEvent l_getPageAllocatorEvent = new XHtmlAmlGetPageAllocatorMemoryHandlerEvent();
            currentHandlerManager.postEventNow(l_getPageAllocatorEvent);
            // Read only after postEventNow has returned, because the allocator is handed back on
            // the event object itself.
            r_pageAllocator = l_getPageAllocatorEvent.getPageAllocator();
        } catch (HandlerError he) {
        }

        return r_pageAllocator;
    }








    /**
     * A convenience method to get the root AML element from the memory area of handler space
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * 
     * @return the root AML element
     * 
     * @throws com.lorrono.modules.xhtml.util.exceptions.XHtmlAmlGetRootElementFailedException thrown if the get failed
     */
    public static AxmlElement getRootAmlElement(HandlerManagerInterface currentHandlerManager)
            throws XHtmlAmlGetRootElementFailedException {
        // Any HandlerError from the post becomes the checked get-failed exception. Only its
        // toString text is kept, not the error object.
        try {
            XHtmlAmlGetRootElementHandlerEvent l_getRootElementHandlerEvent = new XHtmlAmlGetRootElementHandlerEvent();

            currentHandlerManager.postEventNow(l_getRootElementHandlerEvent);

            // No null check is made on the returned element.
            return l_getRootElementHandlerEvent.getAmlElement();
        } catch (HandlerError handlerError) {
            throw new XHtmlAmlGetRootElementFailedException(handlerError.toString());
        }
    }


    /**
     * A convenience method to set the root AML element to the memory area of handler space
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param rootAmlElement the root AML element
     * 
     * @throws com.lorrono.modules.xhtml.util.exceptions.XHtmlAmlSetRootElementFailedException thrown if the set failed
     */
    public static void setRootAmlElement(HandlerManagerInterface currentHandlerManager, AxmlElement rootAmlElement)
            throws XHtmlAmlSetRootElementFailedException {
        try {
            // The root element travels inside the event; nothing else is written by this method.
            XHtmlAmlSetRootElementHandlerEvent l_setRootElementHandlerEvent = new XHtmlAmlSetRootElementHandlerEvent(rootAmlElement);

            currentHandlerManager.postEventNow(l_setRootElementHandlerEvent);
            return;
        } catch (HandlerError handlerError) {
            // Same wrapping as in getRootAmlElement: only the text of the HandlerError is kept.
            throw new XHtmlAmlSetRootElementFailedException(handlerError.toString());
        }
    }





    /**
     * A convenience method to determine if sufficient memory exists to allow the last active event to be processed
     *
     * @param currentHandlerManager the current handler manager for posting events
     * @param activeEventDestination the active AML path
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     * 
     * @return a <code>boolean</code> determining whether there is sufficient memory
     */
    public static boolean isSufficientMemory(HandlerManagerInterface currentHandlerManager, AmlPathInterface activeEventDestination)
            throws HandlerError {
        // Unlike the root element methods, this helper and the ones below let HandlerError reach
        // the caller unchanged.
        XHtmlAmlIsSufficientMemoryHandlerEvent l_isSufficientMemoryEvent = new XHtmlAmlIsSufficientMemoryHandlerEvent(activeEventDestination);

        currentHandlerManager.postEventNow(l_isSufficientMemoryEvent);

        // The answer is read off the event after the post, so it is whatever value the event holds
        // once its handlers are done.
        return l_isSufficientMemoryEvent.isSufficient();
    }








    /**
     * A convenience method to get the top xhtml element related to an aml path
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param activeAmlPath the active AML path used to determine which top xhtml element is returned
     * 
     * @return the corresponding top xhtml element
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static XHtmlElement getTopXHtmlElement(HandlerManagerInterface currentHandlerManager, AmlPathInterface activeAmlPath)
            throws HandlerError {
        XHtmlAmlGetTopXHtmlElementStateHandlerEvent l_getTopXHtmlElementStateEvent = new XHtmlAmlGetTopXHtmlElementStateHandlerEvent(activeAmlPath);

        currentHandlerManager.postEventNow(l_getTopXHtmlElementStateEvent);

        return l_getTopXHtmlElementStateEvent.getXHtmlElement();
    }







    /**
     * A convenience method to detach from the tree all xhtml and state keeper info relevant to the amlpath passed in
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param activeEventDestination the active AML path
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static void detachFromTree(HandlerManagerInterface currentHandlerManager, AmlPathInterface activeEventDestination)
            throws HandlerError {
        // The path selects which xhtml and state keeper data is detached. Nothing is read back
        // from the event.
        XHtmlAmlDetachFromTreeMemoryHandlerEvent l_detachFromTreeEvent = new XHtmlAmlDetachFromTreeMemoryHandlerEvent(activeEventDestination);

        currentHandlerManager.postEventNow(l_detachFromTreeEvent);
    }



    /**
     * A convenience method to determine whether or not the deck is sane
     *
     * @param currentHandlerManager the current handler manager for posting events
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     * 
     * @return a <code>boolean</code> determining whether the deck is sane
     */
    public static boolean isDeckSane(HandlerManagerInterface currentHandlerManager)
            throws HandlerError {
        XHtmlAmlIsDeckSaneMemoryHandlerEvent l_isDeckSaneEvent = new XHtmlAmlIsDeckSaneMemoryHandlerEvent();

        currentHandlerManager.postEventNow(l_isDeckSaneEvent);

        return l_isDeckSaneEvent.isSane();
    }





    /**
     * A convenience method to get the container xhtml element related to an aml path
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param activeAmlPath the active AML path used to determine which container xhtml element is returned
     * 
     * @return the corresponding container xhtml element
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static XHtmlElement getChildContainerXHtmlElement(HandlerManagerInterface currentHandlerManager, AmlPathInterface activeAmlPath)
            throws HandlerError {
        XHtmlAmlGetXHtmlChildContainerStateHandlerEvent l_getXHtmlChildContainerStateEvent = new XHtmlAmlGetXHtmlChildContainerStateHandlerEvent(activeAmlPath);

        currentHandlerManager.postEventNow(l_getXHtmlChildContainerStateEvent);

        return l_getXHtmlChildContainerStateEvent.getXHtmlElement();
    }














    /**
     * A convenience method to dispatch an event to get the top xml style element related to an aml path
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param activeAmlPath the active AML path used to determine which top xml style element is returned
     * 
     * @return the corresponding top xml style element
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static XmlElementInterface getTopStyleElement(HandlerManagerInterface currentHandlerManager, AmlPathInterface activeAmlPath)
            throws HandlerError {
        XHtmlAmlGetTopStyleElementStateHandlerEvent l_getTopStyleElementStateEvent = new XHtmlAmlGetTopStyleElementStateHandlerEvent(activeAmlPath);

        currentHandlerManager.postEventNow(l_getTopStyleElementStateEvent);

        return l_getTopStyleElementStateEvent.getXmlElement();
    }







    /**
     * A convenience method to find, depth first, the first xml style element with a given name,
     * starting with the top element itself
     *
     * @param currentHandlerManager the current handler manager
     * @param topElement the xml style element to start searching from
     * @param name the element name to match
     * 
     * @return the first matching xml style element, or null if none matches
     */
    public static XmlElementInterface getFirstMatchingChild(HandlerManagerInterface currentHandlerManager, XmlElementInterface topElement, String name) {
        // Null is the no-match result. It is also what a childless element with a different name
        // gives.
        XmlElementInterface r_matchedElement = null;

        // topElement must be non-null. A null element name just fails to match, because
        // name.equals(null) is false.
        String l_name = topElement.getXmlElementName();

        // name must be non-null or this throws NullPointerException. The element itself is tested
        // before any of its children, so a match at the top always wins.
        if (name.equals(l_name)) {
            r_matchedElement = topElement;
        } else {
            int l_numberElements = topElement.getNumberXmlElements();
            // Ends the loop at the first child subtree that yields a match, so earlier siblings
            // take priority over later ones.
            boolean l_done = false;

            // Example: top element a has children b (holding c) and c. Searching for c returns the
            // c under b, because each child's whole subtree is searched before the next sibling.
            for (int i = 0; i < l_numberElements && !l_done; i++) {
                try {
                    // A child index that can't be fetched is skipped, and the search moves on to
                    // the next index instead of failing.
                    XmlElementInterface l_xmlElement = topElement.getXmlElement(i);
                    // Recursion goes as deep as the tree does. Each level repeats the
                    // self-then-children check.
                    XmlElementInterface l_childMatchElement = getFirstMatchingChild(currentHandlerManager, l_xmlElement, name);

                    if (l_childMatchElement != null) {
                        r_matchedElement = l_childMatchElement;
                        l_done = true;
                    }
                } catch (XmlElementIndexOutOfBoundsException xe) {
                }
            }
        }

        return r_matchedElement;
    }


    /**
     * A convenience method to get the XHtmlElement associated with an xml style element
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param amlPath the active aml path used to determine which handlers are used
     * @param xmlElement the xml style element
     * 
     * @return the associated xhtml element
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static XHtmlElement getXHtmlElement(HandlerManagerInterface currentHandlerManager, AmlPathInterface amlPath, XmlElementInterface xmlElement)
            throws HandlerError {

        // The same event class serves both Get and Set. This operation string is the only thing
        // that tells them apart.
        XHtmlAmlXmlXHtmlElementHandletEvent l_XHtmlAmlXmlXHtmlElementHandletEvent = new XHtmlAmlXmlXHtmlElementHandletEvent("Get", amlPath, xmlElement);

        currentHandlerManager.postEventNow(l_XHtmlAmlXmlXHtmlElementHandletEvent);

        return l_XHtmlAmlXmlXHtmlElementHandletEvent.getXHtmlElement();
    }

    /**
     * A convenience method to associate an XHtmlElement with an xml style element
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param amlPath the active aml path used to determine which handlers are used
     * @param xmlElement the xml style element
     * @param xhtmlElement the xhtml element to associate
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static void setXHtmlElement(HandlerManagerInterface currentHandlerManager, AmlPathInterface amlPath, XmlElementInterface xmlElement, XHtmlElement xhtmlElement)
            throws HandlerError {

        // Set uses the same event class as getXHtmlElement, distinguished only by this operation
        // string.
        XHtmlAmlXmlXHtmlElementHandletEvent l_XHtmlAmlXmlXHtmlElementHandletEvent = new XHtmlAmlXmlXHtmlElementHandletEvent("Set", amlPath, xmlElement);

        // The xhtml element must be on the event before posting, since the post is what hands it
        // to the handlers.
        l_XHtmlAmlXmlXHtmlElementHandletEvent.setXHtmlElement(xhtmlElement);
        
        currentHandlerManager.postEventNow(l_XHtmlAmlXmlXHtmlElementHandletEvent);
    }
    
    
    
    
    /**
	 * A method used to create an XHtmlElement to add to the current tree
	 * 
	 * @param currentHandlerManager the current handler manager
	 * @param amlPath the active aml path used to determine what handlers are used
	 * @param name the tagname of the new XHtmlElement
	 */
	public static XHtmlElement createXHtmlElement(HandlerManagerInterface currentHandlerManager, AmlPathInterface amlPath, String name) throws HandlerError
    {
        // The tag name is passed through as given. The new element comes back on the event.
        XHtmlAmlCreateXmlXHtmlElementHandletEvent l_createXmlXHtmlEvent =
                new XHtmlAmlCreateXmlXHtmlElementHandletEvent(amlPath, name);

        currentHandlerManager.postEventNow(l_createXmlXHtmlEvent);

        // The result is not checked for null here.
        return l_createXmlXHtmlEvent.getXHtmlElement();
    }    
    


    /**
     * A convenience method to add a XHtmlElement to a XHtmlElement
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param amlPath the active aml path used to determine which handlers are used
     * @param xhtmlElement the parent xhtml element
     * @param childXHtmlElement the child xhtml element
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static void addXHtmlElement(HandlerManagerInterface currentHandlerManager, AmlPathInterface amlPath, XHtmlElement xhtmlElement, XHtmlElement childXHtmlElement)
            throws HandlerError {
        // -1 is what this overload passes when no insert position is given. Both overloads post
        // the same event type.
        addXHtmlElement(currentHandlerManager, amlPath, xhtmlElement, childXHtmlElement, -1);
    }
    
    
    
    /**
     * A convenience method to add a XHtmlElement to a XHtmlElement with an insert position
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param amlPath the active aml path used to determine which handlers are used
     * @param xhtmlElement the parent xhtml element
     * @param childXHtmlElement the child xhtml element
     * @param insertPosition the child position to insert this element
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static void addXHtmlElement(HandlerManagerInterface currentHandlerManager, AmlPathInterface amlPath, XHtmlElement xhtmlElement, XHtmlElement childXHtmlElement, int insertPosition)
            throws HandlerError {
        // insertPosition is passed through unchecked; any range handling rests with whatever
        // answers the event.
        XHtmlAmlAddXmlXHtmlElementHandletEvent l_addXmlXHtmlElementEvent =
                new XHtmlAmlAddXmlXHtmlElementHandletEvent(amlPath, xhtmlElement, childXHtmlElement, insertPosition);

        currentHandlerManager.postEventNow(l_addXmlXHtmlElementEvent);
    }






    /**
     * A convenience method to add a XHtmlAttribute to a XHtmlElement
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param amlPath the active aml path used to determine which handlers are used
     * @param xhtmlElement the xhtml element
     * @param name the xhtml attribute name
     * @param value the xhtml attribute value
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static void addXHtmlAttribute(HandlerManagerInterface currentHandlerManager, AmlPathInterface amlPath, XHtmlElement xhtmlElement, String name, String value)
            throws HandlerError {
        // Name and value are sent as given, with no check here for an existing attribute of the
        // same name.
        XHtmlAmlAddXmlXHtmlAttributeHandletEvent l_addXmlXHtmlAttributeEvent =
                new XHtmlAmlAddXmlXHtmlAttributeHandletEvent(amlPath, xhtmlElement, name, value);

        currentHandlerManager.postEventNow(l_addXmlXHtmlAttributeEvent);
    }




    /**
     * A convenience method to set a string Text element into a XHtmlElement
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param amlPath the active aml path used to determine which handlers are used
     * @param xhtmlElement the xhtml element
     * @param text the text to set
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static void setXHtmlText(HandlerManagerInterface currentHandlerManager, AmlPathInterface amlPath, XHtmlElement xhtmlElement, String text)
            throws HandlerError {
        // The text is sent as given. resetXHtmlText is the counterpart that removes it.
        XHtmlAmlSetXmlXHtmlTextHandletEvent l_setXmlXHtmlTextEvent =
                new XHtmlAmlSetXmlXHtmlTextHandletEvent(amlPath, xhtmlElement, text);

        currentHandlerManager.postEventNow(l_setXmlXHtmlTextEvent);
    }






    /**
     * A convenience method to remove a XHtmlElement from the tree
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param amlPath the active aml path used to determine which handlers are used
     * @param xhtmlElement the parent xhtml element
     * @param childXHtmlElement the child xhtml element that should be removed
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static void removeXHtmlElement(HandlerManagerInterface currentHandlerManager, AmlPathInterface amlPath, XHtmlElement xhtmlElement, XHtmlElement childXHtmlElement)
            throws HandlerError {
        // The parent goes along with the child, so both are available to whatever answers the
        // event.
        XHtmlAmlRemoveXmlXHtmlElementHandletEvent l_removeXmlXHtmlElementEvent =
                new XHtmlAmlRemoveXmlXHtmlElementHandletEvent(amlPath, xhtmlElement, childXHtmlElement);

        currentHandlerManager.postEventNow(l_removeXmlXHtmlElementEvent);
    }






    /**
     * A convenience method to remove a XHtmlAttribute from an XHtmlElement
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param amlPath the active aml path used to determine which handlers are used
     * @param xhtmlElement the xhtml element
     * @param name the xhtml attribute name
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static void removeXHtmlAttribute(HandlerManagerInterface currentHandlerManager, AmlPathInterface amlPath, XHtmlElement xhtmlElement, String name)
            throws HandlerError {
        XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent l_removeXmlXHtmlAttributeEvent =
                new XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent(amlPath, xhtmlElement, name);

        currentHandlerManager.postEventNow(l_removeXmlXHtmlAttributeEvent);
    }





    /**
     * A convenience method to remove the string Text element contained in the XHtmlElement
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param amlPath the active aml path used to determine which handlers are used
     * @param xhtmlElement the xhtml element
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static void resetXHtmlText(HandlerManagerInterface currentHandlerManager, AmlPathInterface amlPath, XHtmlElement xhtmlElement)
            throws HandlerError {
        XHtmlAmlResetXmlXHtmlTextHandletEvent l_resetXmlXHtmlTextEvent =
                new XHtmlAmlResetXmlXHtmlTextHandletEvent(amlPath, xhtmlElement);

        currentHandlerManager.postEventNow(l_resetXmlXHtmlTextEvent);
    }










    /**
     * A convenience method to get the XHtmlElements that are registered as presentation elements
     *
     * @param currentHandlerManager the current handler manager for posting events
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     * 
     * @return a <code>Hashtable</code> containing the presentation XHtml Elements
     */
    public static Hashtable getPresentationElements(HandlerManagerInterface currentHandlerManager)
            throws HandlerError {
        // Every presentation-element helper below fetches this table again on each call rather
        // than keeping it.
        XHtmlAmlGetPresentationElementsHandlerEvent l_getPresentationElementsEvent = new XHtmlAmlGetPresentationElementsHandlerEvent();

        currentHandlerManager.postEventNow(l_getPresentationElementsEvent);

        // The table is returned as is. Its keys and values are the same XHtmlElement objects, so
        // it works as a set.
        return l_getPresentationElementsEvent.getXHtmlElements();
    }





    /**
     * A convenience method for determining whether a particular XHtmlElement is a presentation element or not
     *
     * @param currentHandlerManager the current handler manager for posting events
     * @param xhtmlElement the xhtml element to query
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     * 
     * @return a <code>boolean</code> representing whether this is a presentation element
     */
    public static boolean isPresentationElement(HandlerManagerInterface currentHandlerManager, XHtmlElement xhtmlElement)
            throws HandlerError {
        boolean r_present = false;

        Hashtable l_xhtmlElements = getPresentationElements(currentHandlerManager);

        // Hashtable.get throws NullPointerException for a null key, so xhtmlElement must be
        // non-null. Matching uses the element's equals and hashCode.
        if (l_xhtmlElements.get(xhtmlElement) != null) {
            r_present = true;
        }

        return r_present;
    }




    /**
     * A convenience method for adding a particular XHtmlElement as a presentation element
     *
     * @param currentHandlerManager the current handler manager for posting events
     * @param xhtmlElement the xhtml element to add
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static void addPresentationElement(HandlerManagerInterface currentHandlerManager, XHtmlElement xhtmlElement)
            throws HandlerError {
        // The table from the event is changed in place and nothing is posted back. The change
        // lands in whatever table the event handed out.
        Hashtable l_xhtmlElements = getPresentationElements(currentHandlerManager);

        addPresentationElement(l_xhtmlElements, xhtmlElement);
    }





    /**
     * A convenience method for removing a particular XHtmlElement as a presentation element
     *
     * @param currentHandlerManager the current handler manager for posting events
     * @param xhtmlElement the xhtml element to remove
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     */
    public static void removePresentationElement(HandlerManagerInterface currentHandlerManager, XHtmlElement xhtmlElement)
            throws HandlerError {
        // Same in-place change as addPresentationElement. Removing an element that is not
        // registered is silently ignored.
        Hashtable l_xhtmlElements = getPresentationElements(currentHandlerManager);

        removePresentationElement(l_xhtmlElements, xhtmlElement);
    }







    /**
     * A convenience method for adding a particular XHtmlElement as a presentation element into a shared hashtable
     *
     * @param xhtmlElements the hashtable containing a set of XHtmlElements
     * @param xhtmlElement the new XHtmlElement to add to the hashtable
     */
    public static void addPresentationElement(Hashtable xhtmlElements, XHtmlElement xhtmlElement) {
        // Key and value are the same object, so the table acts as a set. Adding twice leaves one
        // entry, and a null element throws NullPointerException.
        xhtmlElements.put(xhtmlElement, xhtmlElement);
    }






    /**
     * A convenience method for removing a particular XHtmlElement as a presentation element
     *
     * @param xhtmlElements the hashtable containing a set of XHtmlElements
     * @param xhtmlElement the XHtmlElement to remove
     */
    public static void removePresentationElement(Hashtable xhtmlElements, XHtmlElement xhtmlElement) {
        // Removing an element that isn't present does nothing. A null element throws
        // NullPointerException.
        xhtmlElements.remove(xhtmlElement);
    }










    /**
     * A convenience method which determines if the data at this path is intended to be persisted
     *
     * @param currentHandlerManager the current handler manager for posting handlets
     * @param activeEventDestination the path to perform this test on
     * 
     * @throws HandlerError thrown if an underlying HandlerError is thrown
     * 
     * @return <code>true</code> if the data should be persisted <code>false</code> if not
     */
    public static boolean isPersistent(HandlerManagerInterface currentHandlerManager, AmlPathInterface activeEventDestination)
            throws HandlerError {
        // This asks about the given path itself. XHtmlAmlMemoryUtils.isAncestorPersistent asks
        // about its ancestor instead.
        XHtmlAmlIsPersistentHandlerEvent l_isPersistentEvent = new XHtmlAmlIsPersistentHandlerEvent(activeEventDestination);

        currentHandlerManager.postEventNow(l_isPersistentEvent);

        return l_isPersistentEvent.isPersistent();
    }



}
