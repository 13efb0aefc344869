package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.exceptions.CHtmlElementNotFoundException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlRemoveCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

/**
* The following handlet class handles the CHtmlAmlRemoveCHtmlElementHandletEvent class.
* This class recieves the current cHtml element from the event and removes the specified child cHtml element(if any).
* This handlet throws exceptions while handling event.
* @see CHtmlAmlRemoveCHtmlElementHandletEvent
*/
public class CHtmlAmlRemoveCHtmlElementHandlet extends CHtmlAmlHandlet
{
  /**
   * Both fields are filled by chtmlAmlRelevance from the event and read by handleEventNow, so
   * relevance must run first for the same event.
   */
  protected CHtmlElement oCHtmlElement;
  protected CHtmlElement oChildCHtmlElement;

  /**
  * This gets the events handled by this hadlet.
  * @return Vector This returns the events handled by this hadlet.
  */
  public Vector getEvents()
  {
    Vector events = new Vector();
    CHtmlEventDescriptor eventDescriptor;
  
    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveCHtmlElementHandletEvent");
    events.addElement(eventDescriptor);
  
    return events;
  }
  
  /**
  * This calculates the relevance (ie wait time) for handling the event.
  * @return long This returns the wait time (as relevance in miliseconds).
  */
  public long chtmlAmlRelevance()
  {
    CHtmlAmlRemoveCHtmlElementHandletEvent removeChildEvent;
    long currentCHtmlAmlRelevance = 0;

    if (oCurrentEvent instanceof CHtmlAmlRemoveCHtmlElementHandletEvent)
    {
      removeChildEvent = (CHtmlAmlRemoveCHtmlElementHandletEvent)oCurrentEvent;
      oCHtmlElement = removeChildEvent.getCHtmlElement();
      oChildCHtmlElement = removeChildEvent.getChildCHtmlElement();

      // 20 marks this handlet as handling the event; any other event gets 0.
      currentCHtmlAmlRelevance = 20;
    }

    return currentCHtmlAmlRelevance;
  }
  
  /**
  * This removes the specified child cHtml element(if any) from the current cHtml element in the event.
  * @exception HandlerError The handlerError class can be thrown if the exceptions specified in the cHTML classes for removing a cHTML element are thrown
  * @see CHtmlElement#removeCHtmlElement
  */
  public void handleEventNow()
    throws HandlerError
  {
    // The type check repeats the relevance check, so a mismatched event changes nothing.
    if (oCurrentEvent instanceof CHtmlAmlRemoveCHtmlElementHandletEvent)
    {
      try
      {
        oCHtmlElement.removeCHtmlElement(oChildCHtmlElement);
      }
      catch(CHtmlElementNotFoundException we)
      {
        // The not-found exception is wrapped in HandlerError so the code posting the event sees a
        // single error type.
        throw new HandlerError(we);
      }
    }
  }
}
