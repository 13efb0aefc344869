/*
 * Answers each CHtmlAmlCreateTableHandletEvent by posting a CHtmlAmlCreateTableHandledHandletEvent
 * for the current AML path. getEvents subscribes to that one event name, chtmlAmlPathRelevance
 * bids 10 for it and 0 for anything else, and handlePathEvent then posts the follow-up through the
 * handler manager.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.modules.chtml.amlhandlets.events.CHtmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.CHtmlAmlPathHandlet;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

public class CHtmlAmlDefaultCreateTableHandlet extends CHtmlAmlPathHandlet
{
   private static final String REGULAR_ROWS = "regular";
   private static final String PERMANENT_ROWS = "permanent";
   private static final String REGULAR_ROW_INDEX = "rindex";
   private static final String PERMANENT_ROW_INDEX = "pindex";

   Hashtable tableState = new Hashtable();

   public Vector getEvents()
   {
      Vector events = new Vector();

      CHtmlEventDescriptor eventDescriptor = null;

      eventDescriptor = new CHtmlEventDescriptor ("CHtmlAmlCreateTableHandletEvent");
      events.addElement(eventDescriptor);

      return events;
   }

   public long chtmlAmlPathRelevance()
   {
      long currentCHtmlAmlPathRelevance = 0;

      if (oCurrentEvent instanceof com.lorrono.modules.chtml.amlhandlets.events.CHtmlAmlCreateTableHandletEvent)
      {
         currentCHtmlAmlPathRelevance = 10;
      }

      return currentCHtmlAmlPathRelevance;
   }

   public void handlePathEvent()
   {
      if (oCurrentEvent instanceof com.lorrono.modules.chtml.amlhandlets.events.CHtmlAmlCreateTableHandletEvent)
      {
         try
         {
            CHtmlAmlCreateTableHandledHandletEvent event = new CHtmlAmlCreateTableHandledHandletEvent (oCurrentAmlPath);

            // The follow-up is posted with postEvent rather than postEventNow. An exception from
            // building or posting it is only logged at debug level, so the caller never sees the
            // failure.
            oHandlerManager.postEvent(event);
         }
         catch (Exception ex)
         {
            oHandlerLogger.logDebug ("Exception....." + ex.getMessage());
         }
      }
   }

}
