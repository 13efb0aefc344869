/*
 * Static helpers for the CHTML module that mostly turn each request into an event. A method builds
 * the matching event object, passes it to handlerManager.postEventNow and then reads the answer
 * back from that same event, so results rely on the handler having filled the event by the time
 * postEventNow returns. No state is kept between calls. Most methods let HandlerError propagate;
 * getPageAllocator swallows it, and the root element accessors rewrap it. getFirstMatchingChild
 * instead searches an XML element tree locally, and the presentation helpers edit the table the
 * handler returns.
 */
package com.lorrono.modules.chtml.util;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.events.CHtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetCHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetRootElementHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetTopCHtmlElementStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlSetRootElementHandlerEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddXmlCHtmlAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlRemoveXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlResetXmlCHtmlTextHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetXmlCHtmlTextHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.exceptions.CHtmlAmlGetRootElementFailedException;
import com.lorrono.modules.chtml.util.exceptions.CHtmlAmlSetRootElementFailedException;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.exceptions.XmlElementIndexOutOfBoundsException;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Hashtable;

public class CHtmlAmlElementUtils
{

  // it provide a safe wrapper for getting the pageAllocator
  public static PageAllocatorInterface getPageAllocator(HandlerManagerInterface handlerManager)
  {
    // Stays null unless the post succeeds, so callers must be ready for null instead of an
    // exception.
    PageAllocatorInterface pageAllocator = null;

    // this is a safe way of retrieving the roots pageAllocator
    try
    {
      CHtmlAmlGetPageAllocatorMemoryHandlerEvent getPageAllocatorEvent = new CHtmlAmlGetPageAllocatorMemoryHandlerEvent();

      handlerManager.postEventNow(getPageAllocatorEvent);  

      pageAllocator = getPageAllocatorEvent.getPageAllocator();
    }
    catch (HandlerError he)
    {  
    }

    // After a HandlerError the empty catch discards the error and null is returned; on success
    // this is whatever allocator the handler left on the event.
    return pageAllocator;
  }

  /**
   * Any HandlerError is turned into CHtmlAmlGetRootElementFailedException carrying the error's
   * toString text, so callers see one failure type for this lookup.
   */
  public static AxmlElement getRootAmlElement(HandlerManagerInterface handlerManager) throws CHtmlAmlGetRootElementFailedException
  {
    try
    {
      CHtmlAmlGetRootElementHandlerEvent getRootElementHandlerEvent = new CHtmlAmlGetRootElementHandlerEvent();

      handlerManager.postEventNow(getRootElementHandlerEvent);

      return getRootElementHandlerEvent.getAmlElement();
    }
    catch (HandlerError handlerError)
    {
      throw new CHtmlAmlGetRootElementFailedException(handlerError.toString());
    }
  }

  /**
   * The new root travels in the event constructor; failures are rewrapped as
   * CHtmlAmlSetRootElementFailedException in the same way as getRootAmlElement does.
   */
  public static void setRootAmlElement(HandlerManagerInterface handlerManager, AxmlElement rootAmlElement) throws CHtmlAmlSetRootElementFailedException
  {
    try
    {
      CHtmlAmlSetRootElementHandlerEvent setRootElementHandlerEvent = new CHtmlAmlSetRootElementHandlerEvent(rootAmlElement);

      handlerManager.postEventNow(setRootElementHandlerEvent);
    }
    catch (HandlerError handlerError)
    {
      throw new CHtmlAmlSetRootElementFailedException(handlerError.toString());
    }
  }


  /**
   * The boolean answer for currentAmlPath is read from the event only after posting, so it
   * reflects whatever the handler set.
   */
  public static boolean isSufficientMemory(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath) throws HandlerError
  {
    CHtmlAmlIsSufficientMemoryHandlerEvent isSufficientMemoryEvent = new CHtmlAmlIsSufficientMemoryHandlerEvent(currentAmlPath);
    
    handlerManager.postEventNow(isSufficientMemoryEvent);

    return isSufficientMemoryEvent.isSufficient();
  }

  public static CHtmlElement getTopCHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath) throws HandlerError
  {
    CHtmlAmlGetTopCHtmlElementStateHandlerEvent getTopCHtmlElementStateEvent = new CHtmlAmlGetTopCHtmlElementStateHandlerEvent(currentAmlPath);

    handlerManager.postEventNow(getTopCHtmlElementStateEvent);

    return getTopCHtmlElementStateEvent.getCHtmlElement();
  }

  /**
   * Nothing is read back after posting; the only sign of failure is a HandlerError reaching the
   * caller.
   */
  public static void detachFromTree(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath) throws HandlerError
  {
    CHtmlAmlDetachFromTreeMemoryHandlerEvent detachFromTreeEvent = new CHtmlAmlDetachFromTreeMemoryHandlerEvent(currentAmlPath);

    handlerManager.postEventNow(detachFromTreeEvent);
  }


  /**
   * Takes no path, unlike the neighbouring queries; the answer is read from the event after
   * posting.
   */
  public static boolean isDeckSane(HandlerManagerInterface handlerManager) throws HandlerError
  {
    CHtmlAmlIsDeckSaneMemoryHandlerEvent isDeckSaneEvent = new CHtmlAmlIsDeckSaneMemoryHandlerEvent();

    handlerManager.postEventNow(isDeckSaneEvent);

    return isDeckSaneEvent.isSane();
  }


  public static CHtmlElement getChildContainerCHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath) throws HandlerError
  {
    CHtmlAmlGetCHtmlChildContainerStateHandlerEvent getCHtmlChildContainerStateEvent = new CHtmlAmlGetCHtmlChildContainerStateHandlerEvent(currentAmlPath);

    handlerManager.postEventNow(getCHtmlChildContainerStateEvent);

    return getCHtmlChildContainerStateEvent.getCHtmlElement();
  }


  public static XmlElementInterface getTopStyleElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath) throws HandlerError
  {
    CHtmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = new CHtmlAmlGetTopStyleElementStateHandlerEvent(currentAmlPath);

    handlerManager.postEventNow(getTopStyleElementStateEvent);

    return getTopStyleElementStateEvent.getXmlElement();
  }

  /**
   * Depth-first pre-order search by element name that checks topElement itself before any child,
   * so topElement can be the result. Children are tried in index order, each with a full recursive
   * search, and null means nothing matched. Example: top "a" with children "b" (holding child "c")
   * and "c", searching "c": "a" fails, child 0 "b" fails but its own child "c" matches, so that
   * nested "c" is returned and the direct second child is never checked.
   */
  public static XmlElementInterface getFirstMatchingChild(HandlerManagerInterface handlerManager, XmlElementInterface topElement, String name)
  {
    XmlElementInterface matchedElement = null;
    String itName = topElement.getXmlElementName();
    // Calls equals on name, not on the element's name, so a null element name simply fails to
    // match while a null name argument throws NullPointerException.
    if (name.equals(itName))
    {
      matchedElement = topElement;
    }
    else
    {
      int numberElements = topElement.getNumberXmlElements();

      boolean done = false;

      // The done flag ends the loop at the first child whose subtree holds a match, so later
      // siblings are skipped.
      for(int i=0;(i<numberElements)&&(!done);i++)
      {
        try
        {
          // If fetching child i fails with an index exception, the empty catch skips that child
          // and the loop carries on with i+1.
          XmlElementInterface xmlElement = topElement.getXmlElement(i);

          XmlElementInterface childMatchElement = CHtmlAmlElementUtils.getFirstMatchingChild(handlerManager, xmlElement, name);

          if (childMatchElement != null)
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

    return matchedElement;
  }


  public static CHtmlElement getCHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, XmlElementInterface xmlElement) throws HandlerError
  {
    // The element event class takes an action string; this method always sends "Get" and returns
    // the element the handler stores on the event.
    String action = "Get";

    CHtmlAmlXmlCHtmlElementHandletEvent xmlCHtmlElementEvent = new CHtmlAmlXmlCHtmlElementHandletEvent(action, currentAmlPath, xmlElement);

    handlerManager.postEventNow(xmlCHtmlElementEvent);

    return xmlCHtmlElementEvent.getCHtmlElement();
  }

  public static CHtmlElement createCHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, String name) throws HandlerError
  {
    CHtmlAmlCreateXmlCHtmlElementHandletEvent createXmlCHtmlEvent = new CHtmlAmlCreateXmlCHtmlElementHandletEvent(currentAmlPath, name);

    handlerManager.postEventNow(createXmlCHtmlEvent);

    return createXmlCHtmlEvent.getCHtmlElement();
  }

  public static void addCHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, CHtmlElement chtmlElement, CHtmlElement childCHtmlElement) throws HandlerError
  {
    // Delegates with childIndex -1 when no position is given; what -1 means is left to the handler
    // of the add event.
    addCHtmlElement(handlerManager, currentAmlPath, chtmlElement, childCHtmlElement, -1);
  }

  public static void addCHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, CHtmlElement chtmlElement, CHtmlElement childCHtmlElement, int childIndex) throws HandlerError
  {
    CHtmlAmlAddXmlCHtmlElementHandletEvent addXmlCHtmlElementEvent = new CHtmlAmlAddXmlCHtmlElementHandletEvent(currentAmlPath, chtmlElement, childCHtmlElement, childIndex);

    handlerManager.postEventNow(addXmlCHtmlElementEvent);
  }

  public static void addCHtmlAttribute(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, CHtmlElement chtmlElement, String name, String value) throws HandlerError
  {
    CHtmlAmlAddXmlCHtmlAttributeHandletEvent addXmlCHtmlAttributeEvent = new CHtmlAmlAddXmlCHtmlAttributeHandletEvent(currentAmlPath, chtmlElement, name, value);

    handlerManager.postEventNow(addXmlCHtmlAttributeEvent);
  }

  public static void setCHtmlText(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, CHtmlElement chtmlElement, String text) throws HandlerError
  {
    CHtmlAmlSetXmlCHtmlTextHandletEvent setXmlCHtmlTextEvent = new CHtmlAmlSetXmlCHtmlTextHandletEvent(currentAmlPath, chtmlElement, text);

    handlerManager.postEventNow(setXmlCHtmlTextEvent);
  }

  public static void removeCHtmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, CHtmlElement chtmlElement, CHtmlElement childCHtmlElement) throws HandlerError
  {
    CHtmlAmlRemoveXmlCHtmlElementHandletEvent removeXmlCHtmlElementEvent = new CHtmlAmlRemoveXmlCHtmlElementHandletEvent(currentAmlPath, chtmlElement, childCHtmlElement);

    handlerManager.postEventNow(removeXmlCHtmlElementEvent);
  }

  public static void removeCHtmlAttribute(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, CHtmlElement chtmlElement, String name) throws HandlerError
  {
    CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent removeXmlCHtmlAttributeEvent = new CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent(currentAmlPath, chtmlElement, name);

    handlerManager.postEventNow(removeXmlCHtmlAttributeEvent);
  }

  public static void resetCHtmlText(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, CHtmlElement chtmlElement) throws HandlerError
  {
    CHtmlAmlResetXmlCHtmlTextHandletEvent resetXmlCHtmlTextEvent = new CHtmlAmlResetXmlCHtmlTextHandletEvent(currentAmlPath, chtmlElement);

    handlerManager.postEventNow(resetXmlCHtmlTextEvent);
  }

  /**
   * Returns the handler's table as is; the add and remove helpers below change this same object in
   * place.
   */
  public static Hashtable getPresentationElements(HandlerManagerInterface handlerManager) throws HandlerError
  {
    CHtmlAmlGetPresentationElementsHandlerEvent getPresentationElementsEvent = new CHtmlAmlGetPresentationElementsHandlerEvent();

    handlerManager.postEventNow(getPresentationElementsEvent);

    return getPresentationElementsEvent.getCHtmlElements();
  }

  public static boolean isPresentationElement(HandlerManagerInterface handlerManager, CHtmlElement chtmlElement) throws HandlerError
  {
    boolean present = false;

    Hashtable chtmlElements = CHtmlAmlElementUtils.getPresentationElements(handlerManager);

    // Hashtable lookup, so a null chtmlElement or a null table from the handler throws
    // NullPointerException rather than returning false.
    if (chtmlElements.get(chtmlElement) != null)
    {
      present = true;
    }

    return present;
  }

  public static void addPresentationElement(HandlerManagerInterface handlerManager, CHtmlElement chtmlElement) throws HandlerError
  {
    Hashtable chtmlElements = getPresentationElements(handlerManager);

    addPresentationElement(chtmlElements, chtmlElement);
  }

  public static void removePresentationElement(HandlerManagerInterface handlerManager, CHtmlElement chtmlElement) throws HandlerError
  {
    Hashtable chtmlElements = getPresentationElements(handlerManager);

    removePresentationElement(chtmlElements, chtmlElement);
  }

  public static void addPresentationElement(Hashtable chtmlElements, CHtmlElement chtmlElement)
  {
    // Key and value are the same element, so the table acts as a set: adding an element twice
    // leaves one entry, and a null element throws NullPointerException.
    chtmlElements.put(chtmlElement, chtmlElement);
  }

  public static void removePresentationElement(Hashtable chtmlElements, CHtmlElement chtmlElement)
  {
    // Removing an element that is not in the table leaves it unchanged.
    chtmlElements.remove(chtmlElement);
  }

  /**
   * Asks whether currentAmlPath is persistent and returns the flag read from the event after
   * posting.
   */
  public static boolean isPersistent(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath) throws HandlerError
  {
    CHtmlAmlIsPersistentHandlerEvent isPersistentEvent = new CHtmlAmlIsPersistentHandlerEvent(currentAmlPath);

    handlerManager.postEventNow(isPersistentEvent);

    return isPersistentEvent.isPersistent();
  }

}
