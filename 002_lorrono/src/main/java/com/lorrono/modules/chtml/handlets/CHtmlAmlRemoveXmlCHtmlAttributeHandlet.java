package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.CHtmlAttributes;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlRemoveCHtmlAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

/**
* The following handlet class handles the CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent class.
* This class recieves the xml element of the style and removes the specified attribute.
* This handlet throws exceptions while handling event.
* @see CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent
*/
public class CHtmlAmlRemoveXmlCHtmlAttributeHandlet extends CHtmlAmlElementPathHandlet
{
  /**
   * sCHtmlName is taken from the event in the relevance step; handleElementPathEventNow relies on
   * that value being set for the current event.
   */
  protected String sCHtmlName;
  protected String sCHtmlValue;

  /**
  * This gets the events handled by this hadlet.
  * @return Vector This returns the events handled by this hadlet.
  */
  public Vector getEvents()
  {
    Vector events = new Vector();
    CHtmlEventDescriptor eventDescriptor;
  
    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent");
    events.addElement(eventDescriptor);
  
    return events;
  }
  
  /**
  * This calculates the relevance (ie wait time) for handling the event.
  * @return long This returns the wait time (as relevance in miliseconds).
  */
  public long chtmlAmlElementPathRelevance()
  {
    CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent removeAttributeEvent;
    long currentCHtmlAmlRelevance = 0;

    if (oCurrentEvent instanceof CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent)
    {
      removeAttributeEvent = (CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent)oCurrentEvent;
      sCHtmlName = removeAttributeEvent.getCHtmlName();

      // 20 marks this handlet as handling the event; any other event gets 0.
      currentCHtmlAmlRelevance = 20;
    }

    return currentCHtmlAmlRelevance;
  }
  
  /**
  * This removes cHtml attribute of current xml element of the style.
  * If required,then current memory is removed.
  * @exception HandlerError The handlerError class can be thrown if the exceptions specified in the cHTML classes for removing an attribute are thrown
  * @see CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent
  * @see CHtmlAmlRemoveCurrentMemoryHandlerEvent
  * @see CHtmlAmlInsufficientMemoryException
  * @see CHtmlAmlElementUtils#isSufficientMemory
  */
  public void handleElementPathEventNow()
    throws HandlerError
  {
    if (oCurrentEvent instanceof CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent)
    {
      long removeMemory = 0;
      
      // Memory is only counted for presentation elements, and it must be measured here, before the
      // removal event, while the attribute value is still present.
      if (CHtmlAmlElementUtils.isPresentationElement(oHandlerManager,oCHtmlElement))
      {
        String value = oCHtmlElement.getCHtmlAttributeValue(sCHtmlName);
        String contents = CHtmlAttributes.getContents(sCHtmlName,value);
        // The size is the byte length of the attribute contents in the platform default charset,
        // so a 12-character ASCII string counts as 12.
        removeMemory = contents.getBytes().length;
      }
      
      // The order is remove the attribute, drop its state, release its memory, then check the
      // memory limit.
      CHtmlAmlRemoveCHtmlAttributeHandletEvent removeCHtmlAttributeEvent = new CHtmlAmlRemoveCHtmlAttributeHandletEvent(oCHtmlElement,sCHtmlName);
      oHandlerManager.postEventNow(removeCHtmlAttributeEvent);

      CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent removeCHtmlAttributeStateEvent = new CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent(oCurrentAmlPath,oCHtmlElement,sCHtmlName);
      oHandlerManager.postEventNow(removeCHtmlAttributeStateEvent);

      // A zero size, from a non-presentation element or empty contents, posts no memory event.
      if (removeMemory != 0)
      {
        CHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new CHtmlAmlRemoveCurrentMemoryHandlerEvent(oCurrentAmlPath,removeMemory);
        oHandlerManager.postEventNow(removeCurrentMemoryEvent);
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
