package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Resets (removes the top) a wrapped CHtmlElement off the Top.
 *
 */
public class CHtmlAmlResetTopCHtmlElementStateHandlerEvent extends CHtmlAmlStateHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlResetTopCHtmlElementStateHandlerEvent";



   /**
    * No args Constructor.
    */
   public CHtmlAmlResetTopCHtmlElementStateHandlerEvent() {
      super();
      // Runs after super() so this name replaces the one CHtmlAmlStateHandlerEvent set.
      setEventName(CHtmlAmlResetTopCHtmlElementStateHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlResetTopCHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath) {
      // Going through this() keeps the name set when built with a path.
      this();
      setAmlPath(currentAmlPath);
   }



}
