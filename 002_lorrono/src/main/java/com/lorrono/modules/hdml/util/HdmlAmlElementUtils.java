/*
 * Static helpers that each build one handler or handlet event, post it through the given handler
 * manager with postEventNow, and then read the answer back off that same event object. The class
 * keeps no state of its own, so every result comes from whatever handles the posted event. Errors
 * are treated three ways: getPageAllocator swallows a HandlerError and returns null, the
 * root-element getter and setter rethrow it as their own checked exceptions, and every other event
 * method lets it reach the caller. getFirstMatchingChild walks an XML element tree directly and
 * posts no event. The presentation-element helpers fetch a Hashtable through an event and add to
 * it, remove from it, or look up in it.
 */
package com.lorrono.modules.hdml.util;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetHdmlChildContainerStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetRootElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetRootElementHandlerEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddXmlHdmlAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlRemoveXmlHdmlAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlRemoveXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlResetXmlHdmlTextHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlSetXmlHdmlTextHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.exceptions.HdmlAmlGetRootElementFailedException;
import com.lorrono.modules.hdml.util.exceptions.HdmlAmlSetRootElementFailedException;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.exceptions.XmlElementIndexOutOfBoundsException;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Static wrapper methods that post handler and handlet events.
 */
public class HdmlAmlElementUtils
{


	/**
	 * Asks the handler for the page allocator; a failed post is swallowed rather than thrown, so
	 * callers must be ready for a null result.
	 */
	public static PageAllocatorInterface getPageAllocator(HandlerManagerInterface poHandlerManager)
	{

		PageAllocatorInterface poPageAllocator = null;

		try
		{
			HdmlAmlGetPageAllocatorMemoryHandlerEvent oGetPageAllocatorHandlerEvent = new HdmlAmlGetPageAllocatorMemoryHandlerEvent();

			// The result is read straight from the event on the next line, so this relies on
			// postEventNow having run the handler before it returns.
			poHandlerManager.postEventNow(oGetPageAllocatorHandlerEvent);

			poPageAllocator = oGetPageAllocatorHandlerEvent.getPageAllocator();

		}
		catch (HandlerError oHandlerError)
		{
			// The empty catch leaves poPageAllocator at its null start value.
			;
		}

		return poPageAllocator; 
	}

	/**
	 * Returns the root element held by the handler; a HandlerError is turned into
	 * HdmlAmlGetRootElementFailedException carrying only the error's toString text, not the error
	 * itself.
	 */
	public static AxmlElement getRootAmlElement(HandlerManagerInterface poHandlerManager)
		throws HdmlAmlGetRootElementFailedException
	{

	    AxmlElement poRootElement = null;

		try 
		{
			HdmlAmlGetRootElementHandlerEvent oGetRootElementHandlerEvent = new HdmlAmlGetRootElementHandlerEvent();

			poHandlerManager.postEventNow(oGetRootElementHandlerEvent);

	    	poRootElement = oGetRootElementHandlerEvent.getAmlElement();
		}
		catch (HandlerError oHandlerError)
		{
			// rethrow as a type we can pass up though the stack
			throw new HdmlAmlGetRootElementFailedException(oHandlerError.toString());
		}

	    return poRootElement;
	}

	/**
	 * Sends the new root inside the event for the handler to store; a failure becomes
	 * HdmlAmlSetRootElementFailedException with the error's text.
	 */
	public static void setRootAmlElement(HandlerManagerInterface poHandlerManager, AxmlElement poRootElement)
		throws HdmlAmlSetRootElementFailedException
	{	

		try 
		{
			HdmlAmlSetRootElementHandlerEvent oSetRootElementHandlerEvent = new HdmlAmlSetRootElementHandlerEvent(poRootElement);

			poHandlerManager.postEventNow(oSetRootElementHandlerEvent);
		}
		catch (HandlerError oHandlerError)
		{
			// rethrow as a type we can pass up though the stack
			throw new HdmlAmlSetRootElementFailedException(oHandlerError.toString());
		}

	}

	/**
	 * Asks whether memory suffices for the given path; unlike the root methods, a HandlerError
	 * goes straight to the caller.
	 */
	public static boolean isSufficientMemory(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath)
		throws HandlerError
	{

	    boolean pbIsSufficient = false;

		HdmlAmlIsSufficientMemoryHandlerEvent oIsSufficientMemoryHandlerEvent = new HdmlAmlIsSufficientMemoryHandlerEvent(poCurrentAmlPath);

		poHandlerManager.postEventNow(oIsSufficientMemoryHandlerEvent);

	    pbIsSufficient = oIsSufficientMemoryHandlerEvent.isSufficient();

	    return pbIsSufficient;
	}

	/**
	 * Returns the top HDML element that the state handler reports for the current path.
	 */
	public static HdmlElement getTopHdmlElement(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath)
		throws HandlerError
	{

	    HdmlElement poTopElement = null;

		HdmlAmlGetTopHdmlElementStateHandlerEvent oGetTopHdmlElementStateHandlerEvent = new HdmlAmlGetTopHdmlElementStateHandlerEvent(poCurrentAmlPath);

		poHandlerManager.postEventNow(oGetTopHdmlElementStateHandlerEvent);

		poTopElement = oGetTopHdmlElementStateHandlerEvent.getHdmlElement();

	    return poTopElement;
	}

	/**
	 * Posts a detach request for the current path and returns the path that the handler sets on
	 * the event for restarting.
	 */
	public static AmlPathInterface detachFromTree(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath)
		throws HandlerError
	{
		AmlPathInterface poRestartAmlPath = null;

		HdmlAmlDetachFromTreeMemoryHandlerEvent oDetachFromTreeHandlerEvent = new HdmlAmlDetachFromTreeMemoryHandlerEvent(poCurrentAmlPath);

		poHandlerManager.postEventNow(oDetachFromTreeHandlerEvent);

	    poRestartAmlPath = oDetachFromTreeHandlerEvent.getRestartAmlPath();

	    return poRestartAmlPath;
	}

	/**
	 * Deck sanity check; it takes no path, so the answer covers whatever deck the handler holds.
	 */
	public static boolean isDeckSane(HandlerManagerInterface poHandlerManager)
		throws HandlerError
	{

	    boolean pbIsSane = false;

		HdmlAmlIsDeckSaneMemoryHandlerEvent oIsDeckSaneHandlerEvent = new HdmlAmlIsDeckSaneMemoryHandlerEvent();

		poHandlerManager.postEventNow(oIsDeckSaneHandlerEvent);

	    pbIsSane = oIsDeckSaneHandlerEvent.isSane();

	    return pbIsSane;
	}

	/**
	 * Returns the HDML element that the state handler names as the child container for the path.
	 */
	public static HdmlElement getChildContainerHdmlElement(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath)
		throws HandlerError
	{

	   HdmlElement poChildContainerHdmlElement = null;

		HdmlAmlGetHdmlChildContainerStateHandlerEvent oGetHdmlChildContainerStateHandlerEvent = new HdmlAmlGetHdmlChildContainerStateHandlerEvent(poCurrentAmlPath);

		poHandlerManager.postEventNow(oGetHdmlChildContainerStateHandlerEvent);

	   poChildContainerHdmlElement = oGetHdmlChildContainerStateHandlerEvent.getHdmlElement();

	   return poChildContainerHdmlElement;
	}

	/**
	 * Same pattern as the HDML queries, but the answer is an XML style element.
	 */
	public static XmlElementInterface getTopStyleElement(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath)
		throws HandlerError
	{

	   XmlElementInterface poTopStyleElement = null;

		HdmlAmlGetTopStyleElementStateHandlerEvent oGetTopStyleElementStateHandlerEvent = new HdmlAmlGetTopStyleElementStateHandlerEvent(poCurrentAmlPath);

		poHandlerManager.postEventNow(oGetTopStyleElementStateHandlerEvent);

	   poTopStyleElement = oGetTopStyleElementStateHandlerEvent.getXmlElement();

	   return poTopStyleElement;
	}

	/**
	 * Depth-first search in preorder: it returns poTopElement itself if its name equals psName,
	 * otherwise the first match found by recursing into the children in index order, or null if
	 * there is none. For example, if A has children B and C and B has a child named C, searching
	 * for "C" returns B's child, because B's whole subtree is searched before A's second child.
	 */
	public static XmlElementInterface getFirstMatchingChild(HandlerManagerInterface poHandlerManager, XmlElementInterface poTopElement, String psName)
	{


	    XmlElementInterface poMatchedElement = null;
	    
	    String psItName = poTopElement.getXmlElementName();

	    // The call is made on psName, so an element with a null name simply fails to match, while
	    // a null psName throws NullPointerException.
	    if (psName.equals(psItName))
	    {
	    	poMatchedElement = poTopElement;
	    }
	    else
	    {

	        int piNumberElements = poTopElement.getNumberXmlElements();

	        boolean pbDone = false;
	        // pbDone ends the loop at the first child subtree that yields a match, so later
	        // siblings are never visited.
	        for (int i=0; ((i<piNumberElements) && (!pbDone)); i++)
	        {
	            try
	            {
	                XmlElementInterface poXmlElement = poTopElement.getXmlElement(i);

	                XmlElementInterface poChildMatchElement = HdmlAmlElementUtils.getFirstMatchingChild(poHandlerManager, poXmlElement, psName);

	                if (poChildMatchElement != null)
	                {
	                    poMatchedElement = poChildMatchElement;
	                    pbDone = true;
	                }
	            }
	            catch (XmlElementIndexOutOfBoundsException oXmlElementIndexOutOfBoundsException)
	            {
	                // An index the element rejects is skipped, and the search goes on with the
	                // next child.
	                ;
	            }
	        }
	    }

		return poMatchedElement;
	}

	public static HdmlElement getHdmlElement(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath, XmlElementInterface poXmlElement)
		throws HandlerError
	{	

	    HdmlElement poHdmlElement = null;

       	// The string "Get" is passed as the operation of the generic handlet event, together with
       	// the path and the XML element; the answer is read back as an HdmlElement.
       	HdmlAmlXmlHdmlElementHandletEvent oXmlHdmlElementHandletEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get", poCurrentAmlPath, poXmlElement);

		poHandlerManager.postEventNow(oXmlHdmlElementHandletEvent);

	    poHdmlElement = oXmlHdmlElementHandletEvent.getHdmlElement();

	    return poHdmlElement;
	}

	/**
	 * Asks a handlet to create an HDML element with the given name for the current path.
	 */
	public static HdmlElement createHdmlElement(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath, String psName)
		throws HandlerError
	{

	    HdmlElement poHdmlElement = null;

       	HdmlAmlCreateXmlHdmlElementHandletEvent oCreateXmlHdmlElementHandletEvent = new HdmlAmlCreateXmlHdmlElementHandletEvent(poCurrentAmlPath, psName);

		poHandlerManager.postEventNow(oCreateXmlHdmlElementHandletEvent);

	    poHdmlElement = oCreateXmlHdmlElementHandletEvent.getHdmlElement();

	    return poHdmlElement;
	}

	/**
	 * Asks a handlet to add the child under poHdmlElement; piChildIndex is passed through
	 * unchanged, so its meaning is set by the handlet.
	 */
	public static void addHdmlElement(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath, HdmlElement poHdmlElement, HdmlElement poHdmlChildElement, int piChildIndex)
		throws HandlerError
	{

       	HdmlAmlAddXmlHdmlElementHandletEvent oAddXmlHdmlElementHandletEvent = new HdmlAmlAddXmlHdmlElementHandletEvent(poCurrentAmlPath, poHdmlElement, poHdmlChildElement, piChildIndex);

		poHandlerManager.postEventNow(oAddXmlHdmlElementHandletEvent);
	}

	public static void addHdmlElement(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath, HdmlElement poHdmlElement, HdmlElement poHdmlChildElement)
		throws HandlerError
	{
		// Passes -1 as the index, leaving whatever the handlet does with that value to decide
		// where the child goes.
		addHdmlElement(poHandlerManager, poCurrentAmlPath, poHdmlElement, poHdmlChildElement, -1);
	}

	/**
	 * Posts an add-attribute handlet event with the name and value.
	 */
	public static void addHdmlAttribute(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath, HdmlElement poHdmlElement, String psName, String psValue)
		throws HandlerError
	{

       	HdmlAmlAddXmlHdmlAttributeHandletEvent oAddXmlHdmlAttributeHandletEvent = new HdmlAmlAddXmlHdmlAttributeHandletEvent(poCurrentAmlPath, poHdmlElement, psName, psValue);

		poHandlerManager.postEventNow(oAddXmlHdmlAttributeHandletEvent);
	}

	/**
	 * Posts a set-text handlet event with the new text.
	 */
	public static void setHdmlText(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath, HdmlElement poHdmlElement, String psText)
		throws HandlerError
	{

       	HdmlAmlSetXmlHdmlTextHandletEvent oSetXmlHdmlTextHandletEvent = new HdmlAmlSetXmlHdmlTextHandletEvent(poCurrentAmlPath, poHdmlElement, psText);

		poHandlerManager.postEventNow(oSetXmlHdmlTextHandletEvent);
	}

	/**
	 * Posts a remove-child handlet event for the given parent and child.
	 */
	public static void removeHdmlElement(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath, HdmlElement poHdmlElement, HdmlElement poHdmlChildElement)
		throws HandlerError
	{

       	HdmlAmlRemoveXmlHdmlElementHandletEvent oRemoveXmlHdmlElementHandletEvent = new HdmlAmlRemoveXmlHdmlElementHandletEvent(poCurrentAmlPath, poHdmlElement, poHdmlChildElement);

		poHandlerManager.postEventNow(oRemoveXmlHdmlElementHandletEvent);
	}

	/**
	 * Posts a remove-attribute handlet event that names the attribute.
	 */
	public static void removeHdmlAttribute(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath, HdmlElement poHdmlElement, String psName)
		throws HandlerError
	{

       	HdmlAmlRemoveXmlHdmlAttributeHandletEvent oRemoveXmlHdmlAttributeHandletEvent = new HdmlAmlRemoveXmlHdmlAttributeHandletEvent(poCurrentAmlPath, poHdmlElement, psName);

		poHandlerManager.postEventNow(oRemoveXmlHdmlAttributeHandletEvent);
	}

	/**
	 * Posts a reset-text handlet event for the element.
	 */
	public static void resetHdmlText(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath, HdmlElement poHdmlElement)
		throws HandlerError
	{

       	HdmlAmlResetXmlHdmlTextHandletEvent oResetXmlHdmlTextHandletEvent = new HdmlAmlResetXmlHdmlTextHandletEvent(poCurrentAmlPath, poHdmlElement);

		poHandlerManager.postEventNow(oResetXmlHdmlTextHandletEvent);
	}

	/**
	 * Returns the presentation table from the handler, which the three helpers below look up in or
	 * change.
	 */
	public static java.util.Hashtable getPresentationElements(HandlerManagerInterface poHandlerManager)
		throws HandlerError
	{

	    java.util.Hashtable poHdmlElements = null;

       	HdmlAmlGetPresentationElementsHandlerEvent oGetPresentationElementsHandlerEvent = new HdmlAmlGetPresentationElementsHandlerEvent();

		poHandlerManager.postEventNow(oGetPresentationElementsHandlerEvent);

	    poHdmlElements = oGetPresentationElementsHandlerEvent.getHdmlElements();

	    return poHdmlElements;
	}

	/**
	 * Membership is tested by looking the element up as a key; because addPresentationElement
	 * stores each element as its own value, a stored element always yields a non-null value.
	 */
	public static boolean isPresentationElement(HandlerManagerInterface poHandlerManager, HdmlElement poHdmlElement)
		throws HandlerError
	{

	    boolean pbIsPresentationElement = false;

	    // A new get event is posted on every call; nothing is cached between calls.
	    java.util.Hashtable poHdmlElements = getPresentationElements(poHandlerManager);

	    Object poObject = poHdmlElements.get(poHdmlElement);

	    if (poObject != null)
	    {
	        pbIsPresentationElement = true;
	    }

	    return pbIsPresentationElement;
	}

	/**
	 * Fetches the table through an event, then adds the element to it.
	 */
	public static void addPresentationElement(HandlerManagerInterface poHandlerManager, HdmlElement poHdmlElement)
		throws HandlerError
	{

	    java.util.Hashtable poHdmlElements = getPresentationElements(poHandlerManager);
	    
	    addPresentationElement(poHdmlElements, poHdmlElement);
	}

	/**
	 * Fetches the table through an event, then removes the element from it.
	 */
	public static void removePresentationElement(HandlerManagerInterface poHandlerManager, HdmlElement poHdmlElement)
		throws HandlerError
	{

	    java.util.Hashtable poHdmlElements = getPresentationElements(poHandlerManager);
	    
	    removePresentationElement(poHdmlElements, poHdmlElement);
	}

	/**
	 * Stores the element under itself; a Hashtable throws NullPointerException for a null element,
	 * and adding an equal element again replaces the entry rather than adding a second one.
	 */
	public static void addPresentationElement(java.util.Hashtable poHdmlElements, HdmlElement poHdmlElement)
	{
		poHdmlElements.put(poHdmlElement, poHdmlElement);
	}

	/**
	 * Removing an element that isn't present leaves the table unchanged.
	 */
	public static void removePresentationElement(java.util.Hashtable poHdmlElements, HdmlElement poHdmlElement)
	{
		poHdmlElements.remove(poHdmlElement);
	}

}
