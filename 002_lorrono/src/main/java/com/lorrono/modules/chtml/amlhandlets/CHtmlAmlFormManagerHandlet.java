/*
 * Turns a form element's URL into a cHTML form action plus hidden inputs, then starts creating the
 * form's children. When a CHtmlAmlCreateNextElementNoneHandletEvent points at an AxmlForm,
 * chtmlAmlPathRelevance bids 40 and stores the form's path and url attribute in fields.
 * handlePathEvent reads those fields, posts a CHtmlAmlSetFormUrlHandletEvent immediately, and then
 * queues CHtmlAmlCreateFirstChildHandlerEvent. The immediate event comes back to this same
 * handlet, which bids 20 for it. handlePathEventNow then splits the URL at '?' into the action and
 * one hidden input per query parameter.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.errors.CHtmlAmlHandlerError;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.chtml.handlets.CHtmlAmlPathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetFormUrlHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import com.lorrono.util.URLUtils;
import java.util.Vector;

/**
 * @see CHtmlAmlPathHandlet
 **/
public class CHtmlAmlFormManagerHandlet extends CHtmlAmlPathHandlet
{
   /**
    * formPath and formUrl are assigned only inside chtmlAmlPathRelevance, so handlePathEvent uses
    * whatever form that call last recorded; both stay null until a form has been seen.
    */
   private AmlPathInterface formPath;
   private XmlAttributeInterface formXmlAttribute;
   private XmlElementInterface formStyleXmlElement;
   private String formUrl;

   public Vector getEvents()
   {
      Vector events = new Vector();

      CHtmlEventDescriptor eventDescriptor = null;

      // Subscribing to the set-url event as well lets this handlet serve the event it posts itself
      // in handlePathEvent.
      eventDescriptor = new CHtmlEventDescriptor ("CHtmlAmlSetFormUrlHandletEvent");
      events.addElement(eventDescriptor);

      
      eventDescriptor = new CHtmlEventDescriptor ("CHtmlAmlCreateNextElementNoneHandletEvent");
      events.addElement(eventDescriptor);

      return events;
   }

   public long chtmlAmlPathRelevance()
   {
      long currentCHtmlAmlPathRelevance = 0;

      // Bids 20 for any set-url event without checking the element; the AxmlForm and style checks
      // happen in handlePathEventNow.
      if (oCurrentEvent instanceof CHtmlAmlSetFormUrlHandletEvent)
      {
         currentCHtmlAmlPathRelevance = 20;
      }
      else if (oCurrentEvent instanceof CHtmlAmlCreateNextElementNoneHandletEvent)
      {
         try
         {
            CHtmlAmlCreateNextElementNoneHandletEvent formEndEvent 
               = (CHtmlAmlCreateNextElementNoneHandletEvent) oCurrentEvent;

            AmlPathInterface currentAmlPath = formEndEvent.getAmlPath();

            // A failed lookup lands in the empty catch and leaves the bid at 0, so the event is
            // not claimed.
            AxmlElement amlElement = AmlPathUtils.getAmlElement (oHandlerManager, currentAmlPath);

            // Non-form elements also get 0 and leave formPath and formUrl untouched.
            if (amlElement instanceof AxmlForm)
            {
               this.formPath = currentAmlPath;
               this.formUrl = amlElement.getAxmlAttributeValue ("url");

               currentCHtmlAmlPathRelevance = 40;
            }
         }
         catch (Exception ex) 
         {
         }
      }

      return currentCHtmlAmlPathRelevance;
   }

   public void handlePathEvent()
   {
      if (oCurrentEvent instanceof CHtmlAmlCreateNextElementNoneHandletEvent)
      {
         try
         {
            // request immediate postings - the events must be generated before
            // the children processing starts

            CHtmlAmlSetFormUrlHandletEvent setUrlHandletEvent 
               = new CHtmlAmlSetFormUrlHandletEvent (this.formPath, this.formUrl);
            
            // A HandlerError from this immediate posting is swallowed, so the child-creation event
            // below is still queued.
            oHandlerManager.postEventNow (setUrlHandletEvent);
         }
         catch (HandlerError he)
         {
         }

         CHtmlAmlCreateFirstChildHandlerEvent createChildEvent 
            = new CHtmlAmlCreateFirstChildHandlerEvent (this.formPath);

         oHandlerManager.postEvent (createChildEvent);
      }
   }

   /**
    * Sets the form action to the URL without its query and turns each query parameter into a
    * hidden input. Names and values are URL-decoded, as the browser encodes them again on submit.
    */
   public void handlePathEventNow() throws HandlerError
   {
      try
      {
         if (oCurrentEvent instanceof CHtmlAmlSetFormUrlHandletEvent)
         {
            // init variables

            CHtmlAmlSetFormUrlHandletEvent chtmlAmlSetUrlEvent = (CHtmlAmlSetFormUrlHandletEvent) oCurrentEvent;
            AmlPathInterface currentAmlPath = chtmlAmlSetUrlEvent.getAmlPath();
            String url = chtmlAmlSetUrlEvent.getUrl();
            // considerMemory chooses between writing through CHtmlAmlElementUtils with the current
            // AML path and writing straight onto the cHTML elements; every write below follows
            // that choice.
            boolean considerMemory = chtmlAmlSetUrlEvent.isConsiderMemory();

            // get the form AXML element

            AxmlElement amlElement
               = AmlPathUtils.getAmlElement (oHandlerManager, currentAmlPath);

            // Non-form elements are skipped silently, even though the bid of 20 already claimed
            // the event.
            if (amlElement instanceof AxmlForm)
            {
               // retrieve element type

               CHtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = 
                  new CHtmlAmlGetStyleIDStateHandlerEvent(currentAmlPath);

               // Posted immediately so the answer can be read back from the same event object on
               // the next line.
               oHandlerManager.postEventNow(getStyleIDStateEvent);

               StyleIDInterface styleID = getStyleIDStateEvent.getStyleID();
               // Only a style ID whose string form equals the constant checked below goes on; any
               // other leaves the form and its inputs unchanged.
               String sId = styleID.toString();

               // only proceed if it is a form

               if ((sId != null) && sId.equals ("CHtml_2"))
               {
                  // get the top style element and the first form element

                   XmlElementInterface xmlElement = CHtmlAmlElementUtils.getTopStyleElement(oHandlerManager, currentAmlPath);

                   // The lookups are positional: the form style element is the first child of the
                   // top style element, and the hidden-input container is the first child of the
                   // form style element.
                   XmlElementInterface formXmlElement = xmlElement.getXmlElement(0);

                   // get base URL portion

                   int index = url.indexOf ('?');
                   // Example: for "page?a=1&b" the index is 4 and baseurl is "page"; without a '?'
                   // the whole URL becomes the action.
                   String baseurl = url;
                   if (index != -1)
                   {
                      baseurl = url.substring (0, index);
                   }

                   // get CHTML form element

                   CHtmlElement formElement 
                      = CHtmlAmlElementUtils.getCHtmlElement (oHandlerManager, currentAmlPath, formXmlElement);

                   // set action attribute

                   if (considerMemory == true)
                   {
                      CHtmlAmlElementUtils.addCHtmlAttribute (oHandlerManager, currentAmlPath, formElement, "action", baseurl);
                   }
                   else
                   {
                      formElement.addCHtmlAttribute("action", baseurl);
                   }

                   // get the first input style element

                   XmlElementInterface hInputXmlElement = formXmlElement.getXmlElement(0);

                   // get hidden input element

                   CHtmlElement hInputElement 
                      = CHtmlAmlElementUtils.getCHtmlElement (oHandlerManager, currentAmlPath, hInputXmlElement);

                   // delete its children

                   hInputElement.removeAll();

                   // The container's children were cleared above even when the URL has no query,
                   // so inputs from an earlier set-url event on this form do not remain.
                   if (index != -1)
                   {
                      // create hidden elements from the parameters

                      try
                      {
                         // extract parameters

                         int paramsIndex = index + 1;
                         // A URL ending in '?' gives the action only and no hidden inputs.
                         if (paramsIndex < url.length())
                         {
                            String paramsString = url.substring (index + 1);

                            boolean done = false;

                            // Each pass cuts one parameter up to the next '&' and then shortens
                            // paramsString past it. Example: "a=1&b&c=" gives an input a with
                            // value 1, an input b with no value attribute, and an input c with no
                            // value attribute because nothing follows its '='.
                            while (done == false)
                            {
                               // retrieve current parameter String

                               int paramEndIndex = paramsString.indexOf ('&');
                               if (paramEndIndex == -1)
                               {
                                  paramEndIndex = paramsString.length();
                               }
                               String paramString = paramsString.substring (0, paramEndIndex);

                               // extract parameter name

                               int separatorIndex = paramString.indexOf ('=');

                               int nameEndIndex = separatorIndex;
                               if (separatorIndex == -1)
                               {
                                  nameEndIndex = paramString.length();
                               }

                               // A parameter without '=' uses its whole text as the name.
                               String paramName = URLUtils.decodeQueryPart (paramString.substring (0, nameEndIndex));

                               // create new cHTML Input element 

                               com.lorrono.chtml.CHtmlInput chtmlInput = new com.lorrono.chtml.CHtmlInput();
                               chtmlInput.addCHtmlAttribute("type", "hidden");
                               chtmlInput.addCHtmlAttribute("name", paramName);

                               // The input is attached to the container before its value is known;
                               // the value is then added to the same object.
                               if (considerMemory == true)
                               {
                                  CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, currentAmlPath, hInputElement, chtmlInput);
                               }
                               else
                               {
                                  hInputElement.addCHtmlElement (chtmlInput);
                               }

                               // extract parameter value

                               String paramValue = null;

                               if (separatorIndex != -1)
                               {
                                  int valueIndex = separatorIndex + 1;

                                  if (valueIndex < paramString.length())
                                  {
                                     paramValue = URLUtils.decodeQueryPart (paramString.substring (valueIndex));

                                     if (considerMemory == true)
                                     {
                                        CHtmlAmlElementUtils.addCHtmlAttribute(oHandlerManager, currentAmlPath, chtmlInput, "value", paramValue);
                                     }
                                     else
                                     {
                                        chtmlInput.addCHtmlAttribute ("value", paramValue);
                                     }
                                  }
                               }

                               // check if there are further parameters
     
                               int nextParamIndex = paramEndIndex + 1;
                               // A trailing '&', as in "a=1&", ends the loop without creating an
                               // extra input.
                               if (nextParamIndex < paramsString.length())
                               {
                                  // get the next parameter strign
                              
                                  paramsString = paramsString.substring (nextParamIndex);
                               }
                               else
                               {
                                  done = true;
                               }
                            }
                         }
                      }
                      catch (IndexOutOfBoundsException ie)
                      {
                         // An index error is logged and swallowed, keeping the inputs already
                         // created.
                         oHandlerLogger.logError (ie);
                      }
                   }
               }
            }
         }
      }
      catch (HandlerError he)
      {
         // HandlerError passes through unchanged; any other exception is logged and wrapped in
         // CHtmlAmlHandlerError.
         throw he;
      }
      catch (Exception ex)
      {
         oHandlerLogger.logError (ex);

         throw new CHtmlAmlHandlerError (ex);
      }
   }
}
