/*
 * Event that names a CHtmlElement to become the current child container for an AmlPath, optionally
 * with a child position. Both the two-argument constructor and the no-args path leave the position
 * at -1, so callers that omit it and callers that never set it look the same to a handler.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Sets the given CHtmlElement that should become the new current CHtmlChildContainer
 * for the current AmlPath.
 *
 */
public class CHtmlAmlSetCHtmlChildContainerStateHandlerEvent extends CHtmlAmlStateHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlSetCHtmlChildContainerStateHandlerEvent";

   CHtmlElement oCHtmlElement;
   /**
    * Any int is stored without range checks; -1 is the only value this class supplies itself.
    */
   int iChildPosition = -1;



   /**
    * No args Constructor.
    */
   public CHtmlAmlSetCHtmlChildContainerStateHandlerEvent() {
      super();
      setEventName(CHtmlAmlSetCHtmlChildContainerStateHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlSetCHtmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath,
                                                          CHtmlElement chtmlElement,
                                                          int childPosition) {
      this();

      setAmlPath(currentAmlPath);
      setCHtmlElement(chtmlElement);
      setChildPosition(childPosition);
   }



   /**
    * Constructor, without ChildPosition.
    */
   public CHtmlAmlSetCHtmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath,
                                                          CHtmlElement chtmlElement) {

      // Routes through the full constructor so the event name, path, element and position are set
      // in the same order as when a position is given.
      this(currentAmlPath, chtmlElement, -1);
   }



   public void setCHtmlElement(CHtmlElement chtmlElement) {
      oCHtmlElement = chtmlElement;
   }



   public CHtmlElement getCHtmlElement() {
      return oCHtmlElement;
   }



   public void setChildPosition(int childPosition) {
      iChildPosition = childPosition;
   }



   public int getChildPosition() {
      return iChildPosition;
   }



}
