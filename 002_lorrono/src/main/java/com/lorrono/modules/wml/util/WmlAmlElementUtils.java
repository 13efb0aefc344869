/*
 * Static helpers that let WML handlers reach shared state through a HandlerManagerInterface in two
 * ways. Most queries and edits build an event, post it with postEventNow and read the result back
 * from the same event object as soon as the call returns. Others keep data directly in the
 * manager's state store under fixed keys: the root AML element, a map of WML elements grouped by
 * path string, and a presentation-element map used as a set. Those maps are created lazily on
 * first use and then stored, so later calls share and change the same instance.
 */
package com.lorrono.modules.wml.util;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.engine.logging.LoggerContainer;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.exceptions.XmlElementIndexOutOfBoundsException;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.events.WmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetTopWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetWmlChildContainerStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlWmlAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlWmlElementHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlRemoveXmlWmlAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlRemoveXmlWmlElementHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlResetXmlWmlTextHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlSetXmlWmlTextHandletEvent;
import com.lorrono.modules.wml.util.exceptions.WmlAmlGetRootElementFailedException;
import com.lorrono.modules.wml.util.exceptions.WmlAmlSetRootElementFailedException;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.util.ClassUtils;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.HashMap;

public class WmlAmlElementUtils
{
  /**
   * Sentinel PDU size. A profile reporting exactly this value is treated as not cachable.
   */
  private static int MAXSIZE = Integer.MAX_VALUE;

  /**
   * Matched against the profile's AML ID with a case-sensitive equals.
   */
  private static final String NOKIA = "Nokia";

  /**
   * State-store key for the root AML element.
   */
  private static final String ROOT_ELEMENT = "ROOT_ELEMENT";

    /**
     * State-store key for a map from path string to an inner map of XmlElementInterface to
     * WmlElement.
     */
    private static final String WML_ELEMENT = "WML_ELEMENT";

    /**
     * createWmlElement appends the short name, so "Card" gives the class "com.lorrono.wml.WmlCard".
     */
    private static final String WML_PREFIX = "com.lorrono.wml.Wml"; // we hardcode this for this utility.

  //////////////////////////
  //
  // this class serves as a short cut to get at the real state enforcers.
  //
  /////////////////////////

  public static PageAllocatorInterface getPageAllocator(HandlerManagerInterface handlerManager)
  {
    // Stays null if posting throws, because the HandlerError is caught and not rethrown.
    PageAllocatorInterface pageAllocator = null;

      try
      {
          WmlAmlGetPageAllocatorMemoryHandlerEvent getPageAllocatorEvent = new WmlAmlGetPageAllocatorMemoryHandlerEvent();

          handlerManager.postEventNow(getPageAllocatorEvent);

          // get the result.

          pageAllocator = getPageAllocatorEvent.getPageAllocator();
      }
      catch(HandlerError he)
      {
          // consume these for now.
      }

    return pageAllocator;
  }

    public static AxmlElement getRootAmlElement(HandlerManagerInterface handlerManager) throws WmlAmlGetRootElementFailedException
    {
        // Whatever is stored under ROOT_ELEMENT is cast, so a value of another type raises
        // ClassCastException. A missing value returns null.
        return (AxmlElement)handlerManager.retrieveState(ROOT_ELEMENT);
    }

    public static void setRootAmlElement(HandlerManagerInterface handlerManager,  AxmlElement rootAmlElement) throws WmlAmlSetRootElementFailedException
    {
        // Replaces any root stored earlier.
        handlerManager.storeState(ROOT_ELEMENT,rootAmlElement);
    }

  public static boolean isSufficientMemory(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath) throws HandlerError
  {
    // This pattern repeats in the query methods below: the event carries the path in, the handler
    // fills in the answer, and the answer is read right after posting. It therefore relies on
    // postEventNow having run the handlers before it returns.
    WmlAmlIsSufficientMemoryHandlerEvent isSufficientMemoryEvent = new WmlAmlIsSufficientMemoryHandlerEvent(currentAmlPath);

    handlerManager.postEventNow(isSufficientMemoryEvent);

    // get the result.

    return isSufficientMemoryEvent.isSufficient();
  }

  public static WmlElement getTopWmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath) throws HandlerError
  {
    WmlAmlGetTopWmlElementStateHandlerEvent getTopWmlElementStateEvent = new WmlAmlGetTopWmlElementStateHandlerEvent(currentAmlPath);

    handlerManager.postEventNow(getTopWmlElementStateEvent);

    // get the result.

    return getTopWmlElementStateEvent.getWmlElement();
  }

    public static void detachFromTree(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath) throws HandlerError
    {
        // No result is read back. The event only asks the handlers to act on the path.
        WmlAmlDetachFromTreeMemoryHandlerEvent detachFromTreeEvent = new WmlAmlDetachFromTreeMemoryHandlerEvent(currentAmlPath);

        handlerManager.postEventNow(detachFromTreeEvent);

    }

    public static boolean isDeckSane(HandlerManagerInterface handlerManager) throws HandlerError
  {
    WmlAmlIsDeckSaneMemoryHandlerEvent isDeckSaneEvent = new WmlAmlIsDeckSaneMemoryHandlerEvent();

    handlerManager.postEventNow(isDeckSaneEvent);

    // get the result.

    return isDeckSaneEvent.isSane();
  }

  public static WmlElement getChildContainerWmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath) throws HandlerError
  {
    WmlAmlGetWmlChildContainerStateHandlerEvent getWmlChildContainerStateEvent = new WmlAmlGetWmlChildContainerStateHandlerEvent(currentAmlPath);

    handlerManager.postEventNow(getWmlChildContainerStateEvent);

    // get the result.

    return getWmlChildContainerStateEvent.getWmlElement();
  }

  public static XmlElementInterface getTopStyleElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath) throws HandlerError
  {
    WmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = new WmlAmlGetTopStyleElementStateHandlerEvent(currentAmlPath);

    handlerManager.postEventNow(getTopStyleElementStateEvent);

    // get the result.

    return getTopStyleElementStateEvent.getXmlElement();
  }

  /**
   * Depth-first, pre-order search by element name. For example, searching "C" in A(B(C), C) checks
   * A, then B, then finds the C under B, so the second C is never visited. The name must not be
   * null, because equals is called on it.
   */
  public static XmlElementInterface getFirstMatchingChild(HandlerManagerInterface handlerManager, XmlElementInterface topElement, String name)
  {
    XmlElementInterface matchedElement = null;

    // check the element itself before searching its children.
    String itName = topElement.getXmlElementName();

    if( name.equals(itName) )
    {
      matchedElement = topElement;
    }
    else
    {
      int numberElements = topElement.getNumberXmlElements();

      boolean done = false;

      // done ends the loop at the first child subtree that yields a match, so earlier children
      // always win.
      for(int i=0;i<numberElements && !done;i++)
      {
        try
        {
          XmlElementInterface xmlElement = topElement.getXmlElement(i);

          // handlerManager is only passed down the recursion.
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

    return matchedElement;
  }

    public static void setWmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, XmlElementInterface xmlElement, WmlElement wmlElement) throws HandlerError
    {
        // Two-level lookup: the outer key is the path's toString, so different path objects with
        // equal text share one inner map.
        HashMap wmlElements = (HashMap)handlerManager.retrieveState(WML_ELEMENT);

        if(wmlElements == null)
        {
            wmlElements = new HashMap();
            // The new map is stored before it is filled, so the puts below change the stored
            // instance.
            handlerManager.storeState(WML_ELEMENT, wmlElements);
        }

        String strAmlPath = currentAmlPath.toString();

        HashMap pwmlElements = (HashMap)wmlElements.get(strAmlPath);

        if(pwmlElements == null)
        {
            pwmlElements = new HashMap();
            wmlElements.put(strAmlPath,pwmlElements);
        }

        // The inner key is the XmlElementInterface object itself, so a second call with the same
        // element replaces the earlier WmlElement.
        pwmlElements.put(xmlElement,wmlElement);
    }

    public static WmlElement getWmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, XmlElementInterface xmlElement) throws HandlerError
    {
        WmlElement wmlElement = null;

        // Read-only counterpart of setWmlElement. It never creates maps and returns null when the
        // outer map, the path entry or the element entry is missing.
        HashMap wmlElements = (HashMap)handlerManager.retrieveState(WML_ELEMENT);

        if(wmlElements != null)
        {
            HashMap pwmlElements = (HashMap)wmlElements.get(currentAmlPath.toString());

            if(pwmlElements != null)
            {
                 wmlElement = (WmlElement)pwmlElements.get(xmlElement);
            }
        }

        return wmlElement;
    }

    public static WmlElement createWmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, String name) throws Exception
    {
        // The name is appended to WML_PREFIX as given, so case matters. The created object is
        // cast, so a class that is not a WmlElement raises ClassCastException.
        return (WmlElement)ClassUtils.createElementWithThrow(WML_PREFIX + name);
    }

  public static void addWmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, WmlElement wmlElement, WmlElement childWmlElement) throws HandlerError
  {
    // Uses childIndex -1, the value this overload passes when the caller gives no position.
    addWmlElement(handlerManager, currentAmlPath, wmlElement, childWmlElement, -1);
  }

  public static void addWmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, WmlElement wmlElement, WmlElement childWmlElement, int childIndex) throws HandlerError
  {
    // Like the other edit methods below, this only posts an event. The handler that receives it
    // performs the change, and nothing is returned.
    WmlAmlAddXmlWmlElementHandletEvent addXmlWmlElementEvent = new WmlAmlAddXmlWmlElementHandletEvent(currentAmlPath, wmlElement, childWmlElement, childIndex);

    handlerManager.postEventNow(addXmlWmlElementEvent);
  }

  public static void addWmlAttribute(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, WmlElement wmlElement, String name, String value) throws HandlerError
  {
    WmlAmlAddXmlWmlAttributeHandletEvent addXmlWmlAttributeEvent = new WmlAmlAddXmlWmlAttributeHandletEvent(currentAmlPath, wmlElement, name, value);

    handlerManager.postEventNow(addXmlWmlAttributeEvent);
  }

  public static void setWmlText(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, WmlElement wmlElement, String text) throws HandlerError
  {
    WmlAmlSetXmlWmlTextHandletEvent setXmlWmlTextEvent = new WmlAmlSetXmlWmlTextHandletEvent(currentAmlPath, wmlElement, text);

    handlerManager.postEventNow(setXmlWmlTextEvent);
  }

  public static void removeWmlElement(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, WmlElement wmlElement, WmlElement childWmlElement) throws HandlerError
  {
    WmlAmlRemoveXmlWmlElementHandletEvent removeXmlWmlElementEvent = new WmlAmlRemoveXmlWmlElementHandletEvent(currentAmlPath, wmlElement, childWmlElement);

    handlerManager.postEventNow(removeXmlWmlElementEvent);
  }

  public static void removeWmlAttribute(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, WmlElement wmlElement, String name) throws HandlerError
  {
    WmlAmlRemoveXmlWmlAttributeHandletEvent removeXmlWmlAttributeEvent = new WmlAmlRemoveXmlWmlAttributeHandletEvent(currentAmlPath, wmlElement, name);

    handlerManager.postEventNow(removeXmlWmlAttributeEvent);
  }

  public static void resetWmlText(HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, WmlElement wmlElement) throws HandlerError
  {
    WmlAmlResetXmlWmlTextHandletEvent resetXmlWmlTextEvent = new WmlAmlResetXmlWmlTextHandletEvent(currentAmlPath, wmlElement);

    handlerManager.postEventNow(resetXmlWmlTextEvent);
  }

  //// presentation elements

  public static boolean isPresentationElement(HandlerManagerInterface handlerManager, WmlElement wmlElement) throws HandlerError
  {
      // Membership test on the shared map. It works because addPresentationElement maps each
      // element to itself, so the value is non-null for any non-null element that was added.
      boolean present = false;

      HashMap wmlElements = getPresentationElements(handlerManager);

      if(wmlElements.get(wmlElement)!=null)
          present=true;

      return present;
  }
    /**
     * State-store key for the presentation-element map.
     */
    private static final String PRESENTATION_ELEMENTS = "PRESENTATION_ELEMENTS";

    public static HashMap getPresentationElements(HandlerManagerInterface handlerManager)
    {
        // Created and stored on first call, so every caller gets the same map, and changes made
        // through it persist in the manager's state.
        HashMap presentationElements = (HashMap)handlerManager.retrieveState(PRESENTATION_ELEMENTS);

        if(presentationElements == null)
        {
            presentationElements = new HashMap();
            handlerManager.storeState(PRESENTATION_ELEMENTS, presentationElements);
        }

        return presentationElements;
    }

  public static void addPresentationElement(HandlerManagerInterface handlerManager, WmlElement wmlElement) throws HandlerError
  {
    HashMap wmlElements = getPresentationElements(handlerManager);

    addPresentationElement(wmlElements, wmlElement);
  }

  public static void removePresentationElement(HandlerManagerInterface handlerManager, WmlElement wmlElement) throws HandlerError
  {
    HashMap wmlElements = getPresentationElements(handlerManager);

    removePresentationElement(wmlElements, wmlElement);
  }

  public static void addPresentationElement(HashMap wmlElements, WmlElement wmlElement)
  {
    // The map acts as a set. Adding the same element twice leaves one entry.
    wmlElements.put(wmlElement, wmlElement);
  }

  public static void removePresentationElement(HashMap wmlElements, WmlElement wmlElement)
  {
    wmlElements.remove(wmlElement);
  }


  ///// size

  public static boolean isCachable(HandlerManagerInterface handlerManager, UAProfile uaProfile)
  {
    // Defaults to true. Only a PDU size equal to MAXSIZE turns it off. For example, a size of 1400
    // gives true, and Integer.MAX_VALUE gives false.
    boolean cache = true;

    // see if it has some easy solutions.
    int size = uaProfile.getPDUSize();

    if(size == MAXSIZE)
    {
      cache = false;
    }

    return cache;
  }

  ///////
  ///////////////  Complete document only.
  ///////////////

  public static boolean isCompleteDocument(HandlerManagerInterface handlerManager)
  {
    boolean document = false;

    try
    {
      // A null root fails the instanceof test, so the result is false. A failed lookup is logged,
      // and the result is also false.
      AxmlElement amlElement = getRootAmlElement(handlerManager);

      if(amlElement instanceof AxmlDocument )
      {
        document = true;
      }
    }
    catch(WmlAmlGetRootElementFailedException we)
    {
      LoggerContainer.getDefaultLogger().logError(we);
    }
    return document;
  }

  ///////////////   Special Nokia junk

  public static boolean isNokia(UAProfile uaProfile)
  {
    // A null AML ID gives false, and the ID must equal NOKIA exactly.
    boolean nokia = false;

    String amlID = uaProfile.getAmlID();

    if(amlID != null)
    {
      if(amlID.equals(NOKIA) )
      {
        nokia = true;
      }
    }

    return nokia;
  }

}
