/*
 * Memory event carrying only an AmlPath and its own event name, used to request a new realm for
 * that path.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Starts a new Realm.
 *
 */
public class CHtmlAmlStartNewRealmMemoryHandlerEvent extends CHtmlAmlPathMemoryHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlStartNewRealmMemoryHandlerEvent";



   /**
    * No args Constructor.
    */
   public CHtmlAmlStartNewRealmMemoryHandlerEvent() {
      super();
      // Replaces the name the parent constructor assigned, so the event is identified as the new
      // realm request.
      setEventName(CHtmlAmlStartNewRealmMemoryHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlStartNewRealmMemoryHandlerEvent(AmlPathInterface currentAmlPath) {
      this();
      setAmlPath(currentAmlPath);
   }



}
