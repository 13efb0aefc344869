/*
 * Starts path-based handling of an AML element. For a JHtmlAmlElementPathHandlerEvent, it makes
 * the event's element the root element through AmlPathUtils. It then posts a
 * JHtmlAmlElementPathHandledHandlerEvent with a new AmlPath, which
 * JHtmlAmlElementPathHandledHandler picks up. The element itself comes from the base class, which
 * copies it from the event into oCurrentAmlElement before calling handleElementEvent.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.jhtml.events.JHtmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlElementPathHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class JHtmlAmlElementPathHandler extends JHtmlAmlElementHandler {

  // ----------------------------
  // JHtmlHandlerInterface Implementation
  // ----------------------------
  public Vector getEvents() {
    Vector oBlastEvents = new Vector();
    JHtmlEventDescriptor oBlastEvent;
    
    oBlastEvent = new JHtmlEventDescriptor("JHtmlAmlElementPathHandlerEvent");
    oBlastEvents.addElement(oBlastEvent);
    
    return oBlastEvents;
  }
  // -----------------------------------------------------



  // ================================
  // JHtmlAmlHandlerInterface Implementation
  // ================================
  public long jhtmlAmlElementRelevance() {
    long lCurrentJHtmlAmlRelevance = 0;

    // The base class asks for this score only when the event is a JHtmlAmlElementHandlerEvent, so
    // 20 is returned only for events that pass both checks; all others score 0.
    if (oCurrentEvent instanceof JHtmlAmlElementPathHandlerEvent) {
      lCurrentJHtmlAmlRelevance = 20L;   
    } // End of if()

    return lCurrentJHtmlAmlRelevance;
  } // End of Method
  // ------------------------------------



  // ------------------------------------
  // Current Subclass Operational Methods
  // ------------------------------------
  public void handleElementEvent() {

    if (oCurrentEvent instanceof JHtmlAmlElementPathHandlerEvent) {

      // The root is set first and the handled event is posted second. If either step throws, the
      // exception is dropped without logging, and no handled event follows, so the path chain
      // stops here.
      try {
        // Make the event's element the root, so the element's path is the empty path
        AmlPathUtils.setRootAmlElement(oHandlerManager, oCurrentAmlElement);
        AmlPathInterface elementAmlMapPath = new AmlPath();
        
        JHtmlAmlElementPathHandledHandlerEvent elementPathHandledHandlerEvent = new JHtmlAmlElementPathHandledHandlerEvent(elementAmlMapPath);
        
        oHandlerManager.postEvent(elementPathHandledHandlerEvent);

      } catch (Exception e) {}
    }
  } // End of Method
  // ------------------------------------

} // End of Class
