/*
 * Turns an AML "format" attribute on an input or textarea into a short XHtml "format" code. The
 * relevance method runs first: it asks the handler manager, through a nested "Get" event, for the
 * XHtml element built for the attribute's element, and stores that element and the attribute in
 * fields. The handling method then reads those stored fields rather than looking them up again,
 * maps the AML value to a code, and posts either an insufficient-memory event or an
 * attribute-handled event. handleStylePathEvent therefore depends on the relevance call having
 * just run for the same event.
 */
package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlInput;
import com.lorrono.xhtml.XHtmlTextArea;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
 *  This handler handles the action for the "format" xml attribute on input and
 *  textarea elements.
 *
 */
public class XHtmlAmlInputFormatHandlet extends XHtmlAmlStylePathHandlet {

  /**
   * Cast from xmlAttribute once the relevance check passes, and sent on in the attribute-handled
   * event; until it is assigned again it keeps the value from the previous relevant event.
   */
  protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
  /**
   * Set by xhtmlAmlStylePathRelevance and read by handleStylePathEvent, as is xhtmlElement below;
   * this is how the two calls share their findings.
   */
  XmlAttributeInterface xmlAttribute;
  XHtmlElement xhtmlElement;

  /**
   * Looked for as a substring of the upper-cased document encoding, so "shift_jis" and
   * "x-SHIFT_JIS" both match.
   */
  private static final String JAPANESE_ENCODING = "SHIFT_JIS";

  private static final String FORMAT = "format";
  /**
   * Codes written into the XHtml "format" attribute; handleStylePathEvent maps each AML format
   * value to one of them.
   */
  public static final String FORMAT_NUMERIC = "*N";
  public static final String FORMAT_JAPANESE_ALPHABETIC = "*M";
  public static final String FORMAT_ENGLISH_ALPHABETIC = "*m";
  public static final String FORMAT_ALPHA_NUMERIC_UPPER_CASE = "*X";
  public static final String FORMAT_ALPHA_NUMERIC_LOWER_CASE = "*x";
  public static final String FORMAT_ALPHA_ONLY_UPPER_CASE = "*A";
  public static final String FORMAT_ALPHA_ONLY_LOWER_CASE = "*a";

  /**
   * Set only when the handling checks pass; both closing events carry this path.
   */
  private AmlPathInterface saCurrentAmlPath;

  /**
   *  Method to register which application-specific events this handler processes
   *
   *@return    A Vector containing a list of XHtmlEventDescriptor
   */
  public Vector getEvents() {
    Vector events = new Vector();
    XHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddAttributeHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  /**
   *  This method matches the event to see if this handler should monitor it.  The
   *  events handled here are XHtmlAmlAddAttribute events
   *
   *@return    long
   */
  public long xhtmlAmlStylePathRelevance() {

    long currentXHtmlAmlStylePathRelevance = 0;

    if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent) {

      XHtmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
      xmlAttribute = addAttributeEvent.getXmlAttribute();

      //get xhtml element and see if this is an "Input" element
      try {


        // The nested postEventNow dispatch can change oCurrentEvent, so it is saved and restored
        // here. This keeps the checks below, and the later handling call, working on the
        // add-attribute event.
        LorronoEventInterface event = oCurrentEvent;
        XHtmlAmlXmlXHtmlElementHandletEvent getXHtmlElementEvent = new XHtmlAmlXmlXHtmlElementHandletEvent("Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());
        oHandlerManager.postEventNow(getXHtmlElementEvent);
        oCurrentEvent = event;


        xhtmlElement = getXHtmlElementEvent.getXHtmlElement();

        //only handler attributes on input or textarea elements are relevant
        if ((xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && ((xhtmlElement instanceof XHtmlInput) || (xhtmlElement instanceof XHtmlTextArea))) {

          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

          // The name match ignores case, so "Format" or "FORMAT" gives relevance 20. Any other
          // attribute, or an element that is neither input nor textarea, gives 0.
          if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(FORMAT)) {

            currentXHtmlAmlStylePathRelevance = 20;
          }
        }
      } catch (Exception ex) {
        oHandlerLogger.logError(ex);
      }
    }

    return currentXHtmlAmlStylePathRelevance;
  }

  /**
   *  This method handles the current event that this Handlet has been activated on.
   *
   *@see        HandlerEventInterface
   */
  public void handleStylePathEvent() {

    boolean memoryError = false;

    if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent) {

      try {

        //only is the relevance was correct do I pass it
        if ((xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && ((xhtmlElement instanceof XHtmlInput) || (xhtmlElement instanceof XHtmlTextArea))) {

          XHtmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

          saCurrentAmlPath = addAttributeEvent.getAmlPath();
          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

          String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

          if (amlAttributeName.toLowerCase().equals(FORMAT)) {
            //format is in aml, see what the type is

            AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, saCurrentAmlPath);
            // The value is read from the AML element itself, not from the handler attribute. When
            // it is null nothing is added, but the attribute-handled event is still posted below.
            String amlAttributeValue = axmlElement.getAxmlAttributeValue(FORMAT);

            //only proceed if there is a value
            if (amlAttributeValue != null) {

              //get encoding of document
              AxmlElement amlDocument = AmlPathUtils.getRootAmlElement(oHandlerManager);
              String encoding = amlDocument.getAxmlAttributeValue("encoding");

              //convert to xhtml value
              if (amlAttributeValue.equals("numeric")) {

                XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, saCurrentAmlPath, xhtmlElement, FORMAT, FORMAT_NUMERIC);
              } else if (amlAttributeValue.equals("localizedalphanumeric")) {

                //check encoding
                if ((encoding != null) && (encoding.toUpperCase().indexOf(JAPANESE_ENCODING) != -1)) {

                  XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, saCurrentAmlPath, xhtmlElement, FORMAT, FORMAT_JAPANESE_ALPHABETIC);
                }
                else {

                  XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, saCurrentAmlPath, xhtmlElement, FORMAT, FORMAT_ENGLISH_ALPHABETIC);

                }
              } else if (amlAttributeValue.equals("alphanumeric")) {

                XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, saCurrentAmlPath, xhtmlElement, FORMAT, FORMAT_ENGLISH_ALPHABETIC);
              } else if (amlAttributeValue.equals("alphanumericuppercase")) {

                XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, saCurrentAmlPath, xhtmlElement, FORMAT, FORMAT_ALPHA_NUMERIC_UPPER_CASE);
              } else if (amlAttributeValue.equals("alphanumericlowercase")) {

                XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, saCurrentAmlPath, xhtmlElement, FORMAT, FORMAT_ALPHA_NUMERIC_LOWER_CASE);
              } else if (amlAttributeValue.equals("alphaonlyuppercase")) {

                XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, saCurrentAmlPath, xhtmlElement, FORMAT, FORMAT_ALPHA_ONLY_UPPER_CASE);
              } else if (amlAttributeValue.equals("alphaonlylowercase")) {

                XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, saCurrentAmlPath, xhtmlElement, FORMAT, FORMAT_ALPHA_ONLY_LOWER_CASE);
              } else {

                //just pass through
                XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, saCurrentAmlPath, xhtmlElement, FORMAT, amlAttributeValue);
              }
            }
          }
        }
      } catch (HandlerError he) {

        // Only an insufficient-memory cause is flagged. Any other HandlerError is dropped, and the
        // attribute-handled event is still posted.
        Exception ex = he.getException();
        if (ex instanceof XHtmlAmlInsufficientMemoryException) {

          memoryError = true;
        }
      } catch (Exception ex) {

        // Any other exception is logged and not rethrown, so the attribute-handled event below is
        // still posted.
        oHandlerLogger.logError(ex);
      }

      // Exactly one closing event is queued for each add-attribute event: the memory event asks
      // the caller to deal with the shortage, and the handled event lets processing go on to the
      // next attribute.
      if (memoryError == true) {
        XHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new XHtmlAmlInsufficientMemoryHandlerEvent(saCurrentAmlPath);
        oHandlerManager.postEvent(insufficientMemoryEvent);
      } else {

        XHtmlAmlAddAttributeHandledHandletEvent xhtmlAmlAddAttributeHandledHandletEvent = new XHtmlAmlAddAttributeHandledHandletEvent(saCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);
        oHandlerManager.postEvent(xhtmlAmlAddAttributeHandledHandletEvent);
      }
    }
  }
}
