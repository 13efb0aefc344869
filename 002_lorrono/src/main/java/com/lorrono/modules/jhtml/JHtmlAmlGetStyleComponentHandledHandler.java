/*
 * Turns a finished style lookup into an element-creation request. When a
 * JHtmlAmlGetStyleComponentHandledHandlerEvent arrives, handleStylePathEvent posts a
 * JHtmlAmlCreateElementHandletEvent carrying the current AML path and the style XML element.
 * JHtmlAmlGetStyleComponentHandler posts the handled event only after posting the style ID and top
 * style element state events for the same path.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.jhtml.events.JHtmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlGetStyleComponentHandledHandler extends JHtmlAmlStylePathHandler {

  // ----------------------------
  // JHtmlHandlerInterface Implementation
  // ----------------------------
  public Vector getEvents() {
    Vector oBlastEvents = new Vector();
    JHtmlEventDescriptor oBlastEvent;
    
    oBlastEvent = new JHtmlEventDescriptor("JHtmlAmlGetStyleComponentHandledHandlerEvent");
    oBlastEvents.addElement(oBlastEvent);
    
    return oBlastEvents;
  }
  // -----------------------------------------------------


  // ================================
  // JHtmlAmlHandlerInterface Implementation
  // ================================
  public long jhtmlAmlStylePathRelevance() {
    long lCurrentJHtmlAmlStylePathRelevance = 0L;

    // Scores 20 for the handled event only and 0 otherwise. The AML base class also requires the
    // client's AmlID to match, which by default every client does.
    if (oCurrentEvent instanceof JHtmlAmlGetStyleComponentHandledHandlerEvent) {

      lCurrentJHtmlAmlStylePathRelevance = 20L;
    } // End of if()

    return lCurrentJHtmlAmlStylePathRelevance;
  } // End of Method
  // ------------------------------------



  // ------------------------------------
  // Current Subclass Operational Methods
  // ------------------------------------
  public void handleStylePathEvent() {
    if (oCurrentEvent instanceof JHtmlAmlGetStyleComponentHandledHandlerEvent) {

      JHtmlAmlCreateElementHandletEvent createElementHandletEvent = new JHtmlAmlCreateElementHandletEvent(oCurrentAmlPath,oStyleXmlElement);
      oHandlerManager.postEvent(createElementHandletEvent);

    }
  }
  // ------------------------------------

} // End of Class
