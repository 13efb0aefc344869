/*
 * Forwards the chosen attribute to the add-attribute step. When a
 * JHtmlAmlAddNextAttributeHandledHandletEvent arrives, it reads the attribute carried by that
 * event. It then posts a JHtmlAmlAddAttributeHandletEvent built from the current aml path, the
 * style xml element and that attribute. The path, the style element and the handler manager all
 * come from the base class.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddNextAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class JHtmlAmlAddNextAttributeHandledHandlet extends JHtmlAmlStylePathHandlet
{
  /**
   * Overwritten from each handled event just before it is forwarded, so it always reflects the
   * most recent event.
   */
  protected XmlAttributeInterface oXmlAttribute = null;

  public JHtmlAmlAddNextAttributeHandledHandlet()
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

    JHtmlEventDescriptor addNextAttributeHandledEvent = new JHtmlEventDescriptor("JHtmlAmlAddNextAttributeHandledHandletEvent");
    allEvents.addElement(addNextAttributeHandledEvent);

    return allEvents;
  }

  /*
  *A non-zero value identifies the handler as one that can be triggered
  *for this event.
  */
  public long jhtmlAmlStylePathRelevance()
  {
    long currentJHtmlAmlStylePathRelevance = 0;

    // Relevance is non-zero only for this one event type, matching the single descriptor returned
    // by getEvents.
    if(oCurrentEvent instanceof JHtmlAmlAddNextAttributeHandledHandletEvent)
    {
        currentJHtmlAmlStylePathRelevance = 20;
    }

    return currentJHtmlAmlStylePathRelevance;
  }

  /**
  * Method decodes and handles the JHtmlAmlAddNextAttributeHandledHandletEvent
  */
  public void handleStylePathEvent()
  {

    if(oCurrentEvent instanceof JHtmlAmlAddNextAttributeHandledHandletEvent)
    {
      /*
      * Handle the event
      */
        JHtmlAmlAddNextAttributeHandledHandletEvent addNextAttributeHandledEvent = (JHtmlAmlAddNextAttributeHandledHandletEvent) oCurrentEvent;
        oXmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();

        // Handlets that claim the add-attribute event check the attribute's type in their own
        // relevance methods, for example xml-aml or container attributes.
        JHtmlAmlAddAttributeHandletEvent addAttributeHandletEvent = new JHtmlAmlAddAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAttribute);
        oHandlerManager.postEvent(addAttributeHandletEvent);
    }
  }

}
