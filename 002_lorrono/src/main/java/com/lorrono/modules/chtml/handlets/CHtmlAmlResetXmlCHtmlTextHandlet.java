package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.exceptions.CHtmlTextNotSetException;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveCHtmlTextStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlResetCHtmlTextHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlResetXmlCHtmlTextHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

/**
* The following handlet class handles the CHtmlAmlResetXmlCHtmlTextHandletEvent class.
* This class resets the cHTML text(if any) of the current cHtml element.
* This handlet throws exceptions while handling event.
* @see CHtmlAmlResetXmlCHtmlTextHandletEvent
*/
public class CHtmlAmlResetXmlCHtmlTextHandlet extends CHtmlAmlElementPathHandlet
{
  /**
  * This gets the events handled by this hadlet.
  * @return Vector This returns the events handled by this hadlet.
  */
  public Vector getEvents()
  {
    Vector events = new Vector();
    CHtmlEventDescriptor eventDescriptor;
  
    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlResetXmlCHtmlTextHandletEvent");
    events.addElement(eventDescriptor);
  
    return events;
  }
  
  /**
  * This calculates the relevance (ie wait time) for handling the event.
  * @return long This returns the wait time (as relevance in miliseconds).
  */
  public long chtmlAmlElementPathRelevance()
  {
    CHtmlAmlResetXmlCHtmlTextHandletEvent setCHtmlTextEvent;
    long currentCHtmlAmlRelevance = 0;

    // Only the event type is checked; the element and path come from the element-path base class.
    if (oCurrentEvent instanceof CHtmlAmlResetXmlCHtmlTextHandletEvent)
    {
      setCHtmlTextEvent = (CHtmlAmlResetXmlCHtmlTextHandletEvent)oCurrentEvent;

      // 20 marks this handlet as handling the event; any other event gets 0.
      currentCHtmlAmlRelevance = 20;
    }

    return currentCHtmlAmlRelevance;
  }
  
  /**
  * This first gets the cHTML text(if any) of the element,then resets it,removes its state and then removes its memory.
  * @exception HandlerError The handlerError class can be thrown if the exceptions specified for handling an string with cHTML are thrown
  * @see CHtmlAmlRemoveCHtmlTextStateHandlerEvent
  * @see CHtmlAmlRemoveCurrentMemoryHandlerEvent
  * @see CHtmlAmlInsufficientMemoryException
  * @see CHtmlAmlElementUtils#isSufficientMemory
  */
  public void handleElementPathEventNow()
    throws HandlerError
  {
    if (oCurrentEvent instanceof CHtmlAmlResetXmlCHtmlTextHandletEvent)
    {
      long removeMemory = 0;

      // The text must be measured before the reset event clears it, and only presentation elements
      // are counted.
      if (CHtmlAmlElementUtils.isPresentationElement(oHandlerManager,oCHtmlElement))
      {
        try
        {
          // When no text is set, getText throws CHtmlTextNotSetException, which is ignored;
          // removeMemory stays 0 and no memory event is posted.
          String contents = oCHtmlElement.getText();
          removeMemory += contents.getBytes().length;
        }
        catch (CHtmlTextNotSetException je) {}
      }

      // The order is reset the text, drop its state, release its memory, then check the memory
      // limit.
      CHtmlAmlResetCHtmlTextHandletEvent resetCHtmlTextEvent = new CHtmlAmlResetCHtmlTextHandletEvent(oCHtmlElement);
      oHandlerManager.postEventNow(resetCHtmlTextEvent);

      CHtmlAmlRemoveCHtmlTextStateHandlerEvent removeCHtmlTextStateEvent = new CHtmlAmlRemoveCHtmlTextStateHandlerEvent(oCurrentAmlPath,oCHtmlElement);
      oHandlerManager.postEventNow(removeCHtmlTextStateEvent);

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
