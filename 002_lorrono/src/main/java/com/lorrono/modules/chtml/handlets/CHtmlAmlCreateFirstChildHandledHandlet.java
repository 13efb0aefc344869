package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextChildHandletEvent;

/**
 * Turns a first-child-handled event into a next-child request, so child creation moves on one
 * child at a time.
 */
public class CHtmlAmlCreateFirstChildHandledHandlet
extends CHtmlAmlStylePathHandlet
{


    private com.lorrono.modules.styles.interfaces.XmlElementInterface oChildXmlElement;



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
		com.lorrono.modules.chtml.util.CHtmlEventDescriptor oEventDescriptor = new com.lorrono.modules.chtml.util.CHtmlEventDescriptor( "CHtmlAmlCreateFirstChildHandledHandletEvent" );
		events.addElement( oEventDescriptor );
        return events;
    }
    
    
    
    
    /*****************************************************/    
    /*** Lets the Handlet's behaviour be Event aware   ***/
    /*****************************************************/
    
    
    
    public long chtmlAmlStylePathRelevance()
    {
    	long currentCHtmlAmlPathRelevance = 0;
        
        if ( ((this.oCurrentEvent instanceof CHtmlAmlCreateFirstChildHandledHandletEvent)) )
		{	
            CHtmlAmlCreateFirstChildHandledHandletEvent createFirstChildHandledEvent = (CHtmlAmlCreateFirstChildHandledHandletEvent)this.oCurrentEvent;
            
            // Captured for handleStylePathEvent. It is null when the event comes from
            // CHtmlAmlCreateFirstChildHandlet, meaning no child has been created yet.
            this.oChildXmlElement = createFirstChildHandledEvent.getXmlChildElement();
            
            currentCHtmlAmlPathRelevance = 20;
        } // end if
        
        return currentCHtmlAmlPathRelevance;
	}
    
    
    
    
    public void handleStylePathEvent()
    {
        if ( ((this.oCurrentEvent instanceof CHtmlAmlCreateFirstChildHandledHandletEvent)) )
        {
            
            CHtmlAmlCreateNextChildHandletEvent createNextChildEvent = new CHtmlAmlCreateNextChildHandletEvent(
                this.oCurrentAmlPath,
                this.oStyleXmlElement,
                this.oChildXmlElement
                );
            // The captured child, possibly null, is passed on as the position from which the next
            // child is created.
            this.oHandlerManager.postEvent( createNextChildEvent );
            
        } // end if
    } // end handleStylePathEvent
    
    
} // end class
