/*
 * Answers two lookup events from values stored on the handler: a dynamic URL query gets the URL
 * given to setDynamicURL, and a form redirection query gets the info given to
 * setFormRedirectionInfo. getEvents registers both event names, jhtmlAmlRelevance scores each at
 * 20, and handleEventNow writes the stored value into whichever event is current. The setters
 * should run before an event is handled, because the fields stay null until set and that null is
 * what the event would then receive.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.util.FormRedirectionInfo;

import java.util.Vector;

/**
 * Answers requests for the dynamic URL and the form redirection info
 * with the values set on this handler.
 */
public class JHtmlAmlDynamicHandler extends JHtmlAmlHandler {

  // -----------------
  // Private Variables
  // -----------------
  private String sDynamicURL;
  private FormRedirectionInfo oFormRedirectionInfo;

  // ----------------------------
  // JHtmlHandlerInterface Implementation
  // ----------------------------
  public Vector getEvents() {
    Vector oBlastEvents = new Vector();
    JHtmlEventDescriptor oBlastEvent;
    
    oBlastEvent = new JHtmlEventDescriptor("JHtmlAmlGetDynamicURLHandlerEvent");
    oBlastEvents.addElement(oBlastEvent);
    
    oBlastEvent = new JHtmlEventDescriptor("JHtmlAmlGetFormRedirectionInfoHandlerEvent");
    oBlastEvents.addElement(oBlastEvent);
    
    return oBlastEvents;
  }
  // -----------------------------------------------------
  
  
  
  // ================================
  // JHtmlAmlHandlerInterface Implementation
  // ================================
  public long jhtmlAmlRelevance() {
    long lCurrentJHtmlAmlRelevance = 0;

    // Both query types get the same score of 20 and any other event scores 0; the base class asks
    // for this score only when the client's AmlID matches, which by default is true for every
    // client.
    if (oCurrentEvent instanceof JHtmlAmlGetDynamicURLHandlerEvent) {
      lCurrentJHtmlAmlRelevance = 20L;
    } else if (oCurrentEvent instanceof JHtmlAmlGetFormRedirectionInfoHandlerEvent) {
      lCurrentJHtmlAmlRelevance = 20L;
    }
    
    return lCurrentJHtmlAmlRelevance;   
  } // End of Method
  // ------------------------------------
  
    
  // ------------------------------------
  // Current Subclass Operational Methods
  // ------------------------------------
  public void setDynamicURL(String dynamicURL) {
    sDynamicURL = dynamicURL;
  }
  
  public void setFormRedirectionInfo(FormRedirectionInfo formRedirectionInfo) {
    oFormRedirectionInfo = formRedirectionInfo;
  }
  
  public void handleEventNow() throws HandlerError {

    // Values are written only from handleEventNow. Each branch casts the current event to its
    // query type and sets the matching stored field, and an event of any other type is left
    // untouched.
    if (oCurrentEvent instanceof JHtmlAmlGetDynamicURLHandlerEvent) {
      JHtmlAmlGetDynamicURLHandlerEvent oGetDynamicURLEvent = (JHtmlAmlGetDynamicURLHandlerEvent)oCurrentEvent;
      oGetDynamicURLEvent.setURL(sDynamicURL);
    } else if (oCurrentEvent instanceof JHtmlAmlGetFormRedirectionInfoHandlerEvent) {
      JHtmlAmlGetFormRedirectionInfoHandlerEvent oGetFormRedirectionInfoEvent = (JHtmlAmlGetFormRedirectionInfoHandlerEvent)oCurrentEvent;
      oGetFormRedirectionInfoEvent.setInfo(oFormRedirectionInfo);
    }
  } // End of Method
  
} // End of Class
