/*
 * Writes one named attribute into the jhtml element of the current element path and accounts for
 * its memory cost. jhtmlAmlElementPathRelevance copies the name and value from the event into
 * fields, which handleElementPathEventNow later uses. So relevance must run on the same event
 * first. Handling synchronously adds the attribute, records it as attribute state for the path,
 * and, for presentation elements, adds the attribute's byte size to the path's current memory. It
 * then throws a HandlerError wrapping JHtmlAmlInsufficientMemoryException when memory is no longer
 * sufficient.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.JHtmlAttributes;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddJHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddJHtmlAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddXmlJHtmlAttributeHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlAddXmlJHtmlAttributeHandlet extends JHtmlAmlElementPathHandlet
{
  /**
   * Name and value are captured during relevance and kept until the next matching event overwrites
   * them.
   */
  protected String sJHtmlName = null;
  protected String sJHtmlValue = null;

  public JHtmlAmlAddXmlJHtmlAttributeHandlet()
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
    JHtmlEventDescriptor addXmlJHtmlAttributeEvent = new JHtmlEventDescriptor("JHtmlAmlAddXmlJHtmlAttributeHandletEvent");
    allEvents.addElement(addXmlJHtmlAttributeEvent);

    return allEvents;
  }

  /*
  *A non-zero value identifies the handler as one that can be triggered
  *for this event.
  */
  public long jhtmlAmlElementPathRelevance()
  {
    long currentJHtmlAmlRelevance = 0;

    if(oCurrentEvent instanceof JHtmlAmlAddXmlJHtmlAttributeHandletEvent)
    {
        JHtmlAmlAddXmlJHtmlAttributeHandletEvent addAttributeEvent = (JHtmlAmlAddXmlJHtmlAttributeHandletEvent) oCurrentEvent;
        sJHtmlName = addAttributeEvent.getJHtmlName();
        sJHtmlValue = addAttributeEvent.getJHtmlValue();

        currentJHtmlAmlRelevance = 20;
    }

    return currentJHtmlAmlRelevance;
  }

  /**
  * Method decodes and handles the JHtmlAmlAddXmlJHtmlAttributeHandletEvent
  */
  public void handleElementPathEventNow() throws HandlerError
  {

    if(oCurrentEvent instanceof JHtmlAmlAddXmlJHtmlAttributeHandletEvent)
    {
      /*
      * Handle the event
      */
        JHtmlAmlAddJHtmlAttributeHandletEvent addJHtmlAttributeEvent = new JHtmlAmlAddJHtmlAttributeHandletEvent(oJHtmlElement, sJHtmlName, sJHtmlValue);
        oHandlerManager.postEventNow(addJHtmlAttributeEvent);

        // Only the attribute name is recorded as state for the path, not its value.
        JHtmlAmlAddJHtmlAttributeStateHandlerEvent addJHtmlAttributeStateEvent = new JHtmlAmlAddJHtmlAttributeStateHandlerEvent(oCurrentAmlPath, oJHtmlElement, sJHtmlName);
        oHandlerManager.postEventNow(addJHtmlAttributeStateEvent);

          //only add attribute to memory if it's a presentation element...
        if (JHtmlAmlElementUtils.isPresentationElement(oHandlerManager,oJHtmlElement) == true)
        {
          long addMemory = 0;

          // The cost is the byte length of the contents in the platform default charset. For
          // example, a 10-character ASCII string adds 10.
          String contents = JHtmlAttributes.getContents(sJHtmlName, sJHtmlValue);
          addMemory += contents.getBytes().length;

          // Empty contents give 0 and post no memory event.
          if (addMemory != 0)
          {
            JHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent = new JHtmlAmlAddCurrentMemoryHandlerEvent(oCurrentAmlPath, addMemory);
            oHandlerManager.postEventNow(addCurrentMemoryEvent);
          }
        }

        // The check runs for every element, including non-presentation ones. When the error is
        // thrown, the attribute has already been added and recorded.
        if (!JHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath))
        {
          //return the error...
          throw new HandlerError(new JHtmlAmlInsufficientMemoryException());
        }

    }
  }

}
