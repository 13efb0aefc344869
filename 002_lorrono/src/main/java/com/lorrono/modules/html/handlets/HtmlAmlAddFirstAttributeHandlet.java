package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/** 
 *<code>HtmlAmlAddFirstAttributeHandlet</code> generator.
 *
 *
 *HtmlAmlAddFirstAttributeHandlet is the <code>HtmlAmlStylePathHandlet</code>
 * that places the request for the first appropriate <code>XmlAttributeInterface</code> subclass
 * to be added to it's style <code>XmlElementInterface</code> subclass by its
 * Html subclass.
 * 
 * This class has the following states:
 *
 * 1,HtmlAmlAddFirstAttributeHandlet
 * 
 * @see XmlElementInterface
 */
 
 public class HtmlAmlAddFirstAttributeHandlet
 extends HtmlAmlStylePathHandlet
 {
    
    public Vector getEvents()
    {
      Vector events = new Vector();

      HtmlEventDescriptor eventDescriptor;

      // HtmlAmlAddFirstAttributeHandletEvent generates an 
      // HtmlAmlAddFirstAttributeHandledHandletEvent with no attribute
      eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddFirstAttributeHandletEvent");
      events.addElement(eventDescriptor);

      return events;
    }

    /**
     * Scores 20 for its own event and 0 otherwise.
     */
    public long htmlAmlStylePathRelevance() 
    {
      long currentHtmlAmlStylePathRelevance = 0;
	  if (oCurrentEvent instanceof HtmlAmlAddFirstAttributeHandletEvent) 
      {
	    // --- Is this the right handler ? ---
		currentHtmlAmlStylePathRelevance = 20;
	  }
      return currentHtmlAmlStylePathRelevance;
    }
    
    /**
     * No first attribute is looked up here. The handled event is always posted with a null
     * attribute, so every later step must treat null as the starting point.
     */
    public void handleStylePathEvent() 
    {
	  if (oCurrentEvent instanceof HtmlAmlAddFirstAttributeHandletEvent) 
      {
        // --- Get the first attribute ---
        HtmlAmlAddFirstAttributeHandledHandletEvent addFirstAttributeHandledEvent = new HtmlAmlAddFirstAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, null);
        oHandlerManager.postEvent(addFirstAttributeHandledEvent);
      }
    }
}
