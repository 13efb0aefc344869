package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlInput;
import com.lorrono.ihtml.IHtmlTextArea;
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

import java.util.Vector;

/**
 * Handlet for handling the <input format="" /> element on it's way to IHtml.<br>
 *
 * The AML format attribute is mapped onto the istyle attribute of input and text area elements.
 */

public class IHtmlAmlInputFormatHandlet extends IHtmlAmlStylePathHandlet {

  protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

  XmlAttributeInterface xmlAttribute;

  IHtmlElement ihtmlElement;

  /** Charater Encoding information */
  private final static String JAPANESE_ENCODING = "SHIFT_JIS";

  // Style Values
  private final static String ISTYLE = "istyle";

  // Japanese Alphabetic chars
  public final static String FORMAT_JAPANESE_ALPHABETIC = "1";
  // English Alphabetic chars
  public final static String FORMAT_ENGLISH_ALPHABETIC = "3";
  // Numeric chars
  public final static String FORMAT_NUMERIC = "4";

  // Current aml path. Used to pass on in generated events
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
    IHtmlEventDescriptor eventDescriptor;

    //Create the events used by this module..
    eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddAttributeHandletEvent");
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

        // oCurrentEvent is saved before and restored after this nested dispatch, so the
        // add-attribute event is still current afterwards.
        oHandlerManager.postEventNow(getIHtmlElementEvent);

        // get it back again
        oCurrentEvent = (LorronoEventInterface) event;

        // These fields are reused by handleStylePathEvent, so relevance must run for the same
        // event before handling.
        ihtmlElement = getIHtmlElementEvent.getIHtmlElement();

        // check for an xml attribute - we can have other kinds of attributes from down in the iHTML/DOM land
        // and make sure the element is an input or a text area
        if ((xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
            &&
            (
              (ihtmlElement instanceof IHtmlInput) ||
              (ihtmlElement instanceof IHtmlTextArea)
            )
           ) {

          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

          String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

          if (amlAttributeName.toLowerCase().equals(ISTYLE)) {

            currentIHtmlAmlStylePathRelevance = 20L;

          }
        }

      } catch (Exception ex) {
        // Any failure is logged and leaves relevance at 0.
        oHandlerLogger.logError(ex);
      }
    }

    return currentIHtmlAmlStylePathRelevance;

  }


  /**
  * This module is also responsible for event handling
  */
  public void handleStylePathEvent() {

    //Set when the IHtml document ran out of memory
    boolean memoryError = false;

    //Detect and handle the current event..
    if (oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent) {

      try {

        // This repeats the relevance checks on the fields stored by ihtmlAmlStylePathRelevance.
        if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && (ihtmlElement instanceof IHtmlInput || ihtmlElement instanceof IHtmlTextArea
        )) {

          //Get the current event to work with
          IHtmlAmlAddAttributeHandletEvent event = (IHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

          //Extract the current attribute to discover exactly which attribute we should set
          saCurrentAmlPath = event.getAmlPath();

          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

          String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

          if (amlAttributeName.toLowerCase().equals(ISTYLE)) {

            //Read the format attribute of the original element
            AxmlElement axmlElement = (AxmlElement) AmlPathUtils.getAmlElement(oHandlerManager, saCurrentAmlPath);

            // The handlet is triggered by an "istyle" attribute name, but the value mapped here is
            // the element's "format" attribute. If format is null, nothing is set, and the handled
            // event is still posted.
            String amlAttributeValue = axmlElement.getAxmlAttributeValue("format");

            if (amlAttributeValue != null) {

              // work out the required input type

              // get the doc
              AxmlElement amlDocument = AmlPathUtils.getRootAmlElement(oHandlerManager);

              // The encoding comes from the root AML element, not from the input itself.
              String encoding = amlDocument.getAxmlAttributeValue("encoding");

              String istyle = null;

              // Format values are compared case-sensitively. "numeric" gives 4.
              // "localizedalphanumeric" gives 1 under a Shift_JIS document encoding and 3
              // otherwise. Any other value also gives 3.
              if (amlAttributeValue.equals("numeric")) {

                istyle = FORMAT_NUMERIC;

                // finally - add the attribute
                IHtmlAmlElementUtils.addIHtmlAttribute(oHandlerManager, saCurrentAmlPath, ihtmlElement, "istyle", istyle);

              } else if (amlAttributeValue.equals("localizedalphanumeric")) {

                // The encoding is upper-cased and searched for as a substring. For example,
                // "Shift_JIS" becomes "SHIFT_JIS", which matches and gives 1. A null encoding
                // falls back to 3.
                if ((encoding != null) && (encoding.toUpperCase().indexOf(JAPANESE_ENCODING) != -1)) {

                  istyle = FORMAT_JAPANESE_ALPHABETIC;

                  // finally - add the attribute
                  IHtmlAmlElementUtils.addIHtmlAttribute(oHandlerManager, saCurrentAmlPath, ihtmlElement, "istyle", istyle);

                } else {

                  istyle = FORMAT_ENGLISH_ALPHABETIC;

                  // finally - add the attribute
                  IHtmlAmlElementUtils.addIHtmlAttribute(oHandlerManager, saCurrentAmlPath, ihtmlElement, "istyle", istyle);

                }

              } else {

                // english is the default
                istyle = FORMAT_ENGLISH_ALPHABETIC;

                // finally - add the attribute
                IHtmlAmlElementUtils.addIHtmlAttribute(oHandlerManager, saCurrentAmlPath, ihtmlElement, "istyle", istyle);

              }

            }

          }

        }

      } catch (HandlerError he) {

        // Only an insufficient-memory cause raises the memory event. Other HandlerErrors are
        // dropped silently, and the handled event follows.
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

        // This is posted whenever there was no memory error, even if no istyle was set.
        oHandlerManager.postEvent(ihtmlAmlAddAttributeHandledHandletEvent);

      }

    }

  }

}
