/*
 * Element event that starts rendering from the AxmlElement it carries; it also implements
 * StartEventInterface, adding no members for it here.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.interfaces.StartEventInterface;

/**
 * Starts rendering from the given Aml element.
 *
 */
public class CHtmlAmlStartRenderingHandlerEvent extends CHtmlAmlElementHandlerEvent
                                                implements StartEventInterface {

   public static final String EVENT_NAME = "CHtmlAmlStartRenderingHandlerEvent";



   /**
    * No args Constructor.
    */
   public CHtmlAmlStartRenderingHandlerEvent() {
      super();
      setEventName(CHtmlAmlStartRenderingHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlStartRenderingHandlerEvent(AxmlElement amlElement) {
      this();
      // The element is stored by the inherited setter after this() has fixed the event name.
      setAmlElement(amlElement);
   }



}
