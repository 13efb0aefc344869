package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetTextHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetXmlCHtmlTextHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlMemoryUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.styles.interfaces.XmlTextInterface;

import java.util.Vector;

/**
* The following handlet class handles the CHtmlAmlSetTextHandletEvent class.
* This class sets the cHTML text(if any) from style structure.
* @see CHtmlAmlSetTextHandletEvent
*/
public class CHtmlAmlSetStringTextHandlet extends CHtmlAmlStylePathHandlet
{
  /**
  * This gets the events handled by this hadlet.
  * @return Vector This returns the events handled by this hadlet.
  */
  public Vector getEvents()
  {
    Vector events = new Vector();
    CHtmlEventDescriptor eventDescriptor;
  
    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlSetTextHandletEvent");
    events.addElement(eventDescriptor);
  
    return events;
  }
  
  /**
  * This calculates the relevance (ie wait time) for handling the event.
  * @return long This returns the wait time (as relevance in miliseconds).
  */
  public long chtmlAmlStylePathRelevance()
  {
    CHtmlAmlSetTextHandletEvent setTextEvent;
    long currentCHtmlAmlStylePathRelevance = 0;

    if (oCurrentEvent instanceof CHtmlAmlSetTextHandletEvent)
    {
      setTextEvent = (CHtmlAmlSetTextHandletEvent)oCurrentEvent;
      XmlElementInterface styleXmlElement;
      styleXmlElement = setTextEvent.getXmlElement();
      XmlTextInterface xmlText = styleXmlElement.getXmlText();
      // Only a style element that has text gets relevance 20; an element without text leaves this
      // handlet at 0 and it does not handle the event.
      if (xmlText != null)
      {
        currentCHtmlAmlStylePathRelevance = 20;
      }
    }

    return currentCHtmlAmlStylePathRelevance;
  }
  
  /**
  * This does several operation related to setting the cHTML text(if any) to the table.
  * If required,this also checks for memory errors.
  * @see CHtmlAmlXmlCHtmlElementHandletEvent
  * @see CHtmlAmlSetXmlCHtmlTextHandletEvent
  * @see CHtmlAmlInsufficientMemoryException
  * @see CHtmlAmlMemoryUtils#isCacheable
  * @see CHtmlAmlInsufficientMemoryHandlerEvent
  * @see CHtmlAmlSetTextHandledHandletEvent
  */
  public void handleStylePathEvent()
  {
    if (oCurrentEvent instanceof CHtmlAmlSetTextHandletEvent)
    {
      boolean memoryError = false;
      CHtmlElement chtmlElement = null;
      
      try
      {
        // The style element comes from the style-path base class, not from the event.
        XmlTextInterface xmlText = oStyleXmlElement.getXmlText();
        
        // The "Get" request is posted synchronously and the cHTML element is read back from the
        // same event after postEventNow returns.
        CHtmlAmlXmlCHtmlElementHandletEvent getCHtmlElementEvent = new CHtmlAmlXmlCHtmlElementHandletEvent("Get",oCurrentAmlPath,oStyleXmlElement);
        oHandlerManager.postEventNow(getCHtmlElementEvent);
        chtmlElement = getCHtmlElementEvent.getCHtmlElement();
        
        String text = xmlText.getText();
        
        CHtmlAmlSetXmlCHtmlTextHandletEvent setXmlCHtmlTextEvent = new CHtmlAmlSetXmlCHtmlTextHandletEvent(oCurrentAmlPath,chtmlElement,text);
        oHandlerManager.postEventNow(setXmlCHtmlTextEvent);
      }
      catch(HandlerError he)
      {
        Exception ex = he.getException();

        // Only an insufficient-memory error can set memoryError; any other HandlerError leaves it
        // false, so the set-text-handled event is still posted.
        if (ex instanceof CHtmlAmlInsufficientMemoryException)
        {
          try
          {
            // memoryError takes isCacheable's result, and if that check itself fails the memory
            // error is assumed.
            memoryError = CHtmlAmlMemoryUtils.isCacheable(oHandlerManager,oCurrentAmlPath);
          }
          catch (HandlerError hhe)
          {
            memoryError = true;
          }
        }
      }
      catch (Exception ex)
      {
        // Other exceptions are logged, and processing continues to post the handled event.
        oHandlerLogger.logError(ex);
      }

      // Exactly one of the two events is posted, using postEvent rather than the postEventNow
      // calls above.
      if (memoryError)
      {
        CHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new CHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
        oHandlerManager.postEvent(insufficientMemoryEvent);
      }
      else
      {
        CHtmlAmlSetTextHandledHandletEvent setTextHandledEvent = new CHtmlAmlSetTextHandledHandletEvent(oCurrentAmlPath,oStyleXmlElement);
        oHandlerManager.postEvent(setTextHandledEvent);
      }
    }
  }
}
