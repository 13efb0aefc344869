package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlImg;
import com.lorrono.ihtml.IHtmlPCData;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
 * Handlet for handling the <img src="" /> element on it's way to IHtml.<br>
 * This handler deals with references to icons in the @src attribute of the @img element.<br>
 * An icon reference replaces the IMG with a character reference; any other value is
 * set as the @src attribute of the IMG.
 */
public class IHtmlAmlImageSrcHandlet extends IHtmlAmlStylePathHandlet {

  /**
   * Compared against a lower-cased value, so this must stay lower case.
   */
  private final String ICON_REFERENCE = "icon://";

  /**
   * Compared against the lower-cased AML attribute name, so this must stay lower case.
   */
  private final String IMG_SRC = "src";

  private final String ICON_BEGIN = "&#";
  private final String ICON_END = ";";

  private final String TEXT = "text";

  protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

  private XmlAttributeInterface xmlAttribute;
  private IHtmlElement ihtmlElement;

  /** Current AmlPath */
  private AmlPathInterface saCurrentAmlPath;


/**
 * This module is also responsible for registering its event type(s)
 * with the event registry.
 *
 * @return java.util.Vector A vector of IHtmlEvents that this Handler is interested in.
 */
  public Vector getEvents() {

    //Create a new vector to store all the events types this module will respond to..
    Vector events = new Vector();

    //Create the events used by this module..
    IHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddAttributeHandletEvent");

    //Add these Events
    events.addElement(eventDescriptor);

    return events;

  }

  /**
   * Determines the relevance of this handlet based on the current AxmlElement and AmlPath
   * This is determined by getting the AmlPath and the attribute from the
   * IHtmlAmlAddAttributeHandletEvent event, and looking up the matching IHtmlElement.
   *
   * @return long The value that represents the relevance of this handlet
   *
   */
  public long ihtmlAmlStylePathRelevance() {

    // default to 0 meaning, we don't handle this AmlPath/XmlElement
    long currentIHtmlAmlStylePathRelevance = 0L;

    if (oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent) {

      IHtmlAmlAddAttributeHandletEvent addAttributeEvent = (IHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

      xmlAttribute = addAttributeEvent.getXmlAttribute();

      try {

        // save it
        LorronoEventInterface event = (LorronoEventInterface) oCurrentEvent;

        // get the aIHtmlElement
        IHtmlAmlXmlIHtmlElementHandletEvent getIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent("Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());

        // This dispatches a nested event, and oCurrentEvent is saved before and restored after it.
        // Without the restore, the rest of this method would not see the add-attribute event.
        oHandlerManager.postEventNow(getIHtmlElementEvent);

        // get it back again
        oCurrentEvent = (LorronoEventInterface) event;

        // xmlAttribute and ihtmlElement are kept in fields because handleStylePathEvent reads them
        // instead of fetching them again. They are only right if this method ran for the same
        // event first.
        ihtmlElement = getIHtmlElementEvent.getIHtmlElement();

        // check for an xml attribute - we can have other kinds of attributes from down in the iHTML/DOM land
        // and make sure the element is an IMG
        if ((xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
            &&
            (ihtmlElement instanceof IHtmlImg)
           ) {

          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

          String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

          if (amlAttributeName.toLowerCase().equals(IMG_SRC)) {

            currentIHtmlAmlStylePathRelevance = 20L;

          }
        }

      } catch (Exception ex) {
        // Any failure is logged and leaves relevance at 0, so this handlet does not claim the
        // event.
        oHandlerLogger.logError(ex);
      }
    }

    return currentIHtmlAmlStylePathRelevance;
  }


/**
 * This module is also responsible for event handling
 * This will either replace the IMG with an icon character reference, or set its @src attribute.
 */

  public void handleStylePathEvent() {

    //Set when the IHtml document ran out of memory
    boolean memoryError = false;

    //Detect and handle the current event..
    if (oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent) {

      try {

        //Get the current event to work with
        IHtmlAmlAddAttributeHandletEvent event = (IHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

        //Extract the current attribute to discover exactly which attribute we should set
        saCurrentAmlPath = event.getAmlPath();

        // This repeats the relevance checks on the fields stored by ihtmlAmlStylePathRelevance.
        if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && ihtmlElement instanceof IHtmlImg) {

          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

          String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
          if (amlAttributeName.toLowerCase().equals(IMG_SRC)) {

            // get the original xml element
            AxmlElement axmlElement = (AxmlElement) AmlPathUtils.getAmlElement(oHandlerManager, saCurrentAmlPath);

            // This value is read from the original AML element and can be null. A null value skips
            // the icon branch and is passed on to the src attribute unchanged.
            String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

            // check the attribute value
            if ((amlAttributeValue != null) && amlAttributeValue.toLowerCase().startsWith(ICON_REFERENCE)) {

              String iconStr = amlAttributeValue.substring(ICON_REFERENCE.length());

              // iconStr should now = [value]

              if ((iconStr != null) && !iconStr.equals("")) {

                StringBuffer iconSB = new StringBuffer(ICON_BEGIN);
                iconSB.append(iconStr);
                iconSB.append(ICON_END);

                // we'l get the parent element, wack the IMG
                // and add &#xxxx; in its place
                XmlElementInterface parentElement = oStyleXmlElement.getParentXmlElement();

                // With no parent style element, parentIHtmlElement stays null and is passed as-is
                // to the remove and the add.
                IHtmlElement parentIHtmlElement = null;

                if (parentElement != null) {

                  parentIHtmlElement = IHtmlAmlElementUtils.getIHtmlElement(oHandlerManager, saCurrentAmlPath, parentElement);

                }

                // ring the IMG - it only existed to hold the attribute till now
                IHtmlAmlElementUtils.removeIHtmlElement(oHandlerManager, saCurrentAmlPath, parentIHtmlElement, ihtmlElement);

                // put in the replacement
                IHtmlPCData iHtmlPCData = new IHtmlPCData();

                iHtmlPCData.addIHtmlAttribute(TEXT, iconSB.toString());

                // The PCData is added only after the IMG is removed, so the reference takes the
                // IMG's place under the same parent.
                IHtmlAmlElementUtils.addIHtmlElement(oHandlerManager, saCurrentAmlPath, parentIHtmlElement, iHtmlPCData);

              }

            } else {

              // just set it again
              IHtmlAmlElementUtils.addIHtmlAttribute(oHandlerManager, saCurrentAmlPath, ihtmlElement, IMG_SRC, amlAttributeValue);

            }

          }

        }

      } catch (HandlerError he) {

        // Only an insufficient-memory cause raises the memory event. Any other HandlerError is
        // dropped without logging, and the handled event is still posted.
        Exception ex = he.getException();

        if (ex instanceof IHtmlAmlInsufficientMemoryException) {

          memoryError = true;

        }

      } catch (Exception ex) {

        oHandlerLogger.logError(ex);

      }

      //If there was an error then raise the appropriate event
      if (memoryError) {

        IHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new IHtmlAmlInsufficientMemoryHandlerEvent(saCurrentAmlPath);

        oHandlerManager.postEvent(insufficientMemoryEvent);

      } else {

        // Post the correct event
        IHtmlAmlAddAttributeHandledHandletEvent ihtmlAmlAddAttributeHandledHandletEvent = new IHtmlAmlAddAttributeHandledHandletEvent(saCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);

        // This is posted on every path without a memory error, including when nothing was changed.
        oHandlerManager.postEvent(ihtmlAmlAddAttributeHandledHandletEvent);

      }

    }

  }

}
