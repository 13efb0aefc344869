/*
 * Attaches a CHtml element carried by a choice-title event to the rendered output of the parent
 * AML element, when that parent is an AxmlChoice. The handler first resolves the parent path and
 * asks the other handlers synchronously for the parent's top CHtml element. It then adds the
 * event's element beneath that top element. If a HandlerError wraps an insufficient-memory
 * exception, it removes the element again and posts an insufficient-memory event, unless the
 * direct parent is an AxmlForm. In every other case it posts an add-element-handled event.
 * getEvents subscribes to that one event name, and the relevance method scores it 20.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.amlhandlets.events.CHtmlAmlAddChoiceTitleHandletEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetTopCHtmlElementStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class CHtmlAmlAddChoiceTitleHandlet extends CHtmlAmlStylePathHandlet {

  /**
   * The descriptor names the same event class that chtmlAmlStylePathRelevance and
   * handleStylePathEventNow test with instanceof.
   */
  public Vector getEvents() {

    Vector oResult = new Vector();

    CHtmlEventDescriptor oEventDescriptor
        = new CHtmlEventDescriptor("CHtmlAmlAddChoiceTitleHandletEvent");
    oResult.addElement(oEventDescriptor);

    return oResult;
  }

  /**
   * Returns 20 for a choice-title event and 0 for anything else; the test reads the inherited
   * oCurrentEvent, so it reflects whichever event is current when called.
   */
  public long chtmlAmlStylePathRelevance() {

    long lCurrentCHtmlAmlStylePathRelevance = 0;

    if (oCurrentEvent instanceof CHtmlAmlAddChoiceTitleHandletEvent)
    {
      lCurrentCHtmlAmlStylePathRelevance = 20;
    }

    return lCurrentCHtmlAmlStylePathRelevance;
  }

  public void handleStylePathEventNow() {

    if (oCurrentEvent instanceof CHtmlAmlAddChoiceTitleHandletEvent) {

      // Becomes true only for an insufficient-memory failure whose direct parent is not an
      // AxmlForm; it chooses between the cleanup branch and the handled notification.
      boolean bMemoryError = false;
      // Stays null unless the parent path exists, because the top-element query is only created
      // and posted in that branch.
      CHtmlAmlGetTopCHtmlElementStateHandlerEvent
          oCHtmlAmlGetTopCHtmlElementStateHandlerEvent
           = null;
      CHtmlAmlAddChoiceTitleHandletEvent oCHtmlAmlAddChoiceTitleHandletEvent
          = (CHtmlAmlAddChoiceTitleHandletEvent) oCurrentEvent;

      try {

        AmlPathInterface oParentAmlPath;
        AxmlElement oParentAxmlElement;

        // Get our parent path.
        oParentAmlPath =
            AmlPathUtils.getParentPath(
                oHandlerManager,
                oCurrentAmlPath);

        // With no parent path nothing is attached, no exception arises, and the method falls
        // through to posting the handled event.
        if (oParentAmlPath != null) {

          oParentAxmlElement =
              AmlPathUtils.getAmlElement(
                  oHandlerManager,
                  oParentAmlPath);

          // Ask for the top CHtmlElement of our parent.
          oCHtmlAmlGetTopCHtmlElementStateHandlerEvent =
              new CHtmlAmlGetTopCHtmlElementStateHandlerEvent(oParentAmlPath);

          // Post this event to our handlers now.
          oHandlerManager.postEventNow(
              oCHtmlAmlGetTopCHtmlElementStateHandlerEvent);

          // The top-element query has already been posted at this point even when the parent turns
          // out not to be a choice; its answer is only used on the AxmlChoice branch.
          if (oParentAxmlElement != null) {

            // See whether we are contained within
            // an AxmlChoice.
            if (oParentAxmlElement instanceof AxmlChoice) {

              // The parent's top element is read back from the query event after postEventNow
              // returns; the final argument passed is 0.
              CHtmlAmlElementUtils.addCHtmlElement(
                  oHandlerManager,
                  oCurrentAmlPath,
                  oCHtmlAmlGetTopCHtmlElementStateHandlerEvent.getCHtmlElement(),
                  oCHtmlAmlAddChoiceTitleHandletEvent.getCHtmlElement(),
                  0);
            }
          }
        }

      } catch (HandlerError oHandlerError) {

        // Check to see if this is a memory error.
        Exception oExcp = oHandlerError.getException();

        // Only a HandlerError wrapping CHtmlAmlInsufficientMemoryException leads to cleanup; any
        // other wrapped exception is dropped without logging, and the handled event is still
        // posted.
        if (oExcp instanceof
            CHtmlAmlInsufficientMemoryException)
        {
          bMemoryError = true;

          // Check whether one of our parents is an AxmlForm
          // in  which case, the parent deals with memory errors.
          AmlPathInterface oParentAmlPath =
              AmlPathUtils.getParentPath(
                  oHandlerManager,
                  oCurrentAmlPath);

          if (oParentAmlPath != null) {

            AxmlElement oAxmlElement =
                AmlPathUtils.getAmlElement(
                    oHandlerManager,
                    oParentAmlPath);

            // Only the direct parent is examined; a form there takes over memory handling, so this
            // handlet does no cleanup of its own.
            if (oAxmlElement instanceof AxmlForm) {

              bMemoryError = false;
            }
          }
        }

      } catch (Exception oExcp) {

        // Non-HandlerError exceptions are logged, and bMemoryError stays false, so the handled
        // event is still posted.
        oHandlerLogger.logError(oExcp);
      }

      if (bMemoryError) {

        try {

          // Undoes the attach; a HandlerError raised by the removal is swallowed so that the
          // memory event is posted regardless.
          CHtmlAmlElementUtils.removeCHtmlElement(
              oHandlerManager,
              oCurrentAmlPath,
              oCHtmlAmlGetTopCHtmlElementStateHandlerEvent.getCHtmlElement(),
              oCHtmlAmlAddChoiceTitleHandletEvent.getCHtmlElement());

        } catch (HandlerError oHandlerError) {
        }

        CHtmlAmlInsufficientMemoryHandlerEvent
            oCHtmlAmlInsufficientMemoryHandlerEvent =
            new CHtmlAmlInsufficientMemoryHandlerEvent(
                oCurrentAmlPath);

        // Post this back to our AxmlForm for appropriate handling.
        oHandlerManager.postEvent(oCHtmlAmlInsufficientMemoryHandlerEvent);

      } else {

        // Notify that this event has been handled.
        CHtmlAmlAddElementHandledHandletEvent oCHtmlAmlAddElementHandledHandletEvent =
            new CHtmlAmlAddElementHandledHandletEvent(
                oCurrentAmlPath,
                oStyleXmlElement);

        oHandlerManager.postEvent(oCHtmlAmlAddElementHandledHandletEvent);
      }
    }
  }
}
