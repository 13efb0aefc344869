package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetTextHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 * Ends the attribute walk for a style element: once no attribute remains, it moves on to setting
 * the element's text.
 */
public class JHtmlAmlAddNextAttributeNoneHandlet extends JHtmlAmlStylePathHandlet
{
  public JHtmlAmlAddNextAttributeNoneHandlet()
  {
    super();
  }

  /**
  * Returns the events this handlet listens to.
  */
  public Vector getEvents()
  {
    //add the event
    Vector allEvents = new Vector();

    JHtmlEventDescriptor addNextAttributeNoneEvent = new JHtmlEventDescriptor("JHtmlAmlAddNextAttributeNoneHandletEvent");
    allEvents.addElement(addNextAttributeNoneEvent);

    return allEvents;
  }

  /*
  *A non-zero value identifies the handler as one that can be triggered
  *for this event.
  */
  public long jhtmlAmlStylePathRelevance()
  {
    long currentJHtmlAmlStylePathRelevance = 0;

    if(oCurrentEvent instanceof JHtmlAmlAddNextAttributeNoneHandletEvent)
    {
        currentJHtmlAmlStylePathRelevance = 20;
    }

    return currentJHtmlAmlStylePathRelevance;
  }

  /**
  * Method decodes and handles the JHtmlAmlAddNextAttributeNoneHandletEvent
  */
  public void handleStylePathEvent()
  {

    // Only the path and style element are passed on; the none event carries no attribute.
    if(oCurrentEvent instanceof JHtmlAmlAddNextAttributeNoneHandletEvent)
    {
        /*
        * Handle the event
        */
      JHtmlAmlSetTextHandletEvent setTextEvent = new JHtmlAmlSetTextHandletEvent(oCurrentAmlPath, oStyleXmlElement);
      oHandlerManager.postEvent(setTextEvent);

    }
  }

}
