/*
 * State event carrying an AmlPath and a style XmlElementInterface to set as the top style element.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Sets the Top StyleElement.
 *
 */
public class CHtmlAmlSetTopStyleElementStateHandlerEvent extends CHtmlAmlStateHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlSetTopStyleElementStateHandlerEvent";

   /**
    * Same field and accessor names as the style path event, but this class extends the state
    * event, so the two do not share this field through inheritance.
    */
   XmlElementInterface oStyleXmlElement;



   /**
    * No args Constructor.
    */
   public CHtmlAmlSetTopStyleElementStateHandlerEvent() {
      super();
      setEventName(CHtmlAmlSetTopStyleElementStateHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlSetTopStyleElementStateHandlerEvent(AmlPathInterface currentAmlPath,
                                                      XmlElementInterface styleXmlElement) {
      this();

      setAmlPath(currentAmlPath);
      // Stored through setXmlElement, so any later call to that setter replaces it.
      setXmlElement(styleXmlElement);
   }



   public void setXmlElement(XmlElementInterface styleXmlElement) {
      oStyleXmlElement = styleXmlElement;
   }



   public XmlElementInterface getXmlElement() {
      return oStyleXmlElement;
   }



}
