/*
 * Builds the CHtml element for a style XML element and records the pairing between them. On a
 * create-element event, the relevance method claims it, and handleStylePathEvent asks for a CHtml
 * element named after the XML element, then binds it with a synchronous "Set" event. Last, it
 * queues a create-element-handled event, which the create-element-handled handlet turns into an
 * add-element event.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;

public class CHtmlAmlCreateElementHandlet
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
		// A single descriptor naming the create-element event.
		com.lorrono.modules.chtml.util.CHtmlEventDescriptor oEventDescriptor = new com.lorrono.modules.chtml.util.CHtmlEventDescriptor( "CHtmlAmlCreateElementHandletEvent" );
		events.addElement( oEventDescriptor );
        return events;
    }
    
    
    
    
    /*****************************************************/    
    /*** Lets the Handlet's behaviour be Event aware   ***/
    /*****************************************************/
    
    
    
    public long chtmlAmlStylePathRelevance()
    {
        long currentCHtmlAmlStylePathRelevance = 0;
		    
        // Scores 20 for a create-element event and 0 otherwise; no event data is copied here.
        if ( ((this.oCurrentEvent instanceof CHtmlAmlCreateElementHandletEvent)) )
 		{	
			
            currentCHtmlAmlStylePathRelevance = 20;
	
		} // end if
		
		return currentCHtmlAmlStylePathRelevance;
    } // end chtmlAmlStylePathRelevance

		


    public void handleStylePathEvent()
    {
        
        if ( ((this.oCurrentEvent instanceof CHtmlAmlCreateElementHandletEvent)) )
 		{	

            try 
            {
                // The XML element name is used unchanged as the CHtml name.
                String name = this.oStyleXmlElement.getXmlElementName();
                String chtmlName = name;
                
                CHtmlAmlCreateXmlCHtmlElementHandletEvent createCHtmlElementEvent = new CHtmlAmlCreateXmlCHtmlElementHandletEvent(
                    this.oCurrentAmlPath,
                    chtmlName
                    );    
                // Posted with postEventNow so the new element can be read off the event on the
                // next line.
                this.oHandlerManager.postEventNow( createCHtmlElementEvent );
                com.lorrono.chtml.interfaces.CHtmlElement chtmlElement = createCHtmlElementEvent.getCHtmlElement();

                
                CHtmlAmlXmlCHtmlElementHandletEvent setXmlCHtmlEvent = new CHtmlAmlXmlCHtmlElementHandletEvent(
                    "Set",
                    this.oCurrentAmlPath,
                    this.oStyleXmlElement
                    );
                // The element is placed on the "Set" event before posting, so the binding handler
                // receives it.
                setXmlCHtmlEvent.setCHtmlElement( chtmlElement );
                this.oHandlerManager.postEventNow( setXmlCHtmlEvent );
                                
                
                CHtmlAmlCreateElementHandledHandletEvent createElementHandledEvent = new CHtmlAmlCreateElementHandledHandletEvent(
                    this.oCurrentAmlPath,
                    this.oStyleXmlElement
                    );
                // Queued with postEvent rather than run at once.
                this.oHandlerManager.postEvent( createElementHandledEvent );    
                
                
            } catch ( java.lang.Exception ex ) {
                
                // A failure at any step is logged, and the handled event is then never posted.
                this.oHandlerLogger.logError( ex );
                
            } // end try
			
		} // end if
	} // end handleStylePathEvent
	


} // end class
