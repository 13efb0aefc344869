/*
 * Continues the text step of a style path: when a text-handled event arrives, it posts a
 * create-first-child event for the same path and style element, so child creation follows text
 * setting.
 */
package com.lorrono.modules.xhtml.handlets;

public class XHtmlAmlSetTextHandledHandlet extends XHtmlAmlStylePathHandlet {

   public java.util.Vector getEvents(){

      java.util.Vector oEventDescriptors = new java.util.Vector();
      com.lorrono.modules.xhtml.util.XHtmlEventDescriptor oSetTextHandledXHtmlEventDescriptor = new com.lorrono.modules.xhtml.util.XHtmlEventDescriptor("XHtmlAmlSetTextHandledHandletEvent");
      oEventDescriptors.addElement(oSetTextHandledXHtmlEventDescriptor);
      return oEventDescriptors;

   }


   public long xhtmlAmlStylePathRelevance(){

      long lCurrentXHtmlAmlPathRelevance = 0;

      // Returns 20 for the handled event and 0 for anything else.
      if (this.oCurrentEvent instanceof com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandledHandletEvent){

         lCurrentXHtmlAmlPathRelevance = 20;

      }

      return lCurrentXHtmlAmlPathRelevance;

   }

   public void handleStylePathEvent(){

      if (this.oCurrentEvent instanceof com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandledHandletEvent){

         // Built from the handler's current path and style element rather than from fields of the
         // event itself.
         com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateFirstChildHandletEvent oCreateFirstChildHandletEvent = new com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateFirstChildHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement);

         // post create first child event.
         this.oHandlerManager.postEvent(oCreateFirstChildHandletEvent);

      }

   }


}
