/*
 * Memory event that carries just an AmlPath and a fixed event name, used to request that the top
 * memory entry be popped off.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Resets (pops off) the top Memory.
 *
 */
public class CHtmlAmlResetCurrentMemoryHandlerEvent extends CHtmlAmlPathMemoryHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlResetCurrentMemoryHandlerEvent";



   /**
    * No args Constructor.
    */
   public CHtmlAmlResetCurrentMemoryHandlerEvent() {
      super();
      // Overwrites the name set by the parent constructor, so dispatch sees this event's own name.
      setEventName(CHtmlAmlResetCurrentMemoryHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlResetCurrentMemoryHandlerEvent(AmlPathInterface currentAmlPath) {
      this();
      setAmlPath(currentAmlPath);
   }



}
