package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlAddNextAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
 * <p>Title: HtmlAmlAddNextAttributeHandlet.java</p>
 * <p>Description: Moves on to the next XML attribute of the style element.</p>
 */

public class HtmlAmlAddNextAttributeHandlet extends HtmlAmlStylePathHandlet
{
  // The attribute that was last processed.
  protected XmlAttributeInterface oXmlAttribute;
  
  /**
    * Method to get a vector of events.
    */
  public Vector getEvents()
  {
    Vector events = new Vector();
    HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddNextAttributeHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  
  /**
   * Relevance is 20 only for an add-next-attribute event and 0 for every other event.
   */
  public long htmlAmlStylePathRelevance()
  {
    long currentHtmlAmlStylePathRelevance = 0;
    
    if(oCurrentEvent instanceof HtmlAmlAddNextAttributeHandletEvent)
    {
      // We have an attribute so deal with it.
      currentHtmlAmlStylePathRelevance = 20;
    }
    
    return currentHtmlAmlStylePathRelevance;
  }  
  
  public void handleStylePathEvent()
  {
    if(oCurrentEvent instanceof HtmlAmlAddNextAttributeHandletEvent)
    {
      try
      {
        HtmlAmlAddNextAttributeHandletEvent addNextAttributeEvent = (HtmlAmlAddNextAttributeHandletEvent)oCurrentEvent;
        oXmlAttribute = (XmlAttributeInterface)addNextAttributeEvent.getXmlAttribute();
        
        // Get the index, and the next index.
        int attributeIndex;
        
        // Do we have a previous attribute.
        if(oXmlAttribute != null)
        {
          attributeIndex = oStyleXmlElement.getXmlAttributeIndex(oXmlAttribute);
        }
        else
        {
          // Don't have one so start before the first attribute.
          attributeIndex = -1;
        }
        
        // The walk starts after the previous attribute. With a previous attribute at index 2, the
        // next index is 3. With no previous attribute, -1 gives 0, so the walk starts at the first
        // one.
        int nextIndex = attributeIndex + 1;
        
        // Are we at the end of the attributes.
        int numberAttributes = oStyleXmlElement.getNumberXmlAttributes();
        
        // Is the next index less than the number of attributes.
        if(nextIndex < numberAttributes)
        {
          // Get the next attribute.
          XmlAttributeInterface xmlAttribute = oStyleXmlElement.getXmlAttribute(nextIndex);
          
          // Send an event to process the new attribute.
          HtmlAmlAddNextAttributeHandledHandletEvent addNextAttributeHandledEvent = new HtmlAmlAddNextAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, xmlAttribute);          
          // Posting the handled event with the next attribute lets the walk carry on from that
          // attribute.
          oHandlerManager.postEvent(addNextAttributeHandledEvent);
        }
        else
        {
          // Post an event saying we are finished with the attributes.
          HtmlAmlAddNextAttributeNoneHandletEvent addNextAttributeNoneEvent = new HtmlAmlAddNextAttributeNoneHandletEvent(oCurrentAmlPath, oStyleXmlElement);
          // The walk ends when the next index reaches the count. For example, with 3 attributes
          // the last index is 2, so index 3 lands here. An element with no attributes comes
          // straight here too.
          oHandlerManager.postEvent(addNextAttributeNoneEvent);
        }
      }
      catch(Exception ex)
      {
        // A failure is only logged and neither event is posted, so the walk stops for this
        // element.
        oHandlerLogger.logError(ex);
      }
    }
  }
}
