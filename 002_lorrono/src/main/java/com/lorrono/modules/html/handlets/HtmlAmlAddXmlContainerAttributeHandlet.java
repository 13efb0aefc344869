package com.lorrono.modules.html.handlets;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.html.events.HtmlAmlSetHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlContainerAttributeInterface;

import java.util.Vector;

/**
 * <p>Title: HtmlAmlAddXmlContainerAttributeHandlet.java</p>
 */

public class HtmlAmlAddXmlContainerAttributeHandlet extends HtmlAmlStylePathHandlet
{
  // Container attribute found by the relevance check.
  protected XmlContainerAttributeInterface oXmlContainerAttribute;
  
  /**
   * Method to get a vector of events.
   */
  public Vector getEvents()
  {
    // Set up to return the events.
    Vector events = new Vector();
    // Shares the generic add-attribute event with the AML attribute handlet. The relevance check
    // picks this one only for container attributes.
    HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddAttributeHandletEvent");
    events.addElement(eventDescriptor);
    return events;
  }
  
  public long htmlAmlStylePathRelevance()
  {
    long currentHtmlAmlRelevance = 0;

    // Check for a Add Attribute Event.
    if(oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent)
    {
      HtmlAmlAddAttributeHandletEvent oHtmlAmlAddAttributeHandletEvent = (HtmlAmlAddAttributeHandletEvent)oCurrentEvent;

      // Get the Xml Attribute.
      XmlAttributeInterface oXmlAttributeInterface = oHtmlAmlAddAttributeHandletEvent.getXmlAttribute();
      
      // Check for an Xml Container Attribute.
      if(oXmlAttributeInterface instanceof XmlContainerAttributeInterface)
      {
        // Cast the attribute.
        this.oXmlContainerAttribute = (XmlContainerAttributeInterface)oXmlAttributeInterface;
        // The field is set here and read in handleStylePathEvent. The relevance check must run for
        // the same event first, or the field holds an earlier attribute or null.
        currentHtmlAmlRelevance = 20;

      }// End the Xml Container Attribute Check.

    }// End the Add Attribute Event Check.
    
    return currentHtmlAmlRelevance;
  }

  public void handleStylePathEvent()
  {
    // Only the event type is checked here, not the attribute kind. That relies on the relevance of
    // 20 being given only for container attributes.
    if(oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent)
    {
      try
      {
        // Get the XMl HTML element.
        HtmlAmlXmlHtmlElementHandletEvent getXmlHtmlElementEvent =
          new HtmlAmlXmlHtmlElementHandletEvent("Get", oCurrentAmlPath, oStyleXmlElement);

        // Get the HTML element.
        oHandlerManager.postEventNow(getXmlHtmlElementEvent);

        // Extract the event.
        HtmlElement htmlElement = getXmlHtmlElementEvent.getHtmlElement();
       
        // Set the HTML container element state.
        HtmlAmlSetHtmlChildContainerStateHandlerEvent htmlChildContainerEvent = new HtmlAmlSetHtmlChildContainerStateHandlerEvent(oCurrentAmlPath, htmlElement);
        // Posted immediately so the container state is set before the handled event is queued.
        oHandlerManager.postEventNow(htmlChildContainerEvent);
        
        // Flag this event as having been handled.
        HtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new HtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlContainerAttribute);
        oHandlerManager.postEvent(addAttributeHandledHandletEvent);
        
      }
      catch(Exception ex)
      {
        // A failure is only logged and the handled event is not posted, so the attribute walk
        // stops for this element.
        oHandlerLogger.logError(ex);
      }
    }
  }
}
