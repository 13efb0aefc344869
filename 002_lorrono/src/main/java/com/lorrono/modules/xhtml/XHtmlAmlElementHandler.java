/*
 * Base for handlers of events that carry an AML element. Both handleEvent and handleEventNow copy
 * oEvent into oCurrentEvent, take the element from an XHtmlAmlElementHandlerEvent into
 * oCurrentAmlElement, then call the matching subclass hook; other events reach no hook. Relevance
 * is likewise 0 for non-element events and otherwise comes from the subclass's
 * xhtmlAmlElementRelevance.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlElementHandlerEvent;

public abstract class XHtmlAmlElementHandler
extends XHtmlAmlHandler
{

  /**
   * Keeps the element of the last element event; a non-element event does not clear it.
   */
  protected AxmlElement oCurrentAmlElement;

  public XHtmlAmlElementHandler ()
  {
  }

  /* begin - XHtmlAmlHandler */
  public long xhtmlAmlRelevance ()
  {
    long currentXHtmlAmlRelevance = 0;
    if (oCurrentEvent instanceof XHtmlAmlElementHandlerEvent)
    {
      currentXHtmlAmlRelevance = xhtmlAmlElementRelevance();
    }
    return currentXHtmlAmlRelevance;
  }
  
  public abstract long xhtmlAmlElementRelevance ();

  public void handleEvent ()
  {
    oCurrentEvent = oEvent;
    
    if (oCurrentEvent instanceof XHtmlAmlElementHandlerEvent)
    {
      XHtmlAmlElementHandlerEvent elementHandlerEvent;
      elementHandlerEvent = (XHtmlAmlElementHandlerEvent) oCurrentEvent;
      oCurrentAmlElement = elementHandlerEvent.getAmlElement();

      handleElementEvent();
    }
  }

  public void handleEventNow ()
  throws HandlerError
  {
    oCurrentEvent = oEvent;
    
    if (oCurrentEvent instanceof XHtmlAmlElementHandlerEvent)
    {
      XHtmlAmlElementHandlerEvent elementHandlerEvent;
      elementHandlerEvent = (XHtmlAmlElementHandlerEvent) oCurrentEvent;
      oCurrentAmlElement = elementHandlerEvent.getAmlElement();

      handleElementEventNow();
    }
  }
  /* end - XHtmlAmlHandler */

  public void handleElementEvent ()
  {
  }

  /**
   * Empty by default; subclasses override whichever of the two hooks they need.
   */
  public void handleElementEventNow ()
  throws HandlerError
  {
  }

}
