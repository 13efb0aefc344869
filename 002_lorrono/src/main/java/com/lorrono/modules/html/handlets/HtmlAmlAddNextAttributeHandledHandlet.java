package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddNextAttributeHandledHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/** 
 *<code>HtmlAmlAddNextAttributeHandledHandlet</code> generator.
 *
 *
 *HtmlAmlAddNextAttributeHandledHandlet is the <code>HtmlAmlStylePathHandlet</code>
 * that places the request for the next <code>XmlAttributeInterface</code> subclass
 * to be added to it's style <code>XmlElementInterface</code> subclass by its
 * Html subclass.
 * 
 * This class has the following states:
 *
 * 1,HtmlAmlAddNextAttributeHandledHandlet
 * 
 * @see XmlElementInterface
 */
 
 public class HtmlAmlAddNextAttributeHandledHandlet
 extends HtmlAmlStylePathHandlet
 {
    
    // --- XmlAttributeInterface holds an XmlAttributeInterface for the current Xml tag ---
    protected  XmlAttributeInterface oXmlAttribute;


    public Vector getEvents()
    {
      Vector events = new Vector();

      HtmlEventDescriptor eventDescriptor;

      // HtmlAmlAddNextAttributeHandledHandletEvent generates a 
      // HtmlAmlAddAttributeHandletEvent 
      eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddNextAttributeHandledHandletEvent");
      events.addElement(eventDescriptor);

      return events;
    }

    /**
     * Scores 20 for its own event and 0 otherwise. The attribute is not captured here but in
     * handleStylePathEvent.
     */
    public long htmlAmlStylePathRelevance() 
    {
      long currentHtmlAmlStylePathRelevance = 0;
	  if (oCurrentEvent instanceof HtmlAmlAddNextAttributeHandledHandletEvent) 
      {
	    // --- Is this the right handler ? ---
		currentHtmlAmlStylePathRelevance = 20;
	  }
      return currentHtmlAmlStylePathRelevance;
    }
    
    /**
     * Reads the attribute at handling time and sends it back as an add request.
     * HtmlAmlAddAttributeHandlet answers that with a handled event, which leads on to a
     * next-attribute request again.
     */
    public void handleStylePathEvent() 
    {
	  if (oCurrentEvent instanceof HtmlAmlAddNextAttributeHandledHandletEvent) 
      {
        HtmlAmlAddNextAttributeHandledHandletEvent addNextAttributeHandledEvent = (HtmlAmlAddNextAttributeHandledHandletEvent)oCurrentEvent;
        // --- Get the XmlAttribute ---
        oXmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();
        HtmlAmlAddAttributeHandletEvent addAttributeHandletEvent 
                        = new HtmlAmlAddAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAttribute);
        oHandlerManager.postEvent(addAttributeHandletEvent);
      }
    }
}
