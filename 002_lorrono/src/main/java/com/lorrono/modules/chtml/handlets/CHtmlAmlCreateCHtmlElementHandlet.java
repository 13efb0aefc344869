package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateCHtmlElementHandletEvent;

/**
 * Instantiates a CHtml element from the name carried by the event and stores it back on that
 * event, so whoever posted it can read the result.
 */
public class CHtmlAmlCreateCHtmlElementHandlet
extends CHtmlAmlHandlet
{

	
	private String sCHtmlName;
	
	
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
		com.lorrono.modules.chtml.util.CHtmlEventDescriptor oEventDescriptor = new com.lorrono.modules.chtml.util.CHtmlEventDescriptor( "CHtmlAmlCreateCHtmlElementHandletEvent" );
		events.addElement( oEventDescriptor );
        return events;
    }
	
	
    
	/********************************************************/
    /*** Lets the Handlet's behaviour be Event sensitive ****/
	/********************************************************/
    
    
    
    
	public long chtmlAmlRelevance()
	{
		long currentCHtmlAmlRelevance = 0;
		    
        if ( ((this.oCurrentEvent instanceof CHtmlAmlCreateCHtmlElementHandletEvent)) )
 		{	
				
            CHtmlAmlCreateCHtmlElementHandletEvent createCHtmlElementEvent = ((CHtmlAmlCreateCHtmlElementHandletEvent)this.oCurrentEvent);

        	// Captured here and used by handleEventNow for the same event.
        	this.sCHtmlName = createCHtmlElementEvent.getCHtmlName();
			
            currentCHtmlAmlRelevance = 20;
	
		} // end if
		
		return currentCHtmlAmlRelevance;
	} // end chtmlAmlRelevance




	/**
	 * Creates the named CHtml element and stores it on the current event
     */
	public void handleEventNow()
	throws com.lorrono.modules.errors.HandlerError
	{
        
        if ( ((this.oCurrentEvent instanceof CHtmlAmlCreateCHtmlElementHandletEvent)) )
 		{	
			
        	try
        	{
	            CHtmlAmlCreateCHtmlElementHandletEvent createCHtmlElementEvent = ((CHtmlAmlCreateCHtmlElementHandletEvent)this.oCurrentEvent);
                
                // The created object must implement CHtmlElement, or the cast throws
                // ClassCastException, which is wrapped below like any other failure.
                com.lorrono.chtml.interfaces.CHtmlElement chtmlElement = (com.lorrono.chtml.interfaces.CHtmlElement)com.lorrono.util.ClassUtils.createElementWithThrow( this.sCHtmlName );
                
	            createCHtmlElementEvent.setCHtmlElement( chtmlElement );
				
	        } catch ( Exception ex ) {
				
	        	// Failures reach the caller as a HandlerError rather than being logged, so a
	        	// postEventNow caller sees them.
	        	throw new com.lorrono.modules.errors.HandlerError( ex );
	        	        	
	        } // end try        	
		} // end if				
	} // end handleEventNow
    
    
    
    
} // end class
