/*
 * Answers set-text events without writing any XHTML text: it reports a relevance of 10 and posts
 * the text-handled event for the current path and style element, which leads on to first-child
 * creation.
 */
package com.lorrono.modules.xhtml.handlets;

public class XHtmlAmlSetTextHandlet extends XHtmlAmlStylePathHandlet {

   public java.util.Vector getEvents(){

      java.util.Vector oEventDescriptors = new java.util.Vector();
      com.lorrono.modules.xhtml.util.XHtmlEventDescriptor oSetTextXHtmlEventDescriptor = new com.lorrono.modules.xhtml.util.XHtmlEventDescriptor("XHtmlAmlSetTextHandletEvent");
      oEventDescriptors.addElement(oSetTextXHtmlEventDescriptor);
      return oEventDescriptors;

   }


   public long xhtmlAmlStylePathRelevance(){

      long lRelevance = 0;

      if (this.oCurrentEvent instanceof com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandletEvent){

         // 10 for every set-text event, text or not, below the 20 that
         // XHtmlAmlSetStringTextHandlet gives when the style element carries text.
         lRelevance = 10;

      }

      return lRelevance;

   }

   public void handleStylePathEvent(){

      if (this.oCurrentEvent instanceof com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandletEvent){

         com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandledHandletEvent oXHtmlAmlSetTextHandledHandletEvent = new com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandledHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement);

         // post required text handled event.
         this.oHandlerManager.postEvent(oXHtmlAmlSetTextHandledHandletEvent);

      }

   }


}
