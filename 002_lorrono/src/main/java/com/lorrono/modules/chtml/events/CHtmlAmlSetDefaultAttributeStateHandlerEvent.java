/*
 * Event asking that the named attribute on a CHtmlElement be set to its default for an AmlPath. It
 * stores only the target element and the CHtml attribute name; unlike the Aml attribute event it
 * carries no source AxmlElement or Aml name, so it holds nothing about the value itself.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Sets the default of the named attribute on the given CHtmlElement.
 *
 */
public class CHtmlAmlSetDefaultAttributeStateHandlerEvent extends CHtmlAmlStateHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlSetDefaultAttributeStateHandlerEvent";

   CHtmlElement oCHtmlElement;

   String sCHtmlName;



   /**
    * No args Constructor.
    */
   public CHtmlAmlSetDefaultAttributeStateHandlerEvent() {
      super();
      setEventName(CHtmlAmlSetDefaultAttributeStateHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlSetDefaultAttributeStateHandlerEvent(AmlPathInterface currentAmlPath,
                                                       CHtmlElement chtmlElement,
                                                       String chtmlName) {
      // The event name is fixed before the payload setters run; each setter stores its argument
      // unchanged, null included.
      this();

      setAmlPath(currentAmlPath);
      setCHtmlElement(chtmlElement);
      setCHtmlName(chtmlName);
   }



   public void setCHtmlElement(CHtmlElement chtmlElement) {
      oCHtmlElement = chtmlElement;
   }



   public CHtmlElement getCHtmlElement() {
      return oCHtmlElement;
   }



   public void setCHtmlName(String chtmlName) {
      sCHtmlName = chtmlName;
   }



   public String getCHtmlName() {
      return sCHtmlName;
   }



}
