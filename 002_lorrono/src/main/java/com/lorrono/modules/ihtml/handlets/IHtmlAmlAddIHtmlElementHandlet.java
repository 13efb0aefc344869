package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/**
 * The IHtmlAmlAddIHtmlElementHandlet is used to add elements to other elements.
 * It is registered for the IHtmlAmlAddIHtmlElementHandletEvent events.
 *
 **/
public class IHtmlAmlAddIHtmlElementHandlet extends com.lorrono.modules.ihtml.handlets.IHtmlAmlHandlet
{
	
	/**
	 * Sentinel for iChildIndex: append the child after the existing children instead of inserting
	 * at a position.
	 */
	private static final int LAST_ELEMENT_ID = -1;	
	
	/**
	 * The element the child is added to.
	 **/
	protected com.lorrono.ihtml.interfaces.IHtmlElement oIHtmlElement;
	
	/**
	 * The child element to add.
	 **/
	protected com.lorrono.ihtml.interfaces.IHtmlElement oChildIHtmlElement;
	
	/**
	 * The index for the new child.
	 *
	 * <ul>
	 *  <li>Last = -1.
	 * </ul>
	 * 
	 **/
	protected int iChildIndex;
	
	
	
	
	/**
	 * This method returns the event descriptors for the events being registered for. 
	 * @return event descriptors for this handlet.
	 **/
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();
		IHtmlEventDescriptor oIHtmlEventDescriptor;
		
		oIHtmlEventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddIHtmlElementHandletEvent" );
		events.addElement( oIHtmlEventDescriptor );
		
		return( events );
	}
	
	
	
	
	/**
	 * This method determines the relevance score for the current event.
	 *
	 * @return     long
	 **/
	public long ihtmlAmlRelevance()
	{
		long currentIHtmlAmlRelevance = 0;
		
		
		// check our relevance...
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddIHtmlElementHandletEvent )
		{
			com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddIHtmlElementHandletEvent addChildEvent = null;
			
			
			// the main event...
			addChildEvent = (com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddIHtmlElementHandletEvent)this.oCurrentEvent;
			
			
			// get some stuff...
			this.oIHtmlElement = addChildEvent.getIHtmlElement();
			// These fields are filled here, during the relevance check, and handleEventNow reads
			// them, so relevance must be computed for the same event before handling it.
			this.oChildIHtmlElement = addChildEvent.getChildIHtmlElement();
			this.iChildIndex = addChildEvent.getChildIndex();
			
			
			// good now...
			currentIHtmlAmlRelevance = 20;
		}
		
		
		return( currentIHtmlAmlRelevance );
	}
	
	
	
	
	/**
	 * If this is a new event to process, which is all we are looking for, 
	 * then process the data...
	 * 
	 */
	public void handleEventNow() throws HandlerError
	{
		
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddIHtmlElementHandletEvent )
		{
			try
			{
				// Only -1 means append; every other index, including other negative values, is
				// passed unchanged to addIHtmlElementAt.
				if ( this.iChildIndex == LAST_ELEMENT_ID )
				{
					this.oIHtmlElement.addIHtmlElement( this.oChildIHtmlElement );
				}
				else
				{
					this.oIHtmlElement.addIHtmlElementAt( this.oChildIHtmlElement, this.iChildIndex );
				}
			}
			catch ( com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException we )
			{
				// An add that is refused surfaces to the caller as a HandlerError that wraps the
				// original exception.
				throw ( new HandlerError( we ) );
			}
		}
	}
	
	
}
