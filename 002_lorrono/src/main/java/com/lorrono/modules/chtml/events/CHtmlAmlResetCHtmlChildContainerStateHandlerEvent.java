/*
 * Event that asks state handling to reset the stored current CHtml child container for one
 * AmlPath; it carries only the path and its own event name.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Resets the internal stored current CHtml ChildContainer.
 *
 */
public class CHtmlAmlResetCHtmlChildContainerStateHandlerEvent extends CHtmlAmlStateHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlResetCHtmlChildContainerStateHandlerEvent";



   /**
    * No args Constructor.
    */
   public CHtmlAmlResetCHtmlChildContainerStateHandlerEvent() {
      super();
      // Runs after super() so this class's name replaces whatever name the parent constructor set.
      setEventName(CHtmlAmlResetCHtmlChildContainerStateHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlResetCHtmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath) {
      this();
      setAmlPath(currentAmlPath);
   }



}
