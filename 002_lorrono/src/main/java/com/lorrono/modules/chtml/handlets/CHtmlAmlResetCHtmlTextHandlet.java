package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.exceptions.CHtmlTextCannotBeResetException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlResetCHtmlTextHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

/**
* The following handlet class handles the CHtmlAmlResetCHtmlTextHandletEvent class.
* This class recieves the current cHtml element from the event and resets the text(if any to the cHTML element).
* This handlet throws exceptions while handling event.
* @see CHtmlAmlResetCHtmlTextHandletEvent
*/
public class CHtmlAmlResetCHtmlTextHandlet extends CHtmlAmlHandlet
{
  /**
   * Set from the event in the relevance step and read by handleEventNow, so relevance must run
   * first.
   */
  protected CHtmlElement oCHtmlElement;

  /**
  * This gets the events handled by this hadlet.
  * @return Vector This returns the events handled by this hadlet.
  */
  public Vector getEvents()
  {
    Vector events = new Vector();
    CHtmlEventDescriptor eventDescriptor;
  
    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlResetCHtmlTextHandletEvent");
    events.addElement(eventDescriptor);
  
    return events;
  }
  
  /**
  * This calculates the relevance (ie wait time) for handling the event.
  * @return long This returns the wait time (as relevance in miliseconds).
  */
  public long chtmlAmlRelevance()
  {
    CHtmlAmlResetCHtmlTextHandletEvent setCHtmlTextEvent;
    long currentCHtmlAmlRelevance = 0;

    if (oCurrentEvent instanceof CHtmlAmlResetCHtmlTextHandletEvent)
    {
      setCHtmlTextEvent = (CHtmlAmlResetCHtmlTextHandletEvent)oCurrentEvent;
      oCHtmlElement = setCHtmlTextEvent.getCHtmlElement();

      // 20 marks this handlet as handling the event; any other event gets 0.
      currentCHtmlAmlRelevance = 20;
    }

    return currentCHtmlAmlRelevance;
  }
  
  /**
  * This resets the text(if any to the cHTML element).
  * @exception HandlerError The handlerError class can be thrown if the exceptions specified for resetting text are thrown
  * @see CHtmlElement#resetText
  */
  public void handleEventNow()
    throws HandlerError
  {
    if (oCurrentEvent instanceof CHtmlAmlResetCHtmlTextHandletEvent)
    {
      try
      {
        oCHtmlElement.resetText();
      }
      catch(CHtmlTextCannotBeResetException we)
      {
        // The cannot-be-reset exception is wrapped in HandlerError so the code posting the event
        // sees a single error type.
        throw new HandlerError(we);
      }
    }
  }
}
