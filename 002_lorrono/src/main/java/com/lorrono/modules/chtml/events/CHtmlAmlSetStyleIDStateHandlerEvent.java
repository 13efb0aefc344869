/*
 * State event carrying an AmlPath and the StyleIDInterface value to make current; the style ID
 * sits in a mutable field set through setStyleID.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;

/**
 * Sets the current StyleID.
 *
 */
public class CHtmlAmlSetStyleIDStateHandlerEvent extends CHtmlAmlStateHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlSetStyleIDStateHandlerEvent";


   StyleIDInterface oStyleID;


   /**
    * No args Constructor.
    */
   public CHtmlAmlSetStyleIDStateHandlerEvent() {
      super();
      setEventName(CHtmlAmlSetStyleIDStateHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlSetStyleIDStateHandlerEvent(AmlPathInterface currentAmlPath, StyleIDInterface styleID) {
      // this() runs first so the name is in place; the style ID, possibly null, is then stored
      // without checks.
      this();
      setAmlPath(currentAmlPath);
      setStyleID(styleID);
   }



   public void setStyleID(StyleIDInterface styleID) {
      oStyleID = styleID;
   }



   public StyleIDInterface getStyleID() {
      return oStyleID;
   }



}
