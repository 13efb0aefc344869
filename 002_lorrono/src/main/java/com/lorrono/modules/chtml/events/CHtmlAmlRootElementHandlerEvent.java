/*
 * Element event carrying an AxmlElement under its own event name; the set-root event builds on its
 * constructors and then replaces the name.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class CHtmlAmlRootElementHandlerEvent extends CHtmlAmlElementHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlRootElementHandlerEvent";



   /**
    * No args Constructor.
    */
   public CHtmlAmlRootElementHandlerEvent() {
      super();
      setEventName(CHtmlAmlRootElementHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlRootElementHandlerEvent(AxmlElement amlElement) {
      this();
      setAmlElement(amlElement);
   }



}
