/*
 * Passes a handled element path on to element creation. When a
 * JHtmlAmlElementPathHandledHandlerEvent arrives, handlePathEvent wraps the current AML path in a
 * JHtmlAmlCreateElementHandlerEvent and posts it to the handler manager.
 * JHtmlAmlElementPathHandler posts the handled event after setting the root element, so this class
 * is the step between setting the root and creating the element.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.jhtml.events.JHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlElementPathHandledHandler extends JHtmlAmlPathHandler {

  // ----------------------------
  // JHtmlHandlerInterface Implementation
  // ----------------------------
  public Vector getEvents() {
    Vector oBlastEvents = new Vector();
    JHtmlEventDescriptor oBlastEvent;
    
    oBlastEvent = new JHtmlEventDescriptor("JHtmlAmlElementPathHandledHandlerEvent");
    oBlastEvents.addElement(oBlastEvent);
    
    return oBlastEvents;
  }
  // -----------------------------------------------------


  // ================================
  // JHtmlAmlHandlerInterface Implementation
  // ================================
  public long jhtmlAmlPathRelevance() {
    long lCurrentJHtmlAmlPathRelevance = 0L;

    // Scores 20 only for the handled event and 0 for any other, matching the single name
    // registered in getEvents.
    if (oCurrentEvent instanceof JHtmlAmlElementPathHandledHandlerEvent) {
      lCurrentJHtmlAmlPathRelevance = 20L;   
    } // End of if()

    return lCurrentJHtmlAmlPathRelevance;   
  } // End of Method
  // ------------------------------------



  // ------------------------------------
  // Current Subclass Operational Methods
  // ------------------------------------
  public void handlePathEvent() { 

    // Other event types pass through without effect, because both the relevance check and this
    // guard require the handled event type.
    if (oCurrentEvent instanceof JHtmlAmlElementPathHandledHandlerEvent) {

      // Send this event to the JHtmlAml Handlers...
      JHtmlAmlCreateElementHandlerEvent oCreateElementHandlerEvent = new JHtmlAmlCreateElementHandlerEvent(oCurrentAmlPath);
      
      oHandlerManager.postEvent(oCreateElementHandlerEvent);
    }
  } // End of Method
  // ------------------------------------

} // End of Class
