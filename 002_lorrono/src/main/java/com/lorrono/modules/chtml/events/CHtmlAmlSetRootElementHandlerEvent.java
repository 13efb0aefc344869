/*
 * Root-element event that reuses the parent's AxmlElement storage and changes only the event name.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class CHtmlAmlSetRootElementHandlerEvent extends CHtmlAmlRootElementHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlSetRootElementHandlerEvent";



   /**
    * No args Constructor.
    */
   public CHtmlAmlSetRootElementHandlerEvent() {
      super();
      // super() sets the root element event's name first; this line replaces it, so handlers see
      // the set variant.
      setEventName(CHtmlAmlSetRootElementHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlSetRootElementHandlerEvent(AxmlElement amlElement) {
      this();
      setAmlElement(amlElement);
   }



}
