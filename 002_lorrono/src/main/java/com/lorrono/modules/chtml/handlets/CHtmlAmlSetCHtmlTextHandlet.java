package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.exceptions.CHtmlTextCannotBeSetException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetCHtmlTextHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

/**
* The following handlet class handles the CHtmlAmlSetCHtmlTextHandletEvent class.
* This class recieves the current cHtml element and text set to it from the event.
* This handlet throws exceptions while handling event.
* @see CHtmlAmlSetCHtmlTextHandletEvent
*/
public class CHtmlAmlSetCHtmlTextHandlet extends CHtmlAmlHandlet
{
  /**
   * Both fields are filled from the event in the relevance step and read by handleEventNow.
   */
  protected String sCHtmlText;
  protected CHtmlElement oCHtmlElement;

  /**
  * This gets the events handled by this hadlet.
  * @return Vector This returns the events handled by this hadlet.
  */
  public Vector getEvents()
  {
    Vector events = new Vector();
    CHtmlEventDescriptor eventDescriptor;
  
    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlSetCHtmlTextHandletEvent");
    events.addElement(eventDescriptor);
  
    return events;
  }
  
  /**
  * This calculates the relevance (ie wait time) for handling the event.
  * @return long This returns the wait time (as relevance in miliseconds).
  */
  public long chtmlAmlRelevance()
  {
    CHtmlAmlSetCHtmlTextHandletEvent setCHtmlTextEvent;
    long currentCHtmlAmlRelevance = 0;

    if (oCurrentEvent instanceof CHtmlAmlSetCHtmlTextHandletEvent)
    {
      setCHtmlTextEvent = (CHtmlAmlSetCHtmlTextHandletEvent)oCurrentEvent;
      oCHtmlElement = setCHtmlTextEvent.getCHtmlElement();
      sCHtmlText = setCHtmlTextEvent.getCHtmlText();

      // 20 marks this handlet as handling the event; any other event gets 0.
      currentCHtmlAmlRelevance = 20;
    }

    return currentCHtmlAmlRelevance;
  }
  
  /**
  * This sets the specified text to cHtmlElement.
  * @exception HandlerError The handlerError class can be thrown if the exceptions specified in the cHTML classes for setting text are thrown
  * @see CHtmlElement#setText
  */
  public void handleEventNow()
    throws HandlerError
  {
    if (oCurrentEvent instanceof CHtmlAmlSetCHtmlTextHandletEvent)
    {
      try
      {
        // The text is passed through unchanged; any validation is left to the element.
        oCHtmlElement.setText(sCHtmlText);
      }
      catch(CHtmlTextCannotBeSetException we)
      {
        // The cannot-be-set exception is wrapped in HandlerError so the code posting the event
        // sees a single error type.
        throw new HandlerError(we);
      }
    }
  }
}
