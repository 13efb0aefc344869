/*
 * Handles an add-attribute event when the attribute is a simple XML attribute, and turns it into
 * an iHTML attribute add. It first posts a "Get" event to look up the iHTML element for the
 * current style XML element. It then posts an add-xml-ihtml-attribute event with the attribute's
 * name and value passed through unchanged. An insufficient-memory HandlerError raised on that path
 * becomes an insufficient-memory event. In every other case, including failures that are ignored
 * or logged, an attribute-handled event is posted.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlIHtmlAttributeHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlSimpleAttributeInterface;

/***
 *
 *  Performs a Style to iHtml conversion of the simple attribute carried by an IHtmlAmlAddAttributeHandletEvent.
 *  <p>
 *  <h2>IHtmlAmlAddXmlSimpleAttributeHandlet Input Events</h2>
 *  IHtmlAmlAddAttributeHandletEvent( xmlAttribute )
 *
 */
public class IHtmlAmlAddXmlSimpleAttributeHandlet extends IHtmlAmlStylePathHandlet {
  /**
   * Set by the handle method before anything in the try block can throw, so the handled event
   * always carries the attribute of the current event.
   */
  protected XmlSimpleAttributeInterface oXmlSimpleAttribute;

  //  Constructors
  public IHtmlAmlAddXmlSimpleAttributeHandlet() {
    super();
  }

  public java.util.Vector getEvents() {
    java.util.Vector events = new java.util.Vector();
    IHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddAttributeHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  /**
   * Only simple attributes score 20. Add-attribute events carrying any other attribute type score
   * 0, and the handle method ignores them as well.
   */
  public long ihtmlAmlStylePathRelevance() {
    long currentIHtmlAmlStylePathRelevance = 0;

    if (oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent) {
      IHtmlAmlAddAttributeHandletEvent addAttributeEvent = (IHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

      XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();

      if (xmlAttribute instanceof XmlSimpleAttributeInterface) {
        currentIHtmlAmlStylePathRelevance = 20;
      } else {
        //  Do nothing
      }

    } else {
      //  Do nothing
    }

    return currentIHtmlAmlStylePathRelevance;
  }

  public void handleStylePathEvent() {
    IHtmlAmlAddXmlIHtmlAttributeHandletEvent addXmlIHtmlAttributeEvent;
    boolean memoryError = false;

    if (oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent) {
      IHtmlAmlAddAttributeHandletEvent addAttributeEvent = (IHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

      XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();

      if (xmlAttribute instanceof XmlSimpleAttributeInterface) {
        try {
          IHtmlElement ihtmlElement = null;
          String ihtmlName = null;
          String ihtmlValue = null;

          oXmlSimpleAttribute = (XmlSimpleAttributeInterface)xmlAttribute;

          // We need to get the ihtml element that corresponds to this xml element
          IHtmlAmlXmlIHtmlElementHandletEvent getIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent("Get", oCurrentAmlPath, oStyleXmlElement);
          // The element is read from the event right after postEventNow returns, so the lookup has
          // to be filled in on the event object while that call runs.
          oHandlerManager.postEventNow(getIHtmlElementEvent);

          //  Send more precise events to advertise additional handlets
          ihtmlElement = getIHtmlElementEvent.getIHtmlElement();

          ihtmlName = oXmlSimpleAttribute.getXmlAttributeName();

          ihtmlValue = oXmlSimpleAttribute.getXmlAttributeValue();

          addXmlIHtmlAttributeEvent = new IHtmlAmlAddXmlIHtmlAttributeHandletEvent(oCurrentAmlPath, ihtmlElement, ihtmlName, ihtmlValue);
          // Any insufficient-memory HandlerError from the attribute add reaches the catch below
          // through this call.
          oHandlerManager.postEventNow(addXmlIHtmlAttributeEvent);

        } catch (HandlerError he) {
          Exception ex = he.getException();

          // Only the insufficient-memory cause sets the flag. Any other HandlerError is dropped
          // without logging and still ends in the handled event.
          if (ex instanceof IHtmlAmlInsufficientMemoryException) {
            memoryError = true;
          } else {
            //  Do nothing - bury any other errors
          }

        } catch (Exception ex) {
          // Other exceptions are logged, and processing still goes on to post the handled event.
          oHandlerLogger.logError(ex);
        }

        //  We handled the attribute
        if (memoryError == true) {
          //  Tell the world about our new insufficient memory exception
          IHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new IHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
          // The insufficient-memory event replaces the handled event, so a memory failure is never
          // also reported as handled.
          oHandlerManager.postEvent(insufficientMemoryEvent);

        } else {

          IHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new IHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlSimpleAttribute);
          // The handled event is posted with postEvent rather than postEventNow, and carries the
          // path, the style XML element and the simple attribute.
          oHandlerManager.postEvent(addAttributeHandledHandletEvent);
        }

      } else {
        //  We might ignore other Attribute elements for now
      }
    } else {
      //  Do nothing
    }
  }

}
