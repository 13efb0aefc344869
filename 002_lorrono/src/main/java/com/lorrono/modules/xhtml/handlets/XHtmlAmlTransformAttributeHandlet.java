/*
 * Maps an attribute name and value to their new form for a style path. Here the mapping is
 * identity, copying the name and value from the event into its new-name and new-value slots, so
 * the result travels back on the event object.
 */
package com.lorrono.modules.xhtml.handlets;

public class XHtmlAmlTransformAttributeHandlet extends XHtmlAmlStylePathHandlet {

   /**
    * Default c'tor.
    */
   public XHtmlAmlTransformAttributeHandlet(){
      super();
   }

   public java.util.Vector getEvents(){

      java.util.Vector oEventDescriptors = new java.util.Vector();
      com.lorrono.modules.xhtml.util.XHtmlEventDescriptor oTransformAttributeXHtmlEventDescriptor = new com.lorrono.modules.xhtml.util.XHtmlEventDescriptor("XHtmlAmlTransformAttributeHandletEvent");
      oEventDescriptors.addElement(oTransformAttributeXHtmlEventDescriptor);
      return oEventDescriptors;

   }


   public long xhtmlAmlStylePathRelevance(){

      long lRelevance = 0;

      if (this.oCurrentEvent instanceof com.lorrono.modules.xhtml.handlets.events.XHtmlAmlTransformAttributeHandletEvent){

         // Relevance 10 for each transform-attribute event, whatever the attribute.
         lRelevance = 10;

      }

      return lRelevance;

   }

   public void handleStylePathEventNow() throws com.lorrono.modules.errors.HandlerError{

      if (this.oCurrentEvent instanceof com.lorrono.modules.xhtml.handlets.events.XHtmlAmlTransformAttributeHandletEvent){

         com.lorrono.modules.xhtml.handlets.events.XHtmlAmlTransformAttributeHandletEvent oCurrentEvent = (com.lorrono.modules.xhtml.handlets.events.XHtmlAmlTransformAttributeHandletEvent) this.oCurrentEvent;

         String sName = oCurrentEvent.getName();

         String sValue = oCurrentEvent.getValue();

         // pass the attribute through unchanged.
         oCurrentEvent.setNewName(sName);

         // Value is copied as is, so e.g. name "class" with value "x" comes out as "class" and
         // "x".
         oCurrentEvent.setNewValue(sValue);

      }

   }


}
