/*
 * Answers a next-child-index query by reading the event's current index and writing that index
 * plus one back. getEvents registers only JHtmlAmlGetNextChildIndexHandlerEvent and
 * jhtmlAmlPathRelevance scores it at 20. handlePathEventNow does the arithmetic on the event
 * itself, so the caller reads the result from the same event object and no new event is posted.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlGetNextChildIndexHandler extends JHtmlAmlPathHandler {

  // ----------------------------
  // JHtmlHandlerInterface Implementation
  // ----------------------------
  public Vector getEvents() {
    Vector oBlastEvents = new Vector();
    JHtmlEventDescriptor oBlastEvent;
    
    oBlastEvent = new JHtmlEventDescriptor("JHtmlAmlGetNextChildIndexHandlerEvent");
    oBlastEvents.addElement(oBlastEvent);
    
    return oBlastEvents;
  }
  // -----------------------------------------------------


  // ================================
  // JHtmlAmlHandlerInterface Implementation
  // ================================
  public long jhtmlAmlPathRelevance() {
    long lCurrentJHtmlAmlPathRelevance = 0L;

    if (oCurrentEvent instanceof JHtmlAmlGetNextChildIndexHandlerEvent) {

      lCurrentJHtmlAmlPathRelevance = 20L;
    } // End of if()

    return lCurrentJHtmlAmlPathRelevance;   
  } // End of Method
  // ------------------------------------



  // ------------------------------------
  // Current Subclass Operational Methods
  // ------------------------------------
  public void handlePathEventNow() throws HandlerError {
    if (oCurrentEvent instanceof JHtmlAmlGetNextChildIndexHandlerEvent) {
    
      JHtmlAmlGetNextChildIndexHandlerEvent getStyleID = 
              (JHtmlAmlGetNextChildIndexHandlerEvent)oCurrentEvent;

      int currentIndex = getStyleID.getCurrentIndex();
      // For example, current index 3 gives 4. Whether that index exists among the children is not
      // checked here, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
      int nextIndex = currentIndex + 1;

      getStyleID.setNextIndex(nextIndex);
    }
  }
  // ------------------------------------

} // End of Class
