package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/** 
 *<code>HtmlAmlAddAttributeHandledHandlet</code> generator.
 *
 *
 *HtmlAmlAddAttributeHandledHandlet is the <code>HtmlAmlStylePathHandlet</code>
 * that places the request for the next <code>XmlAttributeInterface</code> subclass
 * to be added to it's style <code>XmlElementInterface</code> subclass by its
 * Html subclass.
 * 
 * This class has the following states:
 *
 * 1,HtmlAmlAddAttributeHandledHandlet
 * 
 * @see XmlElementInterface
 */
 
 public class HtmlAmlAddAttributeHandledHandlet
 extends HtmlAmlStylePathHandlet
 {
    
    // --- XmlAttributeInterface holds an XmlAttributeInterface for the current Xml tag ---
    protected  XmlAttributeInterface oXmlAttribute;


    /**
     * Subscribes only to the handled event, never to the add request itself.
     */
    public Vector getEvents()
    {
      Vector events = new Vector();

      HtmlEventDescriptor eventDescriptor;

      // HtmlAmlAddAttributeHandledHandletEvent generates a 
      // HtmlAmlAddNextAttributeHandletEvent 
      eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddAttributeHandledHandletEvent");
      events.addElement(eventDescriptor);

      return events;
    }

    /**
     * Scores 20 for its own event and 0 otherwise. The attribute is captured here, during
     * relevance scoring, so handleStylePathEvent relies on this having run first for the same
     * event.
     */
    public long htmlAmlStylePathRelevance() 
    {
      long currentHtmlAmlRelevance = 0;
      if (oCurrentEvent instanceof HtmlAmlAddAttributeHandledHandletEvent) 
      {
        HtmlAmlAddAttributeHandledHandletEvent addNextAttributeHandledEvent 
                                                  = (HtmlAmlAddAttributeHandledHandletEvent)oCurrentEvent;
        // --- Get the XmlAttribute ---
        oXmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();
        
        // --- Is this the right handler ? ---
        currentHtmlAmlRelevance = 20;
      }

      return currentHtmlAmlRelevance;
    }
    
    public void handleStylePathEvent() 
    {
      if (oCurrentEvent instanceof HtmlAmlAddAttributeHandledHandletEvent) 
      {
        // Passes the attribute just handled on to the next-attribute step. It is posted with
        // postEvent, not postEventNow, and nothing is read back from it.
        HtmlAmlAddNextAttributeHandletEvent addNextAttributeHandletEvent 
                                              = new HtmlAmlAddNextAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAttribute);
        oHandlerManager.postEvent(addNextAttributeHandletEvent);
      }
    }
}
