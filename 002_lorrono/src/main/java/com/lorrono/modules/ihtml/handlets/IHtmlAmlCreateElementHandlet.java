/*
 * Creates the iHTML element for the current style XML element. It posts a create event named after
 * the XML element, reads the created element back from that event, and links it to the XML element
 * through a "Set" event. It then posts a create-element-handled event, which
 * IHtmlAmlCreateElementHandledHandlet turns into an add-element event. These steps run in
 * sequence, and an exception at any point is logged and stops the steps after it.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/***
 *
 *  Performs a Style Xml Element to iHtml Element IHtmlAmlCreateElementHandletEvent.
 *  <p>
 *  <h2>IHtmlAmlCreateElementHandlet Input Events</h2>
 *  IHtmlAmlCreateElementHandletEvent( xmlElement )
 *  <p>
 * <h2>Output paths</h2>
 * IHtmlAmlCreateElementHandledHandletEvent( xmlElement )
 *
 */
public class IHtmlAmlCreateElementHandlet extends IHtmlAmlStylePathHandlet {

  //  Constructors
  public IHtmlAmlCreateElementHandlet() {
    super();
  }

  public java.util.Vector getEvents() {
    java.util.Vector events = new java.util.Vector();
    IHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateElementHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  public long ihtmlAmlStylePathRelevance() {
    long currentIHtmlAmlStylePathRelevance = 0;

    if (oCurrentEvent instanceof IHtmlAmlCreateElementHandletEvent) {
      currentIHtmlAmlStylePathRelevance = 20;
    } else {
      //  Ignore anything else
    }

    return currentIHtmlAmlStylePathRelevance;
  }

  public void handleStylePathEvent() {
    if (oCurrentEvent instanceof IHtmlAmlCreateElementHandletEvent) {
      try {
        IHtmlAmlCreateXmlIHtmlElementHandletEvent createIHtmlElementEvent;
        String name;
        String ihtmlName;

        name = oStyleXmlElement.getXmlElementName();
        // The XML element name is used unchanged as the iHTML element name.
        ihtmlName = name;

        createIHtmlElementEvent = new IHtmlAmlCreateXmlIHtmlElementHandletEvent(oCurrentAmlPath, ihtmlName);
        oHandlerManager.postEventNow(createIHtmlElementEvent);
        // Read only after postEventNow returns, so the created element has to be stored on the
        // event object during that call.
        IHtmlElement ihtmlElement = createIHtmlElementEvent.getIHtmlElement();

        //  Send more precise events to advertise additional handlets
        IHtmlAmlXmlIHtmlElementHandletEvent setXmlIHtmlEvent = new IHtmlAmlXmlIHtmlElementHandletEvent("Set", oCurrentAmlPath, oStyleXmlElement);
        // The element is attached before posting, so handlers of the "Set" event receive both the
        // XML element and its iHTML element.
        setXmlIHtmlEvent.setIHtmlElement(ihtmlElement);

        oHandlerManager.postEventNow(setXmlIHtmlEvent);

        IHtmlAmlCreateElementHandledHandletEvent createElementHandledEvent = new IHtmlAmlCreateElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);
        // Reached only if nothing above threw, so a failed creation never posts the handled event.
        oHandlerManager.postEvent(createElementHandledEvent);

      } catch (Exception ex) {
        oHandlerLogger.logError(ex);
      }

    } else {
      //  Do nothing
    }
  }

}
