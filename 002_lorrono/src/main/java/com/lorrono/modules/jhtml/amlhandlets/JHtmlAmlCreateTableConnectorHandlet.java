package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.modules.jhtml.amlhandlets.events.JHtmlAmlCreateTableHandletEvent;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 * Turns a JHtmlAmlCreateNextElementNoneHandletEvent into a JHtmlAmlCreateTableHandletEvent
 */
public class JHtmlAmlCreateTableConnectorHandlet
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
		oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateNextElementNoneHandletEvent" );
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
		if( this.oCurrentEvent instanceof JHtmlAmlCreateNextElementNoneHandletEvent )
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
		if( this.oCurrentEvent instanceof JHtmlAmlCreateNextElementNoneHandletEvent )
		{
			// A null path is only logged; the create table event is still posted with it.
			if( this.oCurrentAmlPath == null )
			{
				this.oHandlerLogger.logDebug(
					"!!!CurrentAmlPath is null...." );
			}

			// Create a new event
			JHtmlAmlCreateTableHandletEvent oCreateTableEvent;
			oCreateTableEvent
				=  new JHtmlAmlCreateTableHandletEvent( this.oCurrentAmlPath );
			// The path is passed on unchanged to JHtmlAmlCreateTableHandlet.
			this.oHandlerManager.postEvent( oCreateTableEvent );
		}
		else
		{
			// We can not handle it
		}
	}

}
