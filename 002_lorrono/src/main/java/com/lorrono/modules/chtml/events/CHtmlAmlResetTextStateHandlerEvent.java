package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Resets the text state for the given AmlPath.
 *
 */
public class CHtmlAmlResetTextStateHandlerEvent extends CHtmlAmlPathHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlResetTextStateHandlerEvent";



   /**
    * No args Constructor.
    */
   public CHtmlAmlResetTextStateHandlerEvent() {
      super();
      // Must follow super(), which sets the parent's name, or this event would keep the parent's
      // name.
      setEventName(CHtmlAmlResetTextStateHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlResetTextStateHandlerEvent(AmlPathInterface currentAmlPath) {
      this();
      setAmlPath(currentAmlPath);
   }



}
