package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/** 
 *<code>HtmlAmlAddFirstAttributeHandledHandlet</code> generator.
 *
 *
 *HtmlAmlAddFirstAttributeHandledHandlet is the <code>HtmlAmlStylePathHandlet</code>
 * that places the request for the next <code>XmlAttributeInterface</code> subclass
 * to be added to it's style <code>XmlElementInterface</code> subclass by its
 * Html subclass.
 * 
 * This class has the following states:
 *
 * 1,HtmlAmlAddFirstAttributeHandledHandlet
 * 
 * @see XmlElementInterface
 */
 
 public class HtmlAmlAddFirstAttributeHandledHandlet
 extends HtmlAmlStylePathHandlet
 {
    
    // --- XmlAttributeInterface holds an XmlAttributeInterface for the current Xml tag ---
    private XmlAttributeInterface oXmlAttribute;


    public Vector getEvents()
    {
      Vector events = new Vector();

      HtmlEventDescriptor eventDescriptor;

      // HtmlAmlAddFirstAttributeHandledHandletEvent generates an 
      // HtmlAmlAddNextAttributeHandletEvent
      eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddFirstAttributeHandledHandletEvent");
      events.addElement(eventDescriptor);

      return events;
    }

    /**
     * The attribute is taken from the event during scoring and may be null, because
     * HtmlAmlAddFirstAttributeHandlet always posts null. handleStylePathEvent relies on this
     * having been set for the same event.
     */
    public long htmlAmlStylePathRelevance() 
    {
      long currentHtmlAmlStylePathRelevance = 0;
	  if (oCurrentEvent instanceof HtmlAmlAddFirstAttributeHandledHandletEvent) 
      {
        HtmlAmlAddFirstAttributeHandledHandletEvent addFirstAttributeHandledEvent = (HtmlAmlAddFirstAttributeHandledHandletEvent)oCurrentEvent;
        // --- May be null ---
        oXmlAttribute = addFirstAttributeHandledEvent.getXmlAttribute();
        
	    // --- Is this the right handler ? ---
		currentHtmlAmlStylePathRelevance = 20;
	  }
      return currentHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent() 
    {
	  if (oCurrentEvent instanceof HtmlAmlAddFirstAttributeHandledHandletEvent) 
      {
        // --- Get the Next attribute ---
        HtmlAmlAddNextAttributeHandletEvent addNextAttributeEvent = new HtmlAmlAddNextAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAttribute);
        // A null attribute is passed on unchanged, so the next-attribute step has to accept null.
        oHandlerManager.postEvent(addNextAttributeEvent);
      }
    }
}
