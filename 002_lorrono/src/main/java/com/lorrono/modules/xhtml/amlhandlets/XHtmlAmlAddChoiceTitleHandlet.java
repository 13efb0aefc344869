/*
 * Adds the title markup of a choice element to the xhtml output of its parent, but only when the
 * parent in the AML tree is a choice. It claims one event with relevance 20. On handling it finds
 * the parent path and asks the handler manager synchronously for the parent's top xhtml element.
 * It then inserts the event's xhtml element at index 0 under that element's first child. An
 * insufficient-memory failure rolls the element back and posts a memory event, unless the parent
 * is a form; every other outcome posts an add-element-handled event for the current path.
 */
package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.amlhandlets.events.XHtmlAmlAddChoiceTitleHandletEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetTopXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlAddChoiceTitleHandlet extends XHtmlAmlStylePathHandlet
{
  //------------------------------------------------------------------------------------------------------------------------------

  public Vector getEvents()
  {
    // Only the add-choice-title event is registered, so no other event type is routed to this
    // handlet.
    Vector events = new Vector();

    XHtmlEventDescriptor addChoiceTitleEvent = new XHtmlEventDescriptor("XHtmlAmlAddChoiceTitleHandletEvent");
    events.addElement(addChoiceTitleEvent);

    return(events);
  }
  //------------------------------------------------------------------------------------------------------------------------------

  /**
   * Give the event a relevance level
  **/
  public long xhtmlAmlStylePathRelevance()
  {
    // Zero means the handlet does not apply; only the add-choice-title event is raised to 20, and
    // every other event keeps 0.
    long currentXHtmlAmlStylePathRelevance = 0;
    if(oCurrentEvent instanceof XHtmlAmlAddChoiceTitleHandletEvent)
    {
      currentXHtmlAmlStylePathRelevance = 20;
    }

    return(currentXHtmlAmlStylePathRelevance);
  }

  //------------------------------------------------------------------------------------------------------------------------------

  public void handleStylePathEventNow()
  {
    if(oCurrentEvent instanceof XHtmlAmlAddChoiceTitleHandletEvent)
    {
      boolean memoryError = false;

      XHtmlAmlGetTopXHtmlElementStateHandlerEvent addedEvent = null;
      XHtmlAmlAddChoiceTitleHandletEvent event = (XHtmlAmlAddChoiceTitleHandletEvent) oCurrentEvent;

      try
      {
        // The title is placed relative to the parent, so a path with no parent (null) skips the
        // insertion but still posts the handled event below.
        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
        if(parentAmlPath != null)
        {
          AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

          // postEventNow runs the lookup before returning, so the event already holds the parent's
          // xhtml element when it is read below; the lookup runs for any parent, not only choices.
          addedEvent = new XHtmlAmlGetTopXHtmlElementStateHandlerEvent(parentAmlPath);
          oHandlerManager.postEventNow(addedEvent);

          if(axmlElement != null)
          {
            if(axmlElement instanceof AxmlChoice)
            {
              // Position 0 of the parent's first xhtml child puts the title ahead of any choice
              // content already there.
              XHtmlAmlElementUtils.addXHtmlElement(oHandlerManager, oCurrentAmlPath, addedEvent.getXHtmlElement().xhtmlElementAt(0), event.getXHtmlElement(), 0);
            }

          } // if
        } // if
      }
      catch(HandlerError he)
      {
        // don't chain
        Exception e = he.getException();

        // Only an insufficient-memory cause is acted on; any other HandlerError cause is dropped
        // without logging and counts as success.
        if(e instanceof XHtmlAmlInsufficientMemoryException)
        {
          memoryError = true;

          // The parent is looked up again because the path found inside the try block is not in
          // scope here.
          AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
          if(parentAmlPath != null)
          {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
            if(amlElement instanceof AxmlForm)
            {
              // reset the flag so that the handled event below is submitted
              memoryError = false;
            }
          }
        }

      } // try
      catch(Exception e)
      {
        // Errors other than HandlerError are logged and also treated as success, so the handled
        // event is still posted.
        oHandlerLogger.logError(e);
      }

      // On a memory error the title just added is removed first, then the memory event is queued
      // with postEvent rather than run with postEventNow.
      if(memoryError == true)
      {
        try
        {
          XHtmlAmlElementUtils.removeXHtmlElement(oHandlerManager, oCurrentAmlPath, addedEvent.getXHtmlElement(), event.getXHtmlElement());
        }
        catch(HandlerError he)
        {
          // if this fails we can't really do anything about it...
        }

        XHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new XHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
        oHandlerManager.postEvent(insufficientMemoryEvent);
      }
      else
      {
        // Reached on every path except a memory error, including when no parent or no choice was
        // found.
        XHtmlAmlAddElementHandledHandletEvent addElementHandledEvent = new XHtmlAmlAddElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);
        oHandlerManager.postEvent(addElementHandledEvent);
      } // else

    } // if

  } // handleStylePathEventNow()

  //------------------------------------------------------------------------------------------------------------------------------

} // XHtmlAmlAddChoiceTitleHandlet
