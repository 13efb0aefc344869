/*
 * Chains table creation to child creation. Each IHtmlAmlCreateTableHandledHandletEvent is claimed
 * and answered by posting an IHtmlAmlCreateFirstChildHandlerEvent for the current AML path.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.modules.ihtml.amlhandlets.events.IHtmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlPathHandlet;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
 * Starts creating the first child once a table has been created.
 *
 */

public class IHtmlAmlCreateTableHandledHandlet extends IHtmlAmlPathHandlet {

  public Vector getEvents() {
	Vector events = new Vector();
	events.addElement( new IHtmlEventDescriptor( "IHtmlAmlCreateTableHandledHandletEvent" ) );
	return( events );
  }
  /**
   * Relevance depends only on the event type, so every such event scores 30.
   */
  public long ihtmlAmlPathRelevance() {
	long currentIHtmlAmlPathRelevance = 0;
	if( oCurrentEvent instanceof IHtmlAmlCreateTableHandledHandletEvent ) {
	  currentIHtmlAmlPathRelevance = 30;
	}
	return( currentIHtmlAmlPathRelevance );
  }
  public void handlePathEvent() {
	if ( oCurrentEvent instanceof IHtmlAmlCreateTableHandledHandletEvent )  {
	  // A null oCurrentAmlPath is only logged at debug level; the first-child event is still
	  // posted, carrying that null path.
	  if ( oCurrentAmlPath == null )  {
		oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
	  }
	  IHtmlAmlCreateFirstChildHandlerEvent event = new IHtmlAmlCreateFirstChildHandlerEvent( oCurrentAmlPath );
	  oHandlerManager.postEvent( event );
	}
  }
} // end of class IHtmlAmlCreateTableHandledHandlet
