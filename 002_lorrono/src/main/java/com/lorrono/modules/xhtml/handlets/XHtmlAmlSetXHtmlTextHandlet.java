/*
 * Writes a string into an XHTML element. Relevance copies the element and text out of the event
 * into fields, and handleEventNow then reads those fields, so relevance must be evaluated for an
 * event before it is handled.
 */
package com.lorrono.modules.xhtml.handlets;

public class XHtmlAmlSetXHtmlTextHandlet extends XHtmlAmlHandlet {

   protected String sXHtmlText;

   protected com.lorrono.xhtml.interfaces.XHtmlElement oXHtmlElement;

   public XHtmlAmlSetXHtmlTextHandlet(){
     super();
   }

   public java.util.Vector getEvents(){

      java.util.Vector oEventDescriptors = new java.util.Vector();
      com.lorrono.modules.xhtml.util.XHtmlEventDescriptor oSetXHtmlTextXHtmlEventDescriptor = new com.lorrono.modules.xhtml.util.XHtmlEventDescriptor("XHtmlAmlSetXHtmlTextHandletEvent");
      oEventDescriptors.addElement(oSetXHtmlTextXHtmlEventDescriptor);
      return oEventDescriptors;

   }


   public long xhtmlAmlRelevance(){

      long lRelevance = 0;

      if (this.oCurrentEvent instanceof com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXHtmlTextHandletEvent){

         com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXHtmlTextHandletEvent oCurrentEvent = (com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXHtmlTextHandletEvent) this.oCurrentEvent;

         // Captured here, not in the handler, so the fields hold whatever the last matching event
         // carried.
         this.oXHtmlElement = oCurrentEvent.getXHtmlElement();

         this.sXHtmlText = oCurrentEvent.getXHtmlText();

         lRelevance = 20;

      }

      return lRelevance;

   }

   public void handleEventNow() throws com.lorrono.modules.errors.HandlerError{

      if (this.oCurrentEvent instanceof com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXHtmlTextHandletEvent){

         try {

            this.oXHtmlElement.setText(this.sXHtmlText);

         } catch (com.lorrono.xhtml.exceptions.XHtmlTextCannotBeSetException te){

            // Wrapping the failure lets it travel through the handler manager as the HandlerError
            // this method declares.
            throw new com.lorrono.modules.errors.HandlerError(te);

         }

      }

   }


}
