/*
 * Event carrying a CHtmlElement meant to become the current child container for an AmlPath. It has
 * the same shape as the CHtml child container event but no child position field and a different
 * event name, so handlers tell the two apart by name.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Sets the given CHtmlElement that should become the new current CHtmlChildContainer
 * for the current AmlPath.
 *
 */
public class CHtmlAmlSetChildContainerStateHandlerEvent extends CHtmlAmlStateHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlSetChildContainerStateHandlerEvent";

   /**
    * Package-access field; null is stored as given and returned unchanged by the getter.
    */
   CHtmlElement oCHtmlElement;



   /**
    * No args Constructor.
    */
   public CHtmlAmlSetChildContainerStateHandlerEvent() {
      super();
      setEventName(CHtmlAmlSetChildContainerStateHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlSetChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath,
                                                     CHtmlElement chtmlElement) {
      this();

      setAmlPath(currentAmlPath);
      setCHtmlElement(chtmlElement);
   }



   public void setCHtmlElement(CHtmlElement chtmlElement) {
      oCHtmlElement = chtmlElement;
   }



   public CHtmlElement getCHtmlElement() {
      return oCHtmlElement;
   }



}
