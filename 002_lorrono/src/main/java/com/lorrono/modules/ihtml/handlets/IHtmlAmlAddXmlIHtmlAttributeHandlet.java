/*
 * Converts an add-attribute event for an iHTML element into the concrete steps that apply it. The
 * relevance check copies the attribute name and value from the event into fields, so it must run
 * before the handle method, which reads them. The handle method posts an event that adds the
 * attribute to the element, then one that records the attribute in the state for the current path.
 * For presentation elements it also charges the attribute's byte size against that path's memory,
 * and it throws a HandlerError wrapping an insufficient-memory exception when the path is over its
 * limit.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.IHtmlAttributes;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddIHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddIHtmlAttributeHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlIHtmlAttributeHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/***
 *  IHtmlAmlAddXmlIHtmlAttributeHandlet is used to convert a "Add" IHtmlAmlAddXmlIHtmlAttributeHandletEvent from Xml iHtmlValue to iHTML iHtmlValue
 *  of IHtmlElements in a IHtmlElement tree.
 */
public class IHtmlAmlAddXmlIHtmlAttributeHandlet extends IHtmlAmlElementPathHandlet {
  /**
   * Attribute name and value taken from the current event by the relevance check; they stay set
   * from the last matching event until the next one overwrites them.
   */
  protected String sIHtmlName;
  protected String sIHtmlValue;

  //  Constructors
  public IHtmlAmlAddXmlIHtmlAttributeHandlet() {
    super();
  }

  public java.util.Vector getEvents() {
    java.util.Vector events = new java.util.Vector();
    IHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddXmlIHtmlAttributeHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  /**
   * Scores 20 for an add-xml-ihtml-attribute event and 0 for anything else; a match also fills the
   * name and value fields as a side effect.
   */
  public long ihtmlAmlElementPathRelevance() {
    long currentIHtmlAmlRelevance = 0;

    if (oCurrentEvent instanceof IHtmlAmlAddXmlIHtmlAttributeHandletEvent) {
      IHtmlAmlAddXmlIHtmlAttributeHandletEvent addAttributeEvent = (IHtmlAmlAddXmlIHtmlAttributeHandletEvent)oCurrentEvent;

      sIHtmlName = addAttributeEvent.getIHtmlName();
      sIHtmlValue = addAttributeEvent.getIHtmlValue();

      currentIHtmlAmlRelevance = 20;
    } else {
      //  Do nothing
    }

    return currentIHtmlAmlRelevance;
  }

  public void handleElementPathEventNow() throws HandlerError {
    IHtmlAmlAddIHtmlAttributeHandletEvent addIHtmlAttributeEvent;
    IHtmlAmlAddIHtmlAttributeStateHandlerEvent addIHtmlAttributeStateEvent;
    IHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent;

    if (oCurrentEvent instanceof IHtmlAmlAddXmlIHtmlAttributeHandletEvent) {
      //  Add IHtmlAttribute
      addIHtmlAttributeEvent = new IHtmlAmlAddIHtmlAttributeHandletEvent(oIHtmlElement, sIHtmlName, sIHtmlValue);
      // The attribute is posted to the element first, and only then is it recorded in the path
      // state; both use the same name.
      oHandlerManager.postEventNow(addIHtmlAttributeEvent);

      //  Add current element attribute state
      addIHtmlAttributeStateEvent = new IHtmlAmlAddIHtmlAttributeStateHandlerEvent(oCurrentAmlPath, oIHtmlElement, sIHtmlName);
      oHandlerManager.postEventNow(addIHtmlAttributeStateEvent);

      //  Add memory only if presentation element
      if (IHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oIHtmlElement) == true) {
        long addMemory = 0;
        String contents;
        // Memory cost is the byte length of the attribute's contents string in the platform
        // default charset, so a 12-character ASCII contents string adds 12.
        contents = IHtmlAttributes.getContents(sIHtmlName, sIHtmlValue);
        addMemory += contents.getBytes().length;

        // A zero-length contents string posts no memory event.
        if (addMemory != 0) {
          addCurrentMemoryEvent = new IHtmlAmlAddCurrentMemoryHandlerEvent(oCurrentAmlPath, addMemory);
          oHandlerManager.postEventNow(addCurrentMemoryEvent);
        } else {
          //  No memory added
        }

      } else {
        //  Do nothing
      }

      // The memory check runs after every matched event, including ones on non-presentation
      // elements that added no memory.
      if (IHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath) == true) {
        //  Do nothing
      } else {
        // The insufficient-memory cause is wrapped in HandlerError, and
        // IHtmlAmlAddXmlSimpleAttributeHandlet unwraps it with getException to tell it apart from
        // other errors.
        throw new HandlerError(new IHtmlAmlInsufficientMemoryException());
      }

    } else {
      //  Do nothing
    }
  }

}
