/*
 * Base class for handlers that react to style path events. It accepts only
 * IHtmlAmlStylePathHandlerEvent and leaves the relevance score to each subclass. Before calling
 * either subclass hook, it copies the event's style XML element into a shared field that the hooks
 * read.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlStylePathHandlerEvent;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public abstract class IHtmlAmlStylePathHandler extends IHtmlAmlPathHandler
{
  /**
   * Set from the event on every style path event, before either hook runs, and it keeps the value
   * from the last such event.
   */
  protected XmlElementInterface oStyleXmlElement;

  // *********************************************
  // public
  // *********************************************

  public long ihtmlAmlPathRelevance()
  {
    long currentIHtmlAmlPathRelevance = NO_RELEVANCE;

    if (oCurrentEvent instanceof IHtmlAmlStylePathHandlerEvent)
    {
      // Subclasses choose the score only for style path events; every other event is NO_RELEVANCE
      // here.
      currentIHtmlAmlPathRelevance = ihtmlAmlStylePathRelevance();
    }

    return currentIHtmlAmlPathRelevance;
  }

  public void handlePathEvent()
  {
    if (oCurrentEvent instanceof IHtmlAmlStylePathHandlerEvent)
    {
      IHtmlAmlStylePathHandlerEvent stylePathHandlerEvent = (IHtmlAmlStylePathHandlerEvent) oCurrentEvent;
      oStyleXmlElement = stylePathHandlerEvent.getXmlElement();

      handleStylePathEvent();
    }
  }

  public void handlePathEventNow()
    throws HandlerError
  {
    if (oCurrentEvent instanceof IHtmlAmlStylePathHandlerEvent)
    {
      IHtmlAmlStylePathHandlerEvent stylePathHandlerEvent = (IHtmlAmlStylePathHandlerEvent) oCurrentEvent;
      oStyleXmlElement = stylePathHandlerEvent.getXmlElement();

      handleStylePathEventNow();
    }
  }

  public abstract long ihtmlAmlStylePathRelevance();

  /**
   * Both hooks are empty by default, so a subclass overrides only the one it needs.
   */
  public void handleStylePathEvent()
  {
    // do nothing
  }

  public void handleStylePathEventNow()
    throws HandlerError
  {
    // do nothing
  }
}
