/*
 * Value event that bundles what is needed to copy one Aml attribute onto a CHtmlElement: the path,
 * the Aml attribute name, the source AxmlElement, the target CHtmlElement and the CHtml attribute
 * name. The full constructor fills all five through the setters, so the no-args form followed by
 * the individual setters gives the same result.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Sets an Aml attribute value on the given CHtmlElement.
 *
 */
public class CHtmlAmlSetAmlAttributeStateHandlerEvent extends CHtmlAmlStateHandlerEvent {

   public static final String EVENT_NAME = "CHtmlAmlSetAmlAttributeStateHandlerEvent";

   /**
    * These fields have package access, so classes in this package can read or change them without
    * going through the getters.
    */
   AxmlElement oAmlElement;
   CHtmlElement oCHtmlElement;

   String sAmlName;

   String sCHtmlName;



   /**
    * No args Constructor.
    */
   public CHtmlAmlSetAmlAttributeStateHandlerEvent() {
      super();
      setEventName(CHtmlAmlSetAmlAttributeStateHandlerEvent.EVENT_NAME);
   }



   /**
    * Full args Constructor.
    */
   public CHtmlAmlSetAmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath,
                                                   String amlName,
                                                   AxmlElement amlElement,
                                                   CHtmlElement chtmlElement,
                                                   String chtmlName) {
      // The event name is set first; the setters that follow store each argument as given, null
      // included, with no checks.
      this();

      setAmlPath(currentAmlPath);
      setAmlName(amlName);
      setAmlElement(amlElement);
      setCHtmlElement(chtmlElement);
      setCHtmlName(chtmlName);
   }



   public void setAmlName(String amlName) {
      sAmlName = amlName;
   }



   public String getAmlName() {
      return sAmlName;
   }



   public void setAmlElement(AxmlElement amlElement) {
      oAmlElement = amlElement;
   }



   public AxmlElement getAmlElement() {
      return oAmlElement;
   }



   public void setCHtmlElement(CHtmlElement chtmlElement) {
      oCHtmlElement = chtmlElement;
   }



   public CHtmlElement getCHtmlElement() {
      return oCHtmlElement;
   }



   public void setCHtmlName(String chtmlaName) {
      sCHtmlName = chtmlaName;
   }



   public String getCHtmlName() {
      return sCHtmlName;
   }



}
