/*
 * Handles container attributes in the add-attribute step by marking the current jhtml element as a
 * child container. jhtmlAmlStylePathRelevance claims the event only when the carried attribute is
 * an XmlContainerAttributeInterface, and it stores that attribute in a field. handleStylePathEvent
 * then relies on the stored value, so relevance must be evaluated for the same event before
 * handling. Handling fetches the jhtml element through a synchronous Get event and posts the
 * child-container state event synchronously. Only then does it post the add-attribute-handled
 * event.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.jhtml.events.JHtmlAmlSetJHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlContainerAttributeInterface;

import java.util.Vector;

/**
* JHtmlAmlAddXmlContainerAttributeHandlet
*
* Handles container attributes by marking the jhtml element as a child
* container.
*/
public class JHtmlAmlAddXmlContainerAttributeHandlet extends JHtmlAmlStylePathHandlet
{
  /**
   * Written only by the relevance method and read by the handler; it keeps its last value when a
   * non-container attribute arrives.
   */
  protected XmlContainerAttributeInterface oXmlContainerAttribute = null;

  public JHtmlAmlAddXmlContainerAttributeHandlet()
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

    JHtmlEventDescriptor addAttributeEvent = new JHtmlEventDescriptor("JHtmlAmlAddAttributeHandletEvent");
    allEvents.addElement(addAttributeEvent);

    return allEvents;
  }

  /*
  *A non-zero value identifies the handler as one that can be triggered
  *for this event.
  */
  public long jhtmlAmlStylePathRelevance()
  {
    long currentJHtmlAmlRelevance = 0;

    if(oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent)
    {
        JHtmlAmlAddAttributeHandletEvent addAttributeEvent = (JHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
        XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();

        //is it a container attribute?
        if (xmlAttribute instanceof XmlContainerAttributeInterface)
        {
            // Storing here is the only way the handler learns which attribute it is handling,
            // since handleStylePathEvent does not read the attribute from the event.
            oXmlContainerAttribute = (XmlContainerAttributeInterface) xmlAttribute;

            currentJHtmlAmlRelevance = 20;
        }
    }

    return currentJHtmlAmlRelevance;
  }

  /**
  * Method decodes and handles the JHtmlAmlAddAttributeHandletEvent
  */
  public void handleStylePathEvent()
  {

    // Only the event type is checked here; the container-attribute test relies on the relevance
    // method having filtered the event.
    if(oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent)
    {
        try
        {
              //get the jhtmlElement...
            JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent = new JHtmlAmlXmlJHtmlElementHandletEvent("Get", oCurrentAmlPath, oStyleXmlElement);
            // The element is read back from the event right after this call, so the Get event must
            // be posted synchronously.
            oHandlerManager.postEventNow(getJHtmlElementEvent);

            JHtmlElement jhtmlElement = getJHtmlElementEvent.getJHtmlElement();

                  //mark the jhtmlElement as a child container...
            JHtmlAmlSetJHtmlChildContainerStateHandlerEvent setJHtmlChildContainerEvent = new JHtmlAmlSetJHtmlChildContainerStateHandlerEvent(oCurrentAmlPath, jhtmlElement);
            oHandlerManager.postEventNow(setJHtmlChildContainerEvent);


            // Posted last, after the element has been marked, so the handled event follows a
            // completed change.
            JHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new JHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlContainerAttribute);
            oHandlerManager.postEvent(addAttributeHandledHandletEvent);
        }
        catch(Exception ex)
        {
          // On any failure the error is logged and the handled event is not posted.
          oHandlerLogger.logError(ex);
        }

    }
  }

}
