/*
 * Answers the create-table event by posting a follow-up "handled" event for the same AML path
 * through the handler manager. It claims the event with a fixed relevance of 10 and builds no
 * table output itself.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.modules.html.amlhandlets.events.HtmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.html.amlhandlets.events.HtmlAmlCreateTableHandletEvent;
import com.lorrono.modules.html.handlets.HtmlAmlPathHandlet;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlAmlDefaultCreateTableHandlet extends HtmlAmlPathHandlet 
{

   private static final String REGULAR_ROWS = "regular";

   private static final String PERMANENT_ROWS = "permanent";

   private static final String REGULAR_ROW_INDEX = "rindex";           // Name for the regular row index

   private static final String PERMANENT_ROW_INDEX = "pindex";         // Name for the permanent row index

   Hashtable tableState = new Hashtable();


   public HtmlAmlDefaultCreateTableHandlet()
   {
   }


   /**
    * Registers interest in the create-table event only, identified by its descriptor name.
    */
   public Vector getEvents()
   {
      Vector events = new Vector();
      HtmlEventDescriptor eventDescriptor;

      eventDescriptor = new HtmlEventDescriptor( "HtmlAmlCreateTableHandletEvent" );
      events.addElement( eventDescriptor );

      return( events );
   }



   /**
    *	Returns the relevance of this handlet for the current event
    */
   public long htmlAmlPathRelevance()
   {

      long currentHtmlAmlPathRelevance = 0L;

      // Relevance is 10 for a create-table event; any other event type leaves it at 0.
      if( oCurrentEvent instanceof HtmlAmlCreateTableHandletEvent )
      {
	 currentHtmlAmlPathRelevance = 10L;
      }

      return( currentHtmlAmlPathRelevance );

   }




   /**
    * Handles the current event
    */
   public void handlePathEvent()
   {


      if( oCurrentEvent instanceof HtmlAmlCreateTableHandletEvent)
      {

	 try
	 {
	    // The handled event carries the path of the event now being handled, so later handlers
	    // work on the same table.
	    HtmlAmlCreateTableHandledHandletEvent event = new HtmlAmlCreateTableHandledHandletEvent( oCurrentAmlPath );
	    oHandlerManager.postEvent( event );
	 }
	 catch(Exception ex)
	 {
	    // A failure to build or post the handled event is only logged at debug level, so no error
	    // reaches the caller and the follow-up event is lost.
	    oHandlerLogger.logDebug( "Exception....." + ex.getMessage() );
	 }

      }


   }


}
