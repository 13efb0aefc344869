package com.lorrono.modules.jhtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlElementHandlerEvent;

/**
 * Base class for handlers of events that carry an AML element.
 */
public abstract class JHtmlAmlElementHandler extends JHtmlAmlHandler {

  // -------------------
  // Protected Variables
  // -------------------
  protected AxmlElement oCurrentAmlElement;

  /**
   * Relevance for element events only. It is called only after jhtmlAmlRelevance has found that
   * the current event carries an element.
   */
  public abstract long jhtmlAmlElementRelevance();
  
  public long jhtmlAmlRelevance() {
    long lCurrentJHtmlAmlRelevance = 0L;

    // Only element events are delegated to the subclass
    if (oCurrentEvent instanceof JHtmlAmlElementHandlerEvent) {
      lCurrentJHtmlAmlRelevance = jhtmlAmlElementRelevance();
    }

    return lCurrentJHtmlAmlRelevance;   
  } // End of Method

  /**
   * Both entry points copy oEvent into oCurrentEvent first, so relevance checks and subclass hooks
   * test the same event. A non-element event skips the hook and leaves oCurrentAmlElement holding
   * the previous element.
   */
  public void handleEvent() {
    // this call takes the element from the current event,
    // stores it in a member variable and then calls the
    // operational method below
    // THIS IS NOT THREAD SAFE!!!!
    oCurrentEvent = oEvent;

    if (oCurrentEvent instanceof JHtmlAmlElementHandlerEvent) {
      JHtmlAmlElementHandlerEvent oElementHandlerEvent = (JHtmlAmlElementHandlerEvent)oCurrentEvent;
      oCurrentAmlElement           = oElementHandlerEvent.getAmlElement();

      // and call the overridable operational method
      handleElementEvent();
    }
  } // End of Method


  /**
   * Same steps as handleEvent, but it calls the now hook. A HandlerError from that hook propagates
   * to the caller.
   */
  public void handleEventNow() throws HandlerError {
    // this call takes the element from the current event,
    // stores it in a member variable and then calls the
    // operational method below
    // THIS IS NOT THREAD SAFE!!!!
    oCurrentEvent = oEvent;

    if (oCurrentEvent instanceof JHtmlAmlElementHandlerEvent) {
      JHtmlAmlElementHandlerEvent oElementHandlerEvent = (JHtmlAmlElementHandlerEvent)oCurrentEvent;
      oCurrentAmlElement           = oElementHandlerEvent.getAmlElement();

      // and call the overridable now operational method
      handleElementEventNow();
    }
  } // End of Method
  // ------------------------------------
  
  
  // ------------------------------------
  // Current Subclass Operational Methods
  // ------------------------------------
  /** Override this method for your own handlers. */
  public void handleElementEvent() { 
  } // End of Method

  /** Override this method for your own handlers. */
  public void handleElementEventNow() throws HandlerError {
  } // End of Method
  // ------------------------------------

} // End of Class
