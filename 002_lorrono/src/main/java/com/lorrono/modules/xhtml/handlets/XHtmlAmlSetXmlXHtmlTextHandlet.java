/*
 * Applies text to the XHTML element held for the current element path and charges it to the memory
 * budget. Relevance copies the text out of the event into a field. The handler then synchronously
 * posts a set-XHTML-text event and records a text state. It adds the text's byte count for
 * presentation elements, then checks remaining memory and throws if it has run out.
 */
package com.lorrono.modules.xhtml.handlets;

public class XHtmlAmlSetXmlXHtmlTextHandlet extends XHtmlAmlElementPathHandlet {

   protected String sXHtmlText;

   public XHtmlAmlSetXmlXHtmlTextHandlet(){
      super();
   }


   public java.util.Vector getEvents(){

      java.util.Vector oEventDescriptors = new java.util.Vector();
      com.lorrono.modules.xhtml.util.XHtmlEventDescriptor oSetXHtmlTextXmlXHtmlEventDescriptor = new com.lorrono.modules.xhtml.util.XHtmlEventDescriptor("XHtmlAmlSetXmlXHtmlTextHandletEvent");
      oEventDescriptors.addElement(oSetXHtmlTextXmlXHtmlEventDescriptor);
      return oEventDescriptors;

   }


   public long xhtmlAmlElementPathRelevance(){

      long lRelevance = 0;

      if (this.oCurrentEvent instanceof com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXmlXHtmlTextHandletEvent){

         com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXmlXHtmlTextHandletEvent oCurrentEvent = (com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXmlXHtmlTextHandletEvent) this.oCurrentEvent;

         // handleElementPathEventNow uses this field, so it must follow the relevance call for the
         // same event.
         this.sXHtmlText = oCurrentEvent.getXHtmlText();

         lRelevance = 20;

      }

      return lRelevance;

   }

   public void handleElementPathEventNow() throws com.lorrono.modules.errors.HandlerError{

      if (this.oCurrentEvent instanceof com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXmlXHtmlTextHandletEvent){

         // oXHtmlElement is not declared here; it comes from the element-path base class, not from
         // this event.
         com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXHtmlTextHandletEvent oSetXHtmlText3HandletEvent = new com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXHtmlTextHandletEvent(this.oXHtmlElement, this.sXHtmlText);

         this.oHandlerManager.postEventNow(oSetXHtmlText3HandletEvent);

         com.lorrono.modules.xhtml.events.XHtmlAmlAddXHtmlTextStateHandlerEvent oAddXHtmlTextStateHandlerEvent = new com.lorrono.modules.xhtml.events.XHtmlAmlAddXHtmlTextStateHandlerEvent(this.oCurrentAmlPath, this.oXHtmlElement);

         this.oHandlerManager.postEventNow(oAddXHtmlTextStateHandlerEvent);

         // text of a presentation element counts against the memory budget.
         if (com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils.isPresentationElement(this.oHandlerManager, this.oXHtmlElement)){

            long lAddMemory = 0;

            // Byte length in the platform default charset, e.g. the text "abc" adds 3; an empty
            // string adds 0 and no memory event is posted.
            lAddMemory = lAddMemory + this.sXHtmlText.getBytes().length;

            if (lAddMemory != 0){

               com.lorrono.modules.xhtml.events.XHtmlAmlAddCurrentMemoryHandlerEvent oAddCurrentMemoryHandlerEvent = new com.lorrono.modules.xhtml.events.XHtmlAmlAddCurrentMemoryHandlerEvent(this.oCurrentAmlPath, lAddMemory);

               this.oHandlerManager.postEventNow(oAddCurrentMemoryHandlerEvent);

            }

         }

         // Checked for every element, presentation or not, after all updates have been posted; the
         // wrapped exception type is the one XHtmlAmlSetStringTextHandlet looks for.
         if (!com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils.isSufficientMemory(this.oHandlerManager, this.oCurrentAmlPath)){

            // throw a lorrono insufficient memory exception.
            com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException we = new com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException();

            throw new com.lorrono.modules.errors.HandlerError(we);

         }

      }

   }


}
