/*
 * Decides whether a rendered IHtml input stays on the page when the AML attribute being added is
 * named reset. During the relevance pass it fetches the IHtml element built for the XML element by
 * posting a Get lookup event immediately, then stores that element and the attribute in fields.
 * The handle pass reads those fields, so it depends on the relevance pass having run for the same
 * event. If the form's reset value is not exactly "true", the input is removed. Whenever the event
 * type matches, an attribute-handled event is posted afterwards.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlInput;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
 * This handlet removes the IHtml reset input unless the form's "reset" attribute is "true".
 */
public class IHtmlAmlAddAmlInputResetHandlet
extends IHtmlAmlStylePathHandlet {
    
    
    // Construction
        
    /** Default Constructor.
     */
    public IHtmlAmlAddAmlInputResetHandlet() {
        super();
    }//end of Constructor
    
    
    /**
     * The attribute being handled
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
    
    /**
     * Set by ihtmlAmlStylePathRelevance and read by handleStylePathEvent, so the two methods share
     * state through these fields instead of through arguments.
     */
    XmlAttributeInterface xmlAttribute;
    IHtmlElement ihtmlElement;
    
    /**
     * Attribute names are compared after lower-casing, so RESET also matches "Reset" or "RESET" in
     * the AML.
     */
    private static final String RESET = "reset";
    private static final String TYPE  = "type";
    
    /**
     * The form value is compared with TRUE case-sensitively, so "True" does not keep the input.
     */
    private static final String TRUE  = "true";
    private static final String FALSE = "false";
    
    // Meta Methods
    
    public Vector getEvents() {
        Vector events = new Vector();
        
        // Subscribes to attribute-add events only; the relevance check then narrows them to the
        // reset attribute on an input.
        IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddAttributeHandletEvent");
        events.addElement( eventDescriptor );
        
        return events;
    }//end of getEvents
    
    /**
     *  Check to see if this handler is relavant for processing.
     *
     * @return long
     */
    public long ihtmlAmlStylePathRelevance() {
        long currentRelevance = 0;

        
        // Other event types score 0 without making the lookup.
        if( this.oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent ) {
            
            // Holds the event
            IHtmlAmlAddAttributeHandletEvent addAttrEvent = (IHtmlAmlAddAttributeHandletEvent) this.oCurrentEvent;
            
            xmlAttribute = addAttrEvent.getXmlAttribute();

            // The attribute event is saved before the immediate lookup and put back once the
            // lookup returns, so the checks below and in handleStylePathEvent still test the
            // attribute event.
            try {
            	  // Store the currentEvent
            	  LorronoEventInterface holdEvent = this.oCurrentEvent;
            	  
	            // retrieve element
	            IHtmlAmlXmlIHtmlElementHandletEvent getIHtmlElement = new IHtmlAmlXmlIHtmlElementHandletEvent("Get",
	            addAttrEvent.getAmlPath(),addAttrEvent.getXmlElement());
	            // The result is read from the same lookup object once postEventNow has returned.
	            this.oHandlerManager.postEventNow(getIHtmlElement);
	            
	            // Restore the current event	            
	            this.oCurrentEvent = holdEvent;

	            ihtmlElement = getIHtmlElement.getIHtmlElement();
	            
	            
	            // The method scores only when both type tests pass and the name lower-cases to
	            // reset. An IHtmlInput with attribute Reset gives 10 + 10 = 20; any other element,
	            // attribute type or name gives 0.
	            if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) {

	            	if( ihtmlElement instanceof IHtmlInput ) {
	            		
		                // Cast it
		                oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
		                String oAmlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
		                String oAmlAttributeValue = oXmlAmlHandlerAttribute.getAmlAttributeName();
		                
		                // check for the correct attribute
		                if( oAmlAttributeName.toLowerCase().equals(RESET)) {

		                    currentRelevance += 10 + 10;
		                }

	            	}
	                
	            } else {
	                // not relevant
	            }

            } catch (Exception e) {
                // Every throwing call comes before the only addition, so a failure is logged and
                // the score stays 0.
                oHandlerLogger.logError(e);
            }
        }
        
        return currentRelevance;
    }//end of ihtmlAmlStylePathRelevance
    
    /**
     * Perform the actual handling of the event.
     *
     */
    public void handleStylePathEvent() {
        
        // Relevance check performed earlier
        if( this.oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent ) {

	            try {
		            
		            // Tests the fields stored by the relevance pass rather than the event itself,
		            // so a change to that pass changes what is handled here.
		            if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) {
		            	
		            	if( ihtmlElement instanceof IHtmlInput ) {
	
			                // Cast it
			                oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
			                
			                // Handle this
			                String oAmlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
			                
			                IHtmlElement previousIHtmlElement = null;
			                
			                // Get the aml element
			                AxmlElement oAxmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
	
			                // Get the attribute value
			                String oAmlAttributeValue = oAxmlElement.getAxmlAttributeValue(oAmlAttributeName);
			                
		               
			                // Only the reset attribute leads to a removal decision; other names
			                // fall through to the handled event.
			                if( oAmlAttributeName.toLowerCase().equals(RESET) ) {
				                  // Get the actual form
				                  AxmlElement oAxmlForm = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
				
				                  
				                  // Removal is considered only when the AML element at the current
				                  // path is an AxmlForm; for any other element the input is kept.
				                  if( oAxmlForm instanceof AxmlForm ) {
				
				                      // get the value			                  
				                      String oAmlFormValue = oAxmlForm.getAxmlAttributeValue(RESET);
				                      
				                      // Example: a form with reset="true" keeps the input, while
				                      // "false", "TRUE" or any other text removes it.
				                      if( !oAmlFormValue.equals(TRUE)) {

				                          // Detaches the input found by the relevance pass from
				                          // its IHtml parent through the shared utility, passing
				                          // the current path along.
				                          IHtmlAmlElementUtils.removeIHtmlElement(this.oHandlerManager,this.oCurrentAmlPath, ihtmlElement.getIHtmlParentElement(),ihtmlElement);
				                      }
				                  
				                  } else {
				                  	// not relevant
				                  }

			              }
	        
	
		                }

	                } else {
		                // not relevant
		            }
	                
	                 
	            } catch (Exception e) {
	                // Errors are logged and not rethrown, so the handled event below is still
	                // posted.
	                oHandlerLogger.logError(e);
	            }
            // end if relevance check

            // Signal that we are done
            IHtmlAmlAddAttributeHandledHandletEvent oIHtmlAmlAddAttributeHandledHandletEvent = new IHtmlAmlAddAttributeHandledHandletEvent(this.oCurrentAmlPath,  this.oStyleXmlElement, oXmlAmlHandlerAttribute);

            // Pass it to the stylePath
            this.oHandlerManager.postEvent(oIHtmlAmlAddAttributeHandledHandletEvent);

        } else {
            // not relevant
        }
        
    }//end of handleStylePathEvent

    
}//end of class
