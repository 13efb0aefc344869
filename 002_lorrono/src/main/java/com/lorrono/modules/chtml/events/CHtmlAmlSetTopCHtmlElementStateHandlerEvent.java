/*
 * State event that carries an AmlPath and a CHtmlElement to be wrapped and placed on the top; the
 * reset-top event in this package carries only the path.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Sets a wrapped CHtmlElement on the Top.
 *
 */
public class CHtmlAmlSetTopCHtmlElementStateHandlerEvent extends CHtmlAmlStateHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlSetTopCHtmlElementStateHandlerEvent";

   /**
    * Package-access field; the constructor and setter store the element reference as given, so
    * handlers receive the same instance the caller holds.
    */
   CHtmlElement oCHtmlElement;



   /**
    * No args Constructor.
    */
   public CHtmlAmlSetTopCHtmlElementStateHandlerEvent() {
      super();
      setEventName(CHtmlAmlSetTopCHtmlElementStateHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlSetTopCHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath,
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
