package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Base state event; at minimum it only requires an AmlPath.
 *
 */
public class CHtmlAmlStateHandlerEvent extends CHtmlAmlPathHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlStateHandlerEvent";



   /**
    * No args Constructor.
    */
   public CHtmlAmlStateHandlerEvent() {
      super();
      // Subclasses call this and then overwrite the name, so it stays only on plain state events.
      setEventName(CHtmlAmlStateHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlStateHandlerEvent(AmlPathInterface currentAmlPath) {
      this();
      setAmlPath(currentAmlPath);
   }



}
