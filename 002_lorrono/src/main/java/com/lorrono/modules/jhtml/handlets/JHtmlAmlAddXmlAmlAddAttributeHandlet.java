/*
 * Applies a value taken from an aml attribute to the jhtml element of the current path. Handling
 * runs synchronously in handleStylePathEventNow, which may throw HandlerError. It finds the jhtml
 * element for the current aml path and style element, then transforms the value with
 * TextUtils.transformAttr, keyed by the attribute name. Finally it posts a
 * JHtmlAmlAddXmlJHtmlAttributeHandletEvent through postEventNow. Because nothing here catches that
 * call, a HandlerError raised while adding the attribute, such as the insufficient-memory error,
 * reaches the caller, which checks for it.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddXmlJHtmlAttributeHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.util.jhtml.TextUtils;

import java.util.Vector;

public class JHtmlAmlAddXmlAmlAddAttributeHandlet extends JHtmlAmlStylePathHandlet
{
  public JHtmlAmlAddXmlAmlAddAttributeHandlet()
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

    JHtmlEventDescriptor addXmlAmlAddAttributeEvent = new JHtmlEventDescriptor("JHtmlAmlAddXmlAmlAddAttributeHandletEvent");
    allEvents.addElement(addXmlAmlAddAttributeEvent);

    return allEvents;
  }

  /*
  *A non-zero value identifies the handler as one that can be triggered
  *for this event.
  */
  public long jhtmlAmlStylePathRelevance()
  {
    long currentJHtmlAmlStylePathRelevance = 0;

    if(oCurrentEvent instanceof JHtmlAmlAddXmlAmlAddAttributeHandletEvent)
    {
      currentJHtmlAmlStylePathRelevance = 10;
    }

    return currentJHtmlAmlStylePathRelevance;
  }

  /**
  * Method decodes and handles the JHtmlAmlAddXmlAmlAddAttributeHandletEvent event
  */
  public void handleStylePathEventNow() throws HandlerError
  {

    if(oCurrentEvent instanceof JHtmlAmlAddXmlAmlAddAttributeHandletEvent)
    {
        /*
        * Handle the event
        */
        JHtmlAmlAddXmlAmlAddAttributeHandletEvent addXmlAmlAddAttributeEvent = (JHtmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;

          addXmlAmlAddAttributeEvent.getAmlElement();
          addXmlAmlAddAttributeEvent.getAmlName();

          // The element is looked up before the value is checked, so the lookup happens even when
          // nothing is added.
          JHtmlElement jhtmlElement = JHtmlAmlElementUtils.getJHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

            //get the name and value of the attribute...
          String jhtmlName = addXmlAmlAddAttributeEvent.getJHtmlName();
          String jhtmlValue = addXmlAmlAddAttributeEvent.getJHtmlValue();

          // A null value adds nothing and posts no event. The caller still goes on to post its
          // handled event, since no error was raised.
          if (jhtmlValue != null)
          {
              //transform it...
              jhtmlValue = TextUtils.transformAttr(jhtmlName, jhtmlValue);

                //add the xmlJHtmlAttribute...
              JHtmlAmlAddXmlJHtmlAttributeHandletEvent addXmlJHtmlAttributeEvent = new JHtmlAmlAddXmlJHtmlAttributeHandletEvent(oCurrentAmlPath, jhtmlElement, jhtmlName, jhtmlValue);
              // Posted with postEventNow rather than postEvent, so the attribute is added before
              // this method returns.
              oHandlerManager.postEventNow(addXmlJHtmlAttributeEvent);
          }

    }
  }

}
