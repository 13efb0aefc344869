/*
 * Ends the attribute walk for a style element. When the current event says no attributes remain,
 * it claims that event with relevance 20 and posts a set-text event for the same AML path and
 * style element. getEvents subscribes to that event by name, and both the relevance check and the
 * handler test the current event's type.
 */
package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlSetTextHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * <p>Title: HtmlAmlAddNextAttributeNoneHandlet.java</p>
 * <p>Description: Sets the text once all attributes have been processed.</p>
 */

public class HtmlAmlAddNextAttributeNoneHandlet extends HtmlAmlStylePathHandlet
{
  /**
    * Method to get a vector of events.
    */
  public Vector getEvents()
  {
    Vector events = new Vector();
    // HtmlAmlAddNextAttributeHandlet posts this event once the next attribute index reaches the
    // attribute count, including for an element with no attributes.
    HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddNextAttributeNoneHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  
  public long htmlAmlStylePathRelevance()
  {
    long currentHtmlAmlStylePathRelevance = 0;
    
    // Any other event type leaves the relevance at 0.
    if(oCurrentEvent instanceof HtmlAmlAddNextAttributeNoneHandletEvent)
    {
      // No attributes left so deal with it.
      currentHtmlAmlStylePathRelevance = 20;
    }
    
    return currentHtmlAmlStylePathRelevance;
  }  
  
  public void handleStylePathEvent()
  {
    if(oCurrentEvent instanceof HtmlAmlAddNextAttributeNoneHandletEvent)
    {
      // Text is set only after every attribute has been walked, because this event is reached only
      // at the end of that walk.
      HtmlAmlSetTextHandletEvent setTextEvent = new HtmlAmlSetTextHandletEvent(oCurrentAmlPath, oStyleXmlElement);
      oHandlerManager.postEvent(setTextEvent);      
    }
  }
}
