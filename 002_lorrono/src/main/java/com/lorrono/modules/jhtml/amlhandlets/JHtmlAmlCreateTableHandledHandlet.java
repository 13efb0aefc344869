package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.modules.jhtml.amlhandlets.events.JHtmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 * Turns a JHtmlAmlCreateTableHandledHandletEvent into a JHtmlAmlCreateFirstChildHandlerEvent
 */
public class JHtmlAmlCreateTableHandledHandlet
	extends JHtmlAmlPathHandlet
{
	/**
	 * @return A list of events that this Handlet can handle
	 */
	public Vector getEvents()
	{
		Vector oReturn;
		oReturn = new Vector();

		JHtmlEventDescriptor oEventDescriptor;
		oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateTableHandledHandletEvent" );
		oReturn.addElement( oEventDescriptor );

		return oReturn;
	}

	/* (non-Javadoc)
	 * @see com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet#jhtmlAmlPathRelevance()
	 */
	public long jhtmlAmlPathRelevance() {
		long lReturn;
		lReturn = 0;

		// Relevance is 30 for every such event; the path is not checked.
		if( this.oCurrentEvent instanceof JHtmlAmlCreateTableHandledHandletEvent )
		{
			lReturn = 30;
		}
		else
		{
			// Can not handle
		}

		return lReturn;
	}

	/* (non-Javadoc)
	 * @see com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet#handlePathEvent()
	 */
	public void handlePathEvent() {
		if( this.oCurrentEvent instanceof JHtmlAmlCreateTableHandledHandletEvent )
		{
			// A null path is only logged; the first child event is still posted with it.
			if( this.oCurrentAmlPath == null )
			{
				this.oHandlerLogger.logDebug(
					"!!!CurrentAmlPath is null...." );
			}

			// Create a new event
			JHtmlAmlCreateFirstChildHandlerEvent oCreateFirstChildEvent;
			oCreateFirstChildEvent
				=  new JHtmlAmlCreateFirstChildHandlerEvent( this.oCurrentAmlPath );
			// The same path goes on, so child creation starts on the table just parsed.
			this.oHandlerManager.postEvent( oCreateFirstChildEvent );
		}
		else
		{
			// We can not handle it
		}
	}

}
