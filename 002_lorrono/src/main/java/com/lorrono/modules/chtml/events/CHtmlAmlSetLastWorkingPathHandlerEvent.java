/*
 * Path event whose only payload is the AmlPath to record as the last working path, tagged with its
 * own event name.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Sets the Last Working Path.
 *
 */
public class CHtmlAmlSetLastWorkingPathHandlerEvent extends CHtmlAmlPathHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlSetLastWorkingPathHandlerEvent";



   /**
    * No args Constructor.
    */
   public CHtmlAmlSetLastWorkingPathHandlerEvent() {
      super();
      setEventName(CHtmlAmlSetLastWorkingPathHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlSetLastWorkingPathHandlerEvent(AmlPathInterface currentAmlPath) {
      this();
      // Stored through the inherited setter, the same one the other path events use.
      setAmlPath(currentAmlPath);
   }



}
