package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateElementHandledHandletEvent;

/**
 * Second link in element creation: once an element has been created and bound, it asks for the
 * element to be added.
 */
public class CHtmlAmlCreateElementHandledHandlet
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
		com.lorrono.modules.chtml.util.CHtmlEventDescriptor oEventDescriptor = new com.lorrono.modules.chtml.util.CHtmlEventDescriptor( "CHtmlAmlCreateElementHandledHandletEvent" );
		events.addElement( oEventDescriptor );
        return events;
    }
    
    
    
    
    /*****************************************************/    
    /*** Lets the Handlet's behaviour be Event aware   ***/
    /*****************************************************/
    
    
    
    public long chtmlAmlStylePathRelevance()
    {
        long currentCHtmlAmlStylePathRelevance = 0;
		    
        if ( ((this.oCurrentEvent instanceof CHtmlAmlCreateElementHandledHandletEvent)) )
 		{	
			
            currentCHtmlAmlStylePathRelevance = 20;
	
		} // end if
		
		return currentCHtmlAmlStylePathRelevance;
    } // end chtmlAmlStylePathRelevance

		


    public void handleStylePathEvent()
    {
        if ( ((this.oCurrentEvent instanceof CHtmlAmlCreateElementHandledHandletEvent)) )
 		{	

            CHtmlAmlAddElementHandletEvent addElementEvent = new CHtmlAmlAddElementHandletEvent(
                this.oCurrentAmlPath,
                this.oStyleXmlElement
                );
            // Queued with postEvent; nothing is read back, and the path and style element are
            // passed on unchanged.
            this.oHandlerManager.postEvent( addElementEvent );            
			
		} // end if
	} // end handleStylePathEvent
	


} // end class
