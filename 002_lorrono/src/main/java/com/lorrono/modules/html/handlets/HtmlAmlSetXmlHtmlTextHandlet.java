package com.lorrono.modules.html.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlAddHtmlTextStateHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.events.HtmlAmlSetHtmlTextHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlSetXmlHtmlTextHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * Turns a HtmlAmlSetXmlHtmlTextHandletEvent into a set-text event on the current HTML element. It
 * then records the text state, counts memory and checks the page is still within its memory limit.
 */
public class HtmlAmlSetXmlHtmlTextHandlet extends HtmlAmlElementPathHandlet
{
  /**
   * Set by htmlAmlElementPathRelevance and read by handleElementPathEventNow, so relevance must be
   * evaluated for the same event before handling.
   */
  protected String        sHtmlText;

  public HtmlAmlSetXmlHtmlTextHandlet()
  {
    super();
  }

  public Vector getEvents()
  {
    Vector events = new Vector();

    HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlSetXmlHtmlTextHandletEvent");
    events.addElement(eventDescriptor);

    return(events);
  }  

  public long htmlAmlElementPathRelevance()
  {
    long currentHtmlAmlRelevance = 0;   

    if (oCurrentEvent instanceof HtmlAmlSetXmlHtmlTextHandletEvent)
    {
      HtmlAmlSetXmlHtmlTextHandletEvent setHtmlTextEvent = (HtmlAmlSetXmlHtmlTextHandletEvent)oCurrentEvent;
      sHtmlText = setHtmlTextEvent.getHtmlText();
      // Every other event type scores 0 and leaves sHtmlText unchanged.
      currentHtmlAmlRelevance = 20;    	
    }		              

    return(currentHtmlAmlRelevance);
  }

  public void handleElementPathEventNow() throws HandlerError
  {
    // This Handler assumes the pathRelevance is called and sets up the event details...		            	
    if (oCurrentEvent instanceof HtmlAmlSetXmlHtmlTextHandletEvent)
    {
      // create an Event to set the text of this element...
      HtmlAmlSetHtmlTextHandletEvent newSetHtmlTextEvent = new HtmlAmlSetHtmlTextHandletEvent(oHtmlElement, sHtmlText);  
      // The text is set before the state and memory events, so those handlers see the element with
      // its new text.
      oHandlerManager.postEventNow(newSetHtmlTextEvent);						            

      //  This HTML may need some attention so store the HTML...
      HtmlAmlAddHtmlTextStateHandlerEvent addHtmlTextStateEvent = new HtmlAmlAddHtmlTextStateHandlerEvent(oCurrentAmlPath, oHtmlElement);
      oHandlerManager.postEventNow(addHtmlTextStateEvent);

      // If this is a Presentation Element then we add the size of the new Page Content to the memory used...
      if (HtmlAmlElementUtils.isPresentationElement(oHandlerManager, oHtmlElement) == true)
      {
        long addMemory = 0;

        // Counts bytes in the platform default charset, not characters: "abc" adds 3, and
        // non-ASCII text may add more. A null text throws NullPointerException here.
        addMemory += sHtmlText.getBytes().length;

        // Only Post the extra Memory Added if it is valid...
        if (addMemory != 0)
        {
          HtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent = new HtmlAmlAddCurrentMemoryHandlerEvent(oCurrentAmlPath, addMemory);
          oHandlerManager.postEventNow(addCurrentMemoryEvent);
        }       
      }			            						            
      // Make sure we have Sufficient Memory Still...       
      if (HtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath) == false)
      {								            		            
        // We do NOT have enough memory for this Page... 
        throw new HandlerError(new HtmlAmlInsufficientMemoryException());
      }
    }
  }
}
