/*
 * Memory event that carries an AmlPath plus a detach flag that is set after construction and read
 * back with isDetach.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Carries whether the new text node should be detached.
 *
 */
public class CHtmlAmlShouldDetachTextMemoryHandlerEvent extends CHtmlAmlPathMemoryHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlShouldDetachTextMemoryHandlerEvent";

   /**
    * Defaults to false; neither constructor sets it, so it stays false until setDetach(true) is
    * called.
    */
   private boolean bDetach;



   /**
    * No args Constructor.
    */
   public CHtmlAmlShouldDetachTextMemoryHandlerEvent() {
      super();
      setEventName(CHtmlAmlShouldDetachTextMemoryHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlShouldDetachTextMemoryHandlerEvent(AmlPathInterface currentAmlPath) {
      this();
      setAmlPath(currentAmlPath);
   }



   public void setDetach(boolean detach) {
      bDetach = detach;
   }



   public boolean isDetach() {
      return bDetach;
   }



}
