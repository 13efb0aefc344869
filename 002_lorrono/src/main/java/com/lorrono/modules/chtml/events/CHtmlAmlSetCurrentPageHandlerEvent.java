package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Sets the current page for the given AmlPath.
 *
 */
public class CHtmlAmlSetCurrentPageHandlerEvent extends CHtmlAmlPathHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlSetCurrentPageHandlerEvent";



   /**
    * No args Constructor.
    */
   public CHtmlAmlSetCurrentPageHandlerEvent() {
      super();
      // Runs after super() so this name, not CHtmlAmlPathHandlerEvent's, is the one the event
      // keeps.
      setEventName(CHtmlAmlSetCurrentPageHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlSetCurrentPageHandlerEvent(AmlPathInterface currentAmlPath) {
      this();
      setAmlPath(currentAmlPath);
   }



}
