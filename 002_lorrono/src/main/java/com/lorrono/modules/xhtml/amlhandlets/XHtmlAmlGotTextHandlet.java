package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.amlhandlets.events.XHtmlAmlGotTextHandletEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCompactElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetTopXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlP;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
 *  This Handlet handles the XHtmlAmlGotTextHandletEvent.
 *  It either adds the text to an active paragraph or to a new text block.
 *
 */
public class XHtmlAmlGotTextHandlet extends XHtmlAmlStylePathHandlet {

  protected AxmlElement oCurrentAxmlElement;
  protected XHtmlElement xhtmlElement;

  protected int iChildIndex = 0;

  /**
   *  Method to register which application-specific events this handler processes
   *
   *@return    A Vector containing a list of XHtmlEventDescriptor
   */
  public Vector getEvents() {
    Vector events = new Vector();
    XHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGotTextHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  /**
   *  Method that matches the event to see if this handler should monitor it.
   *  The events handled are:
   *    XHtmlAmlGotTextHandletEvent
   *
   *@return    long
   */
  public long xhtmlAmlStylePathRelevance() {

    long currentXHtmlAmlStylePathRelevance = 0;

    // Every got-text event is taken at relevance 20, with no check of the element.
    if (oCurrentEvent instanceof XHtmlAmlGotTextHandletEvent) {
      currentXHtmlAmlStylePathRelevance = 20;
    }

    return currentXHtmlAmlStylePathRelevance;
  }

  public void handleStylePathEvent() {

    boolean memoryError = false;

    if (oCurrentEvent instanceof XHtmlAmlGotTextHandletEvent) {

      try {

        XHtmlAmlGotTextHandletEvent xhtmlAmlGotTextHandletEvent = (XHtmlAmlGotTextHandletEvent) oCurrentEvent;
        XHtmlElement xhtmlTextElement = xhtmlAmlGotTextHandletEvent.getXHtmlTextElement();

        XHtmlElement textParentElement = xhtmlTextElement.getXHtmlParentElement();
        textParentElement.getXHtmlParentElement();

        XHtmlElement previousTextContainerElement = xhtmlAmlGotTextHandletEvent.getPreviousContainerElement();
        // First child of the previous container. It is null when that container is empty, which
        // leads to the new-block branch. A null container throws and ends in the generic catch
        // below.
        XHtmlElement previousTextElement = previousTextContainerElement.xhtmlElementAt(0);

        //is there an active paragraph text element?
        if ((previousTextElement != null) && (previousTextElement instanceof XHtmlP)) {

          //remove the current text container element
          XHtmlAmlElementUtils.removeXHtmlElement(oHandlerManager, oCurrentAmlPath, null, textParentElement);

          //need to compact the parent
          AmlPathInterface currentParentPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

          oHandlerLogger.logDebug("path that is passing to compact handler " + currentParentPath);

          XHtmlAmlCompactElementHandlerEvent xhtmlAmlCompactElementHandlerEvent = new XHtmlAmlCompactElementHandlerEvent(currentParentPath);
          // Compaction runs synchronously and only after the current container has been removed.
          oHandlerManager.postEventNow(xhtmlAmlCompactElementHandlerEvent);

          //add to existing paragraph element
          XHtmlAmlElementUtils.addXHtmlElement(oHandlerManager, oCurrentAmlPath, previousTextElement, xhtmlAmlGotTextHandletEvent.getXHtmlElement());

          //pass the paragraph element to the state manager for further adds
          XHtmlAmlSetTopXHtmlElementStateHandlerEvent setTopXHtmlElementStateEvent = new XHtmlAmlSetTopXHtmlElementStateHandlerEvent(oCurrentAmlPath, previousTextElement);
          // Posted now, so the paragraph is the top element before the handled event is queued
          // below.
          oHandlerManager.postEventNow(setTopXHtmlElementStateEvent);

        } //no active paragraph
        else {

          // Without a paragraph the text goes into the event's own text element, and the
          // top-element state is left as it is.
          XHtmlAmlElementUtils.addXHtmlElement(oHandlerManager, oCurrentAmlPath, xhtmlTextElement, xhtmlAmlGotTextHandletEvent.getXHtmlElement());

        }
      } catch (HandlerError he) {
        // Only an insufficient-memory cause is acted on. Other HandlerErrors and exceptions fall
        // through to the handled event as if the add had succeeded.
        Exception ex = he.getException();
        if (ex instanceof XHtmlAmlInsufficientMemoryException) {
          memoryError = true;
        }
      } catch (Exception ex) {
        oHandlerLogger.logError(ex);
      }

      // Exactly one follow-up event is queued: insufficient memory or element handled.
      if (memoryError == true) {

        XHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new XHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
        oHandlerManager.postEvent(insufficientMemoryEvent);
      } else {

        XHtmlAmlAddElementHandledHandletEvent xhtmlAddElementHandledEvent = new XHtmlAmlAddElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);
        oHandlerManager.postEvent(xhtmlAddElementHandledEvent);
      }
    }
  }

}
