/*
 * Links two steps of element creation. Each IHtmlAmlCreateNextElementNoneHandletEvent is claimed
 * and answered by posting an IHtmlAmlCreateTableHandletEvent for the current AML path.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.modules.ihtml.amlhandlets.events.IHtmlAmlCreateTableHandletEvent;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlPathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
 * This is a connector
 *
 */

public class IHtmlAmlCreateTableConnectorHandlet extends IHtmlAmlPathHandlet {

  public Vector getEvents() {
	Vector events = new Vector();
	events.addElement( new IHtmlEventDescriptor( "IHtmlAmlCreateNextElementNoneHandletEvent" ) );
	return( events );
  }
  /**
   * Relevance depends only on the event type, so every such event scores 30.
   */
  public long ihtmlAmlPathRelevance() {
	long currentIHtmlAmlPathRelevance = 0;
	if( oCurrentEvent instanceof IHtmlAmlCreateNextElementNoneHandletEvent ) {
	  currentIHtmlAmlPathRelevance = 30;
	}
	return( currentIHtmlAmlPathRelevance );
  }
  public void handlePathEvent() {
	if ( oCurrentEvent instanceof IHtmlAmlCreateNextElementNoneHandletEvent )  {
	  // A null oCurrentAmlPath is only logged at debug level; the create-table event is still
	  // posted, carrying that null path.
	  if ( oCurrentAmlPath == null )  {
		oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
	  }
		IHtmlAmlCreateTableHandletEvent createTableEvent1 = new IHtmlAmlCreateTableHandletEvent( oCurrentAmlPath );
		oHandlerManager.postEvent( createTableEvent1 );
	}
  }
} // end of class IHtmlAmlCreateTableConnectorHandlet
