package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/** 
 *<code>HtmlAmlAddAttributeHandlet</code> generator.
 *
 *
 *HtmlAmlAddAttributeHandlet is the <code>HtmlAmlStylePathHandlet</code>
 * that requests that the given <code>XmlAttributeInterface</code> subclass
 * is added to it's style <code>XmlElementInterface</code> subclass by its
 * Html subclass. 
 * 
 * This class has the following states:
 *
 * 1,HtmlAmlAddAttributeHandlet
 * 
 * @see XmlElementInterface
 */
 
 public class HtmlAmlAddAttributeHandlet
 extends HtmlAmlStylePathHandlet
 {
    
    // --- XmlAttributeInterface holds an XmlAttributeInterface for the current Xml tag ---
    protected  XmlAttributeInterface oXmlAttribute;


    public Vector getEvents()
    {
      Vector events = new Vector();

      HtmlEventDescriptor eventDescriptor;

      // HtmlAmlAddAttributeHandletEvent generates a 
      // HtmlAmlAddAttributeHandledHandletEvent 
      eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddAttributeHandletEvent");
      events.addElement(eventDescriptor);

      return events;
    }

    /**
     * Scores 10 for its own event, lower than the 20 used by the other handlets in this chain.
     * Changing it alters how it ranks against them.
     */
    public long htmlAmlStylePathRelevance() 
    {
      long currentHtmlAmlRelevance = 0;
      if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent) 
      {
        // --- Is this the right handler ? ---
        currentHtmlAmlRelevance = 10;
      }

      return currentHtmlAmlRelevance;
    }
    
    /**
     * Unlike the handled handlet, this reads the attribute at handling time rather than during
     * scoring. No attribute is added to anything here; the request is only reported as handled, so
     * the chain moves on.
     */
    public void handleStylePathEvent() 
    {
      if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent) 
      {
        HtmlAmlAddAttributeHandletEvent addAttributeHandledEvent = (HtmlAmlAddAttributeHandletEvent)oCurrentEvent;
        // --- Get the XmlAttribute ---
        oXmlAttribute = addAttributeHandledEvent.getXmlAttribute();
        HtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent 
                           = new HtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAttribute);
        oHandlerManager.postEvent(addAttributeHandledHandletEvent);
      }
    }



}
