package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/** 
 *<code>HtmlAmlAddElementHandledHandlet</code> generator.
 *
 *
 *HtmlAmlAddElementHandledHandlet is the <code>HtmlAmlStylePathHandlet</code>
 * that places the request for the first attribute to be handled for the current
 * <code>XmlElementInterface</code> subclass. 
 * 
 * This class has the following states:
 *
 * 1,HtmlAmlAddElementHandledHandlet
 * 
 * @see XmlElementInterface
 */
 
 public class HtmlAmlAddElementHandledHandlet
 extends HtmlAmlStylePathHandlet
 {
    
    public Vector getEvents()
    {
      Vector events = new Vector();

      HtmlEventDescriptor eventDescriptor;

      // HtmlAmlAddElementHandledHandletEvent generates an HtmlAmlAddFirstAttributeHandletEvent
          eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddElementHandledHandletEvent");
      events.addElement(eventDescriptor);

      return events;
    }

    /**
     * Scores 20 for its own event and 0 for anything else.
     */
    public long htmlAmlStylePathRelevance() 
    {
      long currentHtmlAmlStylePathRelevance = 0;
	  if (oCurrentEvent instanceof HtmlAmlAddElementHandledHandletEvent) 
      {
	    // --- Is this the right handler ? ---
		currentHtmlAmlStylePathRelevance = 20;
	  }
      return currentHtmlAmlStylePathRelevance;
    }
    
    /**
     * Once the element's Html tag is in place, the attribute pass starts. The first-attribute
     * event carries only the path and element, no attribute.
     */
    public void handleStylePathEvent() 
    {
	  if (oCurrentEvent instanceof HtmlAmlAddElementHandledHandletEvent) 
      {
        HtmlAmlAddFirstAttributeHandletEvent addNextAttributeEvent = new HtmlAmlAddFirstAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement);
        oHandlerManager.postEvent(addNextAttributeEvent);
	  }
    }
}
