/*
 * Answers a previous-child-index query by reading the event's current index and writing that index
 * minus one back. Only JHtmlAmlGetPreviousChildIndexHandlerEvent is registered and scored at 20.
 * handlePathEventNow writes the result onto the same event object the caller passed in, so the
 * caller reads it back from there and nothing further is posted.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlGetPreviousChildIndexHandler extends JHtmlAmlPathHandler {

  // ----------------------------
  // JHtmlHandlerInterface Implementation
  // ----------------------------
  public Vector getEvents() {
    Vector oBlastEvents = new Vector();
    JHtmlEventDescriptor oBlastEvent;
    
    oBlastEvent = new JHtmlEventDescriptor("JHtmlAmlGetPreviousChildIndexHandlerEvent");
    oBlastEvents.addElement(oBlastEvent);
    
    return oBlastEvents;
  }
  // -----------------------------------------------------


  // ================================
  // JHtmlAmlHandlerInterface Implementation
  // ================================
  public long jhtmlAmlPathRelevance() {
    long lCurrentJHtmlAmlPathRelevance = 0L;

    if (oCurrentEvent instanceof JHtmlAmlGetPreviousChildIndexHandlerEvent) {

      lCurrentJHtmlAmlPathRelevance = 20L;
    } // End of if()

    return lCurrentJHtmlAmlPathRelevance;   
  } // End of Method
  // ------------------------------------



  // ------------------------------------
  // Current Subclass Operational Methods
  // ------------------------------------
  public void handlePathEventNow() throws HandlerError {
    if (oCurrentEvent instanceof JHtmlAmlGetPreviousChildIndexHandlerEvent) {
    
      JHtmlAmlGetPreviousChildIndexHandlerEvent getStyleID = 
              (JHtmlAmlGetPreviousChildIndexHandlerEvent)oCurrentEvent;

      int currentIndex = getStyleID.getCurrentIndex();
      // For example, current index 3 gives 2, and current index 0 gives -1. The result is not
      // clamped, so a negative value reaches the caller as it is.
      int previousIndex = currentIndex - 1;

      getStyleID.setPreviousIndex(previousIndex);
    }
  }
  // ------------------------------------

} // End of Class
