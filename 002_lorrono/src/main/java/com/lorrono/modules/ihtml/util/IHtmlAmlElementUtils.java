/*
 * Static helpers that turn calls into events for the handler manager. Most of them build an event
 * object (often carrying the current AML path, an element, a name or text), post it with
 * postEventNow, then read any answer back from the same event object. The class keeps no state of
 * its own, so what these calls change or report depends on whatever handles each event.
 * HandlerError mostly reaches the caller, but getPageAllocator swallows it and returns null, and
 * the root-element getter and setter wrap it in their own exceptions. getFirstMatchingChild walks
 * an element tree without posting anything, and the presentation helpers use the table from
 * getPresentationElements as a set keyed by the element itself.
 */
package com.lorrono.modules.ihtml.util;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetIHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetRootElementHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetTopIHtmlElementStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlSetRootElementHandlerEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlIHtmlAttributeHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlRemoveXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlResetXmlIHtmlTextHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetXmlIHtmlTextHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.exceptions.IHtmlAmlGetRootElementFailedException;
import com.lorrono.modules.ihtml.util.exceptions.IHtmlAmlSetRootElementFailedException;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.exceptions.XmlElementIndexOutOfBoundsException;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Hashtable;

/**
 * Has no fields, so every helper works only through its arguments and the events it posts.
 */
public class IHtmlAmlElementUtils
{
    /**
     * Returns null when posting fails, because the HandlerError is swallowed here; callers must
     * check for null rather than catch an error.
     */
    public static PageAllocatorInterface getPageAllocator(HandlerManagerInterface handlerManager)
    {
        PageAllocatorInterface pageAllocator = null;

        try
        {
            IHtmlAmlGetPageAllocatorMemoryHandlerEvent getPageAllocatorEvent = new IHtmlAmlGetPageAllocatorMemoryHandlerEvent();
            handlerManager.postEventNow(getPageAllocatorEvent);
		    // Read after postEventNow returns, from the same event object that was posted; if
		    // posting throws, this line is skipped and the result stays null.
		    pageAllocator = getPageAllocatorEvent.getPageAllocator();
        }
        catch(HandlerError he)
        {
        }

        return(pageAllocator);
    }

	/**
	 * Any HandlerError becomes IHtmlAmlGetRootElementFailedException; only its toString text is
	 * passed on, not the error object.
	 */
	public static AxmlElement getRootAmlElement(HandlerManagerInterface handlerManager)
		throws IHtmlAmlGetRootElementFailedException
	{
        try
        {
            IHtmlAmlGetRootElementHandlerEvent getRootElementHandlerEvent = new IHtmlAmlGetRootElementHandlerEvent();
            handlerManager.postEventNow(getRootElementHandlerEvent);
            return(getRootElementHandlerEvent.getAmlElement());
        }
        catch(HandlerError handlerError)
        {
			throw new IHtmlAmlGetRootElementFailedException(handlerError.toString());
        }
	}

	/**
	 * Sends the new root element inside the event and reads nothing back. A HandlerError becomes
	 * IHtmlAmlSetRootElementFailedException built from the error's toString text.
	 */
	public static void setRootAmlElement(HandlerManagerInterface handlerManager, AxmlElement rootAmlElement)
		throws IHtmlAmlSetRootElementFailedException
	{
        try
        {
            IHtmlAmlSetRootElementHandlerEvent setRootElementHandlerEvent = new IHtmlAmlSetRootElementHandlerEvent(rootAmlElement);
            handlerManager.postEventNow(setRootElementHandlerEvent);
        }
        catch(HandlerError handlerError)
        {
			throw new IHtmlAmlSetRootElementFailedException(handlerError.toString());
        }
	}

    /**
     * Asks about memory for the given path; the answer is whatever the event reports after the
     * post, and a HandlerError reaches the caller.
     */
    public static boolean isSufficientMemory(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath)
        throws HandlerError
    {
        IHtmlAmlIsSufficientMemoryHandlerEvent isSufficientMemoryEvent = new IHtmlAmlIsSufficientMemoryHandlerEvent(currentAmlPath);
        handlerManager.postEventNow(isSufficientMemoryEvent);
        return(isSufficientMemoryEvent.isSufficient());
    }

    public static IHtmlElement getTopIHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath)
        throws HandlerError
    {
        IHtmlAmlGetTopIHtmlElementStateHandlerEvent getTopIHtmlElementStateEvent = new IHtmlAmlGetTopIHtmlElementStateHandlerEvent(currentAmlPath);
        handlerManager.postEventNow(getTopIHtmlElementStateEvent);

        return(getTopIHtmlElementStateEvent.getIHtmlElement());
    }

    /**
     * Reads no answer, so any effect comes only from how the posted event is handled.
     */
    public static void detachFromTree(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath)
        throws HandlerError
    {
        IHtmlAmlDetachFromTreeMemoryHandlerEvent detachFromTreeEvent = new IHtmlAmlDetachFromTreeMemoryHandlerEvent(currentAmlPath);
        handlerManager.postEventNow(detachFromTreeEvent);
    }

    /**
     * Takes no path, unlike its neighbours, so the question covers no single path; HandlerError
     * reaches the caller.
     */
    public static boolean isDeckSane(HandlerManagerInterface handlerManager)
        throws HandlerError
    {
        IHtmlAmlIsDeckSaneMemoryHandlerEvent isDeckSaneEvent = new IHtmlAmlIsDeckSaneMemoryHandlerEvent();
        handlerManager.postEventNow(isDeckSaneEvent);
        return(isDeckSaneEvent.isSane());
    }

    public static IHtmlElement getChildContainerIHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath)
        throws HandlerError
    {
        IHtmlAmlGetIHtmlChildContainerStateHandlerEvent getIHtmlChildContainerStateEvent = new IHtmlAmlGetIHtmlChildContainerStateHandlerEvent(currentAmlPath);
        handlerManager.postEventNow(getIHtmlChildContainerStateEvent);

        return(getIHtmlChildContainerStateEvent.getIHtmlElement());
    }

    public static XmlElementInterface getTopStyleElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath)
        throws HandlerError
    {
        IHtmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = new IHtmlAmlGetTopStyleElementStateHandlerEvent(currentAmlPath);
        handlerManager.postEventNow(getTopStyleElementStateEvent);

        return(getTopStyleElementStateEvent.getXmlElement());
    }


    /**
     * Depth-first search for the first element (the top element included) with the given name.
     */
	public static XmlElementInterface getFirstMatchingChild(HandlerManagerInterface handlerManager, XmlElementInterface topElement, String name)
	{
		// Stays null when neither the top element nor any descendant has the name.
		XmlElementInterface matchedElement = null;
		
		String itName = topElement.getXmlElementName();
		// The top element is tested before its children, so a match on it ends the search. A null
		// name throws NullPointerException here, while a null element name simply fails to match.
		if(name.equals(itName))
		{
			matchedElement = topElement;
		}
		else
		{
			int numberElements = topElement.getNumberXmlElements();
			boolean done = false;
			// Children are searched in index order, and each child's whole subtree is searched
			// before the next child. Example: top A has children B (whose child C is named X) and
			// D (named X); searching for X returns C, because B's subtree comes first. The done
			// flag stops the loop after the first hit.
			for(int i=0; ((i<numberElements) && (!done)); i++)
			{
				try
				{
					// If an index is out of bounds, the exception is swallowed and the loop moves
					// on to the next index.
					XmlElementInterface xmlElement = topElement.getXmlElement(i);
		
					// Recursion depth grows with the depth of the tree. handlerManager is only
					// passed along and posts nothing during the search.
					XmlElementInterface childMatchElement = getFirstMatchingChild(handlerManager, xmlElement, name);
					if(childMatchElement != null)
					{
						matchedElement = childMatchElement;
						done = true;
					}
				}
				catch(XmlElementIndexOutOfBoundsException xe)
				{
				}
			}
		}

		return(matchedElement);
	}

    public static IHtmlElement getIHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, XmlElementInterface xmlElement)
        throws HandlerError
    {
        // The "Get" string is handed to the event together with the path and the XML element; the
        // IHtmlElement is read back from the event afterward.
        IHtmlAmlXmlIHtmlElementHandletEvent xmlIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent("Get", currentAmlPath, xmlElement);
        handlerManager.postEventNow(xmlIHtmlElementEvent);

        return(xmlIHtmlElementEvent.getIHtmlElement());
    }

    public static IHtmlElement createIHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, String name)
        throws HandlerError
    {
        // Only the path and the element name go into the event; the created element is read back
        // from the event after the post.
        IHtmlAmlCreateXmlIHtmlElementHandletEvent createXmlIHtmlEvent = new IHtmlAmlCreateXmlIHtmlElementHandletEvent(currentAmlPath, name);
        handlerManager.postEventNow(createXmlIHtmlEvent);

        return(createXmlIHtmlEvent.getIHtmlElement());
    }

    public static void addIHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, IHtmlElement ihtmlElement,
    														  IHtmlElement childIHtmlElement)
        throws HandlerError
    {
        // Passes -1 as the child index; what -1 means is decided by whatever handles the add
        // event.
        addIHtmlElement(handlerManager, currentAmlPath, ihtmlElement, childIHtmlElement, -1);
    }

    public static void addIHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, IHtmlElement ihtmlElement,
    														  IHtmlElement childIHtmlElement, int childIndex)
        throws HandlerError
    {
        // Parent, child and index travel together in one event, and nothing is read back.
        IHtmlAmlAddXmlIHtmlElementHandletEvent addXmlIHtmlElementEvent = new IHtmlAmlAddXmlIHtmlElementHandletEvent(currentAmlPath, ihtmlElement, childIHtmlElement, childIndex);
        handlerManager.postEventNow(addXmlIHtmlElementEvent);
    }

    public static void addIHtmlAttribute(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath,
                                                                 IHtmlElement ihtmlElement, String name, String value)
        throws HandlerError
    {
        // The name and value are sent as given, with no checks here.
        IHtmlAmlAddXmlIHtmlAttributeHandletEvent addXmlIHtmlAttributeEvent = new IHtmlAmlAddXmlIHtmlAttributeHandletEvent(currentAmlPath, ihtmlElement, name, value);
        handlerManager.postEventNow(addXmlIHtmlAttributeEvent);
    }

    public static void setIHtmlText(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath,
                                                        IHtmlElement ihtmlElement, String text)
        throws HandlerError
    {
        IHtmlAmlSetXmlIHtmlTextHandletEvent setXmlIHtmlTextEvent = new IHtmlAmlSetXmlIHtmlTextHandletEvent(currentAmlPath, ihtmlElement, text);
        handlerManager.postEventNow(setXmlIHtmlTextEvent);
    }

    public static void removeIHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, IHtmlElement ihtmlElement,
    															  IHtmlElement childIHtmlElement)
        throws HandlerError
    {
        // Unlike the add form, no index is sent; only the parent and the child are given.
        IHtmlAmlRemoveXmlIHtmlElementHandletEvent removeXmlIHtmlElementEvent = new IHtmlAmlRemoveXmlIHtmlElementHandletEvent(currentAmlPath, ihtmlElement, childIHtmlElement);
        handlerManager.postEventNow(removeXmlIHtmlElementEvent);
    }

    public static void removeIHtmlAttribute(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath,
                                                                    IHtmlElement ihtmlElement, String name)
        throws HandlerError
    {
        IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent removeXmlIHtmlAttributeEvent = new IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent(currentAmlPath, ihtmlElement, name);
        handlerManager.postEventNow(removeXmlIHtmlAttributeEvent);
    }

    public static void resetIHtmlText(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath,
                                                          IHtmlElement ihtmlElement)
        throws HandlerError
    {
        // Sends no text, only the path and the element, unlike setIHtmlText.
        IHtmlAmlResetXmlIHtmlTextHandletEvent resetXmlIHtmlTextEvent = new IHtmlAmlResetXmlIHtmlTextHandletEvent(currentAmlPath, ihtmlElement);
        handlerManager.postEventNow(resetXmlIHtmlTextEvent);
    }

	public static java.util.Hashtable getPresentationElements(HandlerManagerInterface handlerManager)
		throws HandlerError
	{
		java.util.Hashtable ihtmlElements = null;
		
		IHtmlAmlGetPresentationElementsHandlerEvent getPresentationElementsEvent = new IHtmlAmlGetPresentationElementsHandlerEvent();
		handlerManager.postEventNow(getPresentationElementsEvent);
		// The table comes straight from the event and is not copied here, so changes made through
		// the add and remove helpers act on the table the event returned.
		ihtmlElements = getPresentationElementsEvent.getIHtmlElements();
		
		return(ihtmlElements);
	}

	/**
	 * Determines if the element that was passed in is already present as a component.
	 *  
	 * @param ihtmlElement the element to check
	 * 
	 * @return boolean
	 * 
	 * @throws HandlerError
	 */
	public static boolean isPresentationElement(HandlerManagerInterface handlerManager, IHtmlElement ihtmlElement)
		throws HandlerError
	{
		boolean present = false;
		
		// Each call posts a fresh event to get the table. A null table, or a null element, makes
		// the lookup below throw NullPointerException.
		java.util.Hashtable ihtmlElements = getPresentationElements(handlerManager);
		if(ihtmlElements.get(ihtmlElement) != null)
		{
			present = true;
		}

		return(present);
	}

	public static void addPresentationElement(HandlerManagerInterface handlerManager, IHtmlElement ihtmlElement)
		throws HandlerError
	{
		java.util.Hashtable ihtmlElements = getPresentationElements(handlerManager);
		// Fetches the table through an event, then puts the element in with the Hashtable
		// overload.
		addPresentationElement(ihtmlElements, ihtmlElement);
	}

	public static void removePresentationElement(HandlerManagerInterface handlerManager, IHtmlElement ihtmlElement)
		throws HandlerError
	{
		java.util.Hashtable ihtmlElements = getPresentationElements(handlerManager);
		removePresentationElement(ihtmlElements, ihtmlElement);
	}
	
	public static void addPresentationElement(java.util.Hashtable ihtmlElements, IHtmlElement ihtmlElement)
	{
		// The element is both key and value, so the table acts as a set. Adding an equal element
		// again replaces the entry instead of adding a duplicate, and a null element throws
		// NullPointerException.
		ihtmlElements.put(ihtmlElement, ihtmlElement);
	}
	
	public static void removePresentationElement(java.util.Hashtable ihtmlElements, IHtmlElement ihtmlElement)
	{
		// Removing an element that is not present leaves the table unchanged.
		ihtmlElements.remove(ihtmlElement);
	}

    public static boolean isPersistent(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath)
        throws HandlerError
    {
        // The answer is read from the event after posting, and HandlerError reaches the caller.
        IHtmlAmlIsPersistentHandlerEvent isPersistentEvent = new IHtmlAmlIsPersistentHandlerEvent(currentAmlPath);
        handlerManager.postEventNow(isPersistentEvent);
        return(isPersistentEvent.isPersistent());
    }
}
