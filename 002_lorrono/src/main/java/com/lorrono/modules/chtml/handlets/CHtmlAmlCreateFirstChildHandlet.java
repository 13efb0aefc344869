package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateFirstChildHandletEvent;

/**
 * Starts child creation for a style element. It creates nothing itself and only posts the handled
 * event with a null child.
 */
public class CHtmlAmlCreateFirstChildHandlet 
extends CHtmlAmlStylePathHandlet
{
	
	
	
	/**
	* A Handlet can post or listen for many events
	* List the different event names that the Handlet can post
	* This method is overridden from the default implementation
	*
	*@return Vector of the String event names 
	*/
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();
		com.lorrono.modules.chtml.util.CHtmlEventDescriptor oEventDescriptor = new com.lorrono.modules.chtml.util.CHtmlEventDescriptor( "CHtmlAmlCreateFirstChildHandletEvent" );
		events.addElement( oEventDescriptor );
		return events;
	}
	
	
	
	/********************************************************/
	/*** Lets the Handlet's behaviour be Event sensitive ****/
	/********************************************************/
	
	
	
	public long chtmlAmlStylePathRelevance()
	{
		long currentCHtmlAmlPathRelevance = 0;
		
		if ( ((this.oCurrentEvent instanceof CHtmlAmlCreateFirstChildHandletEvent)) )
		{	
			currentCHtmlAmlPathRelevance = 20;
		} // end if
		
		return currentCHtmlAmlPathRelevance;
	}


	
   
   
	public void handleStylePathEvent()
	{
		
		if ( ((this.oCurrentEvent instanceof CHtmlAmlCreateFirstChildHandletEvent)) )
		{	
			
			CHtmlAmlCreateFirstChildHandledHandletEvent createFirstChildHandledEvent = new CHtmlAmlCreateFirstChildHandledHandletEvent(
				this.oCurrentAmlPath,
				this.oStyleXmlElement,
				null // pass the childXmlElement as null in order to signifiy the first Child
				);
			// Queued with postEvent; the null child marks the start, and relevance needs no
			// captured state.
			this.oHandlerManager.postEvent( createFirstChildHandledEvent );

		} // end if
	} // end handleStylePathEvent


} // end class
