package com.lorrono.modules.html;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* This is a Handler that processes a AmlPathInterface.
* 
*/
public abstract class HtmlAmlPathHandler extends HtmlAmlHandler
{
  
  /**
   * Replaced from each path event as it is handled, so it holds the path of the event currently
   * being processed.
   */
  protected AmlPathInterface oCurrentAmlPath;
  
  /**
  * Checks if the Event is a HtmlAmlPathHandlerEvent and, if so, how relevant it is.
  * <p>
  * 
  * @return How relevant the event is against other handlers, the more
  * relevant the higher the number returned.
  * <p>
  * 
  */
  public long htmlAmlRelevance()
  {
    long currentHtmlAmlRelevance = 0;
    //
    if (oCurrentEvent instanceof HtmlAmlPathHandlerEvent)
    {
      currentHtmlAmlRelevance = htmlAmlPathRelevance();
    }
    //
    return currentHtmlAmlRelevance;
  }
  
  public abstract long htmlAmlPathRelevance();
  
  /**
  * Handle this event.
  * <p>
  * 
  */
  public void handleEvent()
  {
    HtmlAmlPathHandlerEvent pathHandlerEvent;
    //
    oCurrentEvent = oEvent;
    //
    if (oCurrentEvent instanceof HtmlAmlPathHandlerEvent)
    {
      pathHandlerEvent = (HtmlAmlPathHandlerEvent)oCurrentEvent;
      oCurrentAmlPath = pathHandlerEvent.getAmlPath();
      handlePathEvent();
    }
  }
  
  /**
   * Does nothing by default. Subclasses override this queued variant, the immediate one, or both,
   * and each only reacts to the matching delivery.
   */
  public void handlePathEvent()
  {
    // do nothing ...
  }
  
  /**
  * Handle this event.
  * <p>
  * 
  */
  public void handleEventNow()
    throws HandlerError
  {
    HtmlAmlPathHandlerEvent pathHandlerEvent;
    //
    oCurrentEvent = oEvent;
    //
    if (oCurrentEvent instanceof HtmlAmlPathHandlerEvent)
    {
      pathHandlerEvent = (HtmlAmlPathHandlerEvent)oCurrentEvent;
      oCurrentAmlPath = pathHandlerEvent.getAmlPath();
      handlePathEventNow();
    }
  }
  
  public void handlePathEventNow()
    throws HandlerError
  {
    // do nothing ...
  }

}
