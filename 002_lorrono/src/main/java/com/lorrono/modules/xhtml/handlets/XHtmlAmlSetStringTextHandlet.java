/*
 * Copies the text of a style element into its XHTML element when a set-text event arrives.
 * Relevance checks the event's element for text. The handler then synchronously asks for the
 * matching XHTML element with a Get event and posts a set-text event carrying that element and the
 * string. Finally it posts either an insufficient-memory event or a text-handled event for the
 * same path.
 */
package com.lorrono.modules.xhtml.handlets;

public class XHtmlAmlSetStringTextHandlet extends XHtmlAmlStylePathHandlet {

   /**
    * Subscribes by name to the same event that XHtmlAmlSetTextHandlet subscribes to.
    */
   public java.util.Vector getEvents(){

      java.util.Vector oEventDescriptors = new java.util.Vector();
      com.lorrono.modules.xhtml.util.XHtmlEventDescriptor oSetTextXHtmlEventDescriptor = new com.lorrono.modules.xhtml.util.XHtmlEventDescriptor("XHtmlAmlSetTextHandletEvent");
      oEventDescriptors.addElement(oSetTextXHtmlEventDescriptor);
      return oEventDescriptors;

   }


   public long xhtmlAmlStylePathRelevance(){

      long lRelevance = 0;

      if (this.oCurrentEvent instanceof com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandletEvent){

         com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandletEvent oCurrentEvent = (com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandletEvent) this.oCurrentEvent;

         com.lorrono.modules.styles.interfaces.XmlElementInterface oXmlText = oCurrentEvent.getXmlElement();

         com.lorrono.modules.styles.interfaces.XmlTextInterface oStyleXmlText = oXmlText.getXmlText();

         // only relevant when the style element carries text.
         if (oStyleXmlText != null){

            // 20 outranks the 10 that XHtmlAmlSetTextHandlet returns for this event; without text
            // the result stays 0.
            lRelevance = 20;

         }

      }

      return lRelevance;

   }

   public void handleStylePathEvent(){

      if (this.oCurrentEvent instanceof com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandletEvent){

         boolean bXHtmlAmlInsufficientMemoryException = false;

         com.lorrono.xhtml.interfaces.XHtmlElement oXHtmlText = null;

         try {

            com.lorrono.modules.styles.interfaces.XmlTextInterface oStyleXmlText = this.oStyleXmlElement.getXmlText();

            com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent oGetXHtmlElementEvent = new com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent("Get", this.oCurrentAmlPath, this.oStyleXmlElement);

            // postEventNow is used so that the Get event has been answered when the element is
            // read back from it on the next line.
            this.oHandlerManager.postEventNow(oGetXHtmlElementEvent);

            oXHtmlText = oGetXHtmlElementEvent.getXHtmlElement();

            String sText = oStyleXmlText.getText();

            com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXmlXHtmlTextHandletEvent oXmlXHtmlTextHandletEvent = new com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetXmlXHtmlTextHandletEvent(this.oCurrentAmlPath, oXHtmlText, sText);

            // Sent inside the same try, so any HandlerError thrown from this call reaches the
            // catch below.
            this.oHandlerManager.postEventNow(oXmlXHtmlTextHandletEvent);

         } catch (com.lorrono.modules.errors.HandlerError we){

            Exception we2 = we.getException();

            // Only a HandlerError wrapping XHtmlAmlInsufficientMemoryException sets the flag; one
            // with any other cause is dropped and processing carries on to the handled event.
            if (we2 instanceof com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException){

               // so it has run out of memory
               bXHtmlAmlInsufficientMemoryException = true;
            }

         } catch (Exception e){

            // log error.
            this.oHandlerLogger.logError(e);

         }

         // The flag picks exactly one follow-up event; every other outcome, including logged
         // exceptions, posts the text-handled event.
         if (bXHtmlAmlInsufficientMemoryException){

            // post required error manager event.
            com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent oInsufficientMemoryHandlerEvent = new com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);

            this.oHandlerManager.postEvent(oInsufficientMemoryHandlerEvent);

         } else {

            com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandledHandletEvent oSetTextHandledHandletEvent = new com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandledHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement);

            this.oHandlerManager.postEvent(oSetTextHandledHandletEvent);

         }

      }

   }


}
