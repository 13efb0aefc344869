/*
 * Marks hidden input, text-area and choice elements as persistent when asked. It subscribes to
 * CHtmlAmlIsPersistentHandlerEvent and bids 30 only when the event's AML element is an AxmlInput,
 * AxmlTextArea or AxmlChoice whose view attribute equals "hidden". handlePathEventNow then sets
 * the event's persistent flag to true.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.chtml.handlets.CHtmlAmlPathHandlet;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class CHtmlAmlInputViewHandlet extends CHtmlAmlPathHandlet
{
   public Vector getEvents()
   {
      Vector events = new Vector();

      CHtmlEventDescriptor eventDescriptor = null;

      eventDescriptor = new CHtmlEventDescriptor ("CHtmlAmlIsPersistentHandlerEvent");
      events.addElement(eventDescriptor);

      return events;
   }

   public long chtmlAmlPathRelevance()
   {
      long currentCHtmlAmlPathRelevance = 0;

      try
      {
         if (oCurrentEvent instanceof CHtmlAmlIsPersistentHandlerEvent)
         {
            // get current AML element

            CHtmlAmlIsPersistentHandlerEvent isPersistentHandlerEvent = (CHtmlAmlIsPersistentHandlerEvent) oCurrentEvent;
            AmlPathInterface currentAmlPath = isPersistentHandlerEvent.getAmlPath();

            AxmlElement amlElement = AmlPathUtils.getAmlElement (oHandlerManager, currentAmlPath);

            if ((amlElement instanceof AxmlInput) || (amlElement instanceof AxmlTextArea) 
               || (amlElement instanceof AxmlChoice))
            {
               // get the view attribute and check whether it is hidden

               String value = amlElement.getAxmlAttributeValue ("view");

               // The comparison is case-sensitive, so "Hidden" or a missing view attribute leaves
               // the bid at 0.
               if ((value != null) && (value.equals ("hidden")))
               {
                  currentCHtmlAmlPathRelevance = 30;
               }
            }
         }
      }
      catch (Exception ex)
      {
      }

      // Lookup failures are swallowed by the catch above and also return 0.
      return currentCHtmlAmlPathRelevance;
   }

   public void handlePathEventNow() throws HandlerError
   {
      if (oCurrentEvent instanceof CHtmlAmlIsPersistentHandlerEvent)
      {
         CHtmlAmlIsPersistentHandlerEvent isPersistentHandlerEvent = (CHtmlAmlIsPersistentHandlerEvent) oCurrentEvent;
         // The flag is only ever set here, never cleared, and the result travels back to the
         // poster on the event object itself.
         isPersistentHandlerEvent.setPersistent (true);
      }
   }
}
