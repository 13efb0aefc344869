/*
 * Handles element-add events whose new XHTML element is inline content (PCData, image, br, input,
 * textarea or select) by posting a text event that pairs it with the XHTML element mapped to the
 * style element's parent. xhtmlAmlStylePathRelevance does the lookups and stores the XHTML element
 * and the parent path in fields, and handleStylePathEvent reads that stored element, so relevance
 * must be evaluated for an event before it is handled. No text event is posted when the style
 * element has no parent or when that parent maps to no XHTML element.
 */
package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.amlhandlets.events.XHtmlAmlTextHandletEvent;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlBr;
import com.lorrono.xhtml.XHtmlImg;
import com.lorrono.xhtml.XHtmlInput;
import com.lorrono.xhtml.XHtmlPCData;
import com.lorrono.xhtml.XHtmlSelect;
import com.lorrono.xhtml.XHtmlTextArea;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/*
Name: XHtmlAmlTextConnectorHandlet
Description: Connects text to an existing element
Trigger Events: XHtmlAmlAddElementHandletEvent
Posted events: XHtmlAmlTextHandletEvent
*/

public class XHtmlAmlTextConnectorHandlet extends XHtmlAmlStylePathHandlet
{
   protected AxmlElement oCurrentAxmlElement;

   protected int iChildIndex = 0;

   /**
    * Set during relevance evaluation and read in handleStylePathEvent; it holds the element of the
    * event that was last scored.
    */
   protected XHtmlElement xhtmlElement;

   /**
    * Parent AML path of the event's path; relevance stays 0 when it is null.
    */
   AmlPathInterface parentAmlPath;

   AxmlElement axmlListItemElement;

   public Vector getEvents()
   {
      Vector events = new Vector();


      XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddElementHandletEvent");
      events.addElement(eventDescriptor);

      return events;
   }

   /**
    * Returns 30 only when the event's path has a parent path and its XHTML element is one of the
    * six inline types; any exception is logged and yields 0.
    */
   public long xhtmlAmlStylePathRelevance()
   {
      long currentXHtmlAmlStylePathRelevance = 0;

      if (oCurrentEvent instanceof XHtmlAmlAddElementHandletEvent)
      {
         XHtmlAmlAddElementHandletEvent xhtmlAmlAddElementHandletEvent = (XHtmlAmlAddElementHandletEvent) oCurrentEvent;
         try
         {
            // The current event is saved before the synchronous post and restored after it, so
            // oCurrentEvent still holds the add-element event once the nested dispatch returns.
            LorronoEventInterface event = oCurrentEvent;
            XHtmlAmlXmlXHtmlElementHandletEvent getXHtmlElementEvent = new XHtmlAmlXmlXHtmlElementHandletEvent("Get", xhtmlAmlAddElementHandletEvent.getAmlPath(), xhtmlAmlAddElementHandletEvent.getXmlElement());
            oHandlerManager.postEventNow(getXHtmlElementEvent);
            oCurrentEvent = event;

            xhtmlElement = getXHtmlElementEvent.getXHtmlElement();
            parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, xhtmlAmlAddElementHandletEvent.getAmlPath());
            if(parentAmlPath != null)
            {
               axmlListItemElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
               if (xhtmlElement instanceof XHtmlPCData || xhtmlElement instanceof XHtmlImg || xhtmlElement instanceof XHtmlBr || xhtmlElement instanceof XHtmlInput || xhtmlElement instanceof XHtmlTextArea || xhtmlElement instanceof XHtmlSelect)
               {
                  currentXHtmlAmlStylePathRelevance = 30;
               }
            }
         }
         catch (Exception ex)
         {
            oHandlerLogger.logError(ex);
         }
      }

      return currentXHtmlAmlStylePathRelevance;
   }

   /**
    * Relies on the xhtmlElement field set during relevance evaluation of this same event.
    */
   public void handleStylePathEvent()
   {
      if (oCurrentEvent instanceof XHtmlAmlAddElementHandletEvent)
      {
         if (xhtmlElement instanceof XHtmlPCData || xhtmlElement instanceof XHtmlImg || xhtmlElement instanceof XHtmlBr || xhtmlElement instanceof XHtmlInput || xhtmlElement instanceof XHtmlTextArea || xhtmlElement instanceof XHtmlSelect)
         {
            try
            {
               // get the style parent
               XmlElementInterface parentXmlElement = oStyleXmlElement.getParentXmlElement();

               XHtmlElement textElement = null;
               // A style element without a parent leaves textElement null, and nothing is posted.
               if (parentXmlElement != null)
               {
                  XHtmlAmlXmlXHtmlElementHandletEvent getParentXHtmlElementEvent = new XHtmlAmlXmlXHtmlElementHandletEvent("Get", oCurrentAmlPath, parentXmlElement);
                  oHandlerManager.postEventNow(getParentXHtmlElementEvent);
                  textElement = getParentXHtmlElementEvent.getXHtmlElement();
                  // textElement is the XHTML element mapped to the parent style element at the
                  // current path; the text event carries it as the text element.
                  oHandlerLogger.logDebug("original parent " + textElement);
               }

               if (textElement != null)
               {
                  XHtmlAmlTextHandletEvent xhtmlAmlTextHandletEvent = new XHtmlAmlTextHandletEvent(oCurrentAmlPath, oStyleXmlElement, xhtmlElement, textElement);
                  // Queued with postEvent rather than dispatched with postEventNow.
                  oHandlerManager.postEvent(xhtmlAmlTextHandletEvent);
               }
            }
            catch (Exception ex)
            {
               ex.printStackTrace();
            }
         }
      }
   }
}
