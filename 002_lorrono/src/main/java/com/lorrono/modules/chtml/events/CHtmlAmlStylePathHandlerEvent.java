/*
 * Path event that additionally holds a style XmlElementInterface; it has only a no-args
 * constructor, so the path and element are supplied afterwards through setters.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlStylePathHandlerEvent extends CHtmlAmlPathHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlStylePathHandlerEvent";

   /**
    * Null until setXmlElement is called.
    */
   XmlElementInterface oStyleXmlElement;



   /**
    * No args Constructor.
    */
   public CHtmlAmlStylePathHandlerEvent() {
      super();
      setEventName(CHtmlAmlStylePathHandlerEvent.EVENT_NAME);
   }



   public void setXmlElement(XmlElementInterface styleXmlElement) {
      oStyleXmlElement = styleXmlElement;
   }



   public XmlElementInterface getXmlElement() {
      return oStyleXmlElement;
   }



}
