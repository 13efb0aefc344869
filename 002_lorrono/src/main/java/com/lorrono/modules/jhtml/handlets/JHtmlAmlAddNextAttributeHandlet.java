/*
 * Steps through the attributes of the current style xml element one at a time. Given the attribute
 * handled last, or null to start, it looks up that attribute's index and moves to the next index.
 * If an attribute exists there, it posts a JHtmlAmlAddNextAttributeHandledHandletEvent carrying
 * it. Past the end, it posts a JHtmlAmlAddNextAttributeNoneHandletEvent, whose handlet then posts
 * a set-text event for the same path and element.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddNextAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class JHtmlAmlAddNextAttributeHandlet extends JHtmlAmlStylePathHandlet
{
  protected XmlAttributeInterface oXmlAttribute = null;

  public JHtmlAmlAddNextAttributeHandlet()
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

    JHtmlEventDescriptor addNextAttributeEvent = new JHtmlEventDescriptor("JHtmlAmlAddNextAttributeHandletEvent");
    allEvents.addElement(addNextAttributeEvent);

    return allEvents;
  }

  /*
  *A non-zero value identifies the handler as one that can be triggered
  *for this event.
  */
  public long jhtmlAmlStylePathRelevance()
  {
    long currentJHtmlAmlStylePathRelevance = 0;

    if(oCurrentEvent instanceof JHtmlAmlAddNextAttributeHandletEvent)
    {
        currentJHtmlAmlStylePathRelevance = 20;
    }

    return currentJHtmlAmlStylePathRelevance;
  }

  /**
  * Method decodes and handles the JHtmlAmlAddNextAttributeHandletEvent
  */
  public void handleStylePathEvent()
  {

    if(oCurrentEvent instanceof JHtmlAmlAddNextAttributeHandletEvent)
    {
        try
        {
          /*
          * Handle the event
          */
              JHtmlAmlAddNextAttributeHandletEvent addNextAttributeEvent = (JHtmlAmlAddNextAttributeHandletEvent) oCurrentEvent;
              oXmlAttribute = addNextAttributeEvent.getXmlAttribute();

              //get the next attribute...
              int attributeIndex = -1;
              if (oXmlAttribute != null)
              {
                attributeIndex = oStyleXmlElement.getXmlAttributeIndex(oXmlAttribute);
              }

              int nextIndex = attributeIndex + 1;

              int numberAttributes = oStyleXmlElement.getNumberXmlAttributes();

              // Example: with 3 attributes and the previous one at index 2, nextIndex is 3, which
              // is not below 3, so the none event is posted. An element with no attributes goes
              // straight to the none event even when starting from null.
              if (nextIndex < numberAttributes)
              {
                  //the next xmlAttribute to add...
                XmlAttributeInterface xmlAttribute = oStyleXmlElement.getXmlAttribute(nextIndex);

                // The event carries the attribute at nextIndex, so that attribute becomes the
                // previous one when this handlet is next asked for the following attribute.
                JHtmlAmlAddNextAttributeHandledHandletEvent addNextAttributeHandledEvent = new JHtmlAmlAddNextAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, xmlAttribute);
                oHandlerManager.postEvent(addNextAttributeHandledEvent);
              }
              else
              {
                JHtmlAmlAddNextAttributeNoneHandletEvent addNextAttributeNoneEvent = new JHtmlAmlAddNextAttributeNoneHandletEvent(oCurrentAmlPath, oStyleXmlElement);
                oHandlerManager.postEvent(addNextAttributeNoneEvent);
              }
        }
        catch(Exception ex)
        {
          // Errors are only logged. In that case neither follow-up event is posted, so the
          // attribute walk does not continue from this step.
          oHandlerLogger.logError(ex);
        }

    }
  }

}
