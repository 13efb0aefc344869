package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.exceptions.CHtmlElementIndexOutOfBoundsException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveCHtmlElementStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlResetTopCHtmlElementStateHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlRemoveCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlRemoveXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Hashtable;
import java.util.Vector;

/**
* The following handlet class handles the CHtmlAmlRemoveXmlCHtmlElementHandletEvent class.
* This class recieves the current xml element of the style and removes the specified child of the current cHtml element (if any).
* This handlet throws exceptions while handling event.
* @see CHtmlAmlRemoveXmlCHtmlElementHandletEvent
*/
public class CHtmlAmlRemoveXmlCHtmlElementHandlet extends CHtmlAmlElementPathHandlet
{
  /**
   * The child is taken from the event in the relevance step; the parent oCHtmlElement is provided
   * by the element-path base class.
   */
  protected CHtmlElement oChildCHtmlElement;

  /**
  * This gets the events handled by this hadlet.
  * @return Vector This returns the events handled by this hadlet.
  */
  public Vector getEvents()
  {
    Vector events = new Vector();
    CHtmlEventDescriptor eventDescriptor;
  
    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveXmlCHtmlElementHandletEvent");
    events.addElement(eventDescriptor);
  
    return events;
  }
  
  /**
  * This calculates the relevance (ie wait time) for handling the event.
  * @return long This returns the wait time (as relevance in miliseconds).
  */
  public long chtmlAmlElementPathRelevance()
  {
    CHtmlAmlRemoveXmlCHtmlElementHandletEvent addChildEvent;
    long currentCHtmlAmlRelevance = 0;

    if (oCurrentEvent instanceof CHtmlAmlRemoveXmlCHtmlElementHandletEvent)
    {
      addChildEvent = (CHtmlAmlRemoveXmlCHtmlElementHandletEvent)oCurrentEvent;
      oChildCHtmlElement = addChildEvent.getChildCHtmlElement();

      // 20 marks this handlet as handling the event; any other event gets 0.
      currentCHtmlAmlRelevance = 20;
    }
    
    return currentCHtmlAmlRelevance;
  }
  
  /**
  * This removes the specified child (if any) from the current xml element of the style.
  * If required,then current memory,state of present and chtml elements are removed.
  * @exception HandlerError The handlerError class can be thrown if the exceptions specified in the cHTML classes for removing a cHTML element are thrown
  * @see CHtmlAmlResetTopCHtmlElementStateHandlerEvent
  * @see CHtmlAmlRemoveChildContainerHandlerEvent
  * @see CHtmlAmlRemoveCHtmlElementHandletEvent
  * @see CHtmlAmlRemoveCHtmlElementStateHandlerEvent
  * @see CHtmlAmlRemoveCurrentMemoryHandlerEvent
  * @see CHtmlAmlInsufficientMemoryException
  * @see CHtmlAmlElementUtils#removePresentationElement
  * @see CHtmlAmlElementUtils#getPresentationElements
  * @see CHtmlAmlRemoveXmlCHtmlElementHandlet#removePresentationElements(java.util.Hashtable,com.lorrono.chtml.interfaces.CHtmlElement)
  */
  public void handleElementPathEventNow()
    throws HandlerError
  {
    if (oCurrentEvent instanceof CHtmlAmlRemoveXmlCHtmlElementHandletEvent)
    {
      // With no current cHTML element there is no parent to detach from, so the top element state
      // is reset and the child's container removed for this path instead. This branch posts no
      // memory event and runs no memory check.
      if (oCHtmlElement == null)
      {
        CHtmlAmlResetTopCHtmlElementStateHandlerEvent resetTopCHtmlElementEvent = new CHtmlAmlResetTopCHtmlElementStateHandlerEvent(oCurrentAmlPath);
        oHandlerManager.postEventNow(resetTopCHtmlElementEvent);

        CHtmlAmlRemoveChildContainerHandlerEvent removeChildContainerEvent = new CHtmlAmlRemoveChildContainerHandlerEvent(oCurrentAmlPath,oChildCHtmlElement);
        oHandlerManager.postEventNow(removeChildContainerEvent);
      }
      else
      {
        long removeMemory = 0;
        
        if (CHtmlAmlElementUtils.isPresentationElement(oHandlerManager,oCHtmlElement))
        {
          // The child's full contents are measured before the removal event, while it is still
          // attached, and only for presentation elements.
          String contents = oChildCHtmlElement.getContents();
          removeMemory += contents.getBytes().length;
        }
        
        // The order is remove the element, drop its state, release its memory, clear the
        // presentation table entries, then check the memory limit.
        CHtmlAmlRemoveCHtmlElementHandletEvent removeCHtmlElementHandletEvent = new CHtmlAmlRemoveCHtmlElementHandletEvent(oCHtmlElement,oChildCHtmlElement);
        oHandlerManager.postEventNow(removeCHtmlElementHandletEvent);

        CHtmlAmlRemoveCHtmlElementStateHandlerEvent removeCHtmlElementStateEvent = new CHtmlAmlRemoveCHtmlElementStateHandlerEvent(oCurrentAmlPath,oChildCHtmlElement);
        oHandlerManager.postEventNow(removeCHtmlElementStateEvent);

        if (removeMemory != 0)
        {
          CHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new CHtmlAmlRemoveCurrentMemoryHandlerEvent(oCurrentAmlPath,removeMemory);
          oHandlerManager.postEventNow(removeCurrentMemoryEvent);
        }

        // A child with no children is removed from the presentation table directly; otherwise the
        // recursive walk drops its descendants as well.
        if (oChildCHtmlElement.getNumberElements() == 0)
        {
          CHtmlAmlElementUtils.removePresentationElement(oHandlerManager,oChildCHtmlElement);
        }
        else
        {
          Hashtable chtmlElements = CHtmlAmlElementUtils.getPresentationElements(oHandlerManager);
          removePresentationElements(chtmlElements,oChildCHtmlElement);
        }

        // The check runs even when no memory was released, so a path already over its limit still
        // fails here.
        if (!CHtmlAmlElementUtils.isSufficientMemory(oHandlerManager,oCurrentAmlPath))
        {
          throw new HandlerError(new CHtmlAmlInsufficientMemoryException());
        }
      }
    }
  }
  
  /**
  * This removes all presentation elements recursively while reading them.
  * @param chtmlElements the presentation elements.
  * @param chtmlElement the chtml element recursively read and removed.
  * @see CHtmlAmlElementUtils#removePresentationElement
  */
  void removePresentationElements(Hashtable chtmlElements,CHtmlElement chtmlElement)
  {
    // A null element is a no-op, which ends the recursion on a missing child.
    if (chtmlElement != null)
    {
      CHtmlElement childCHtmlElement;

      // The element is removed from the table before its children, giving a depth-first walk from
      // parent to leaves.
      CHtmlAmlElementUtils.removePresentationElement(chtmlElements,chtmlElement);

      // The child count is read once; removing entries from the table does not change the element
      // tree, so the indexes stay valid during the loop.
      int numberElements = chtmlElement.getNumberElements();

      for(int i = 0;
          i < numberElements;
          i++)
      {
        try
        {
          // An out-of-bounds index is ignored so the remaining children are still visited.
          childCHtmlElement = chtmlElement.chtmlElementAt(i);

          removePresentationElements(chtmlElements,childCHtmlElement);
        }
        catch (CHtmlElementIndexOutOfBoundsException je) {}
      }
    }
  }
}
