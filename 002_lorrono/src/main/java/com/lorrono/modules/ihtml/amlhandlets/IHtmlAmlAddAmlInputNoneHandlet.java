package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlPCData;
import com.lorrono.ihtml.IHtmlSelect;
import com.lorrono.ihtml.IHtmlTextArea;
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
 * This handlet removes IHtml text areas and selects whose "view" attribute contains "none".
 */
public class IHtmlAmlAddAmlInputNoneHandlet
extends IHtmlAmlStylePathHandlet {
    
    
    // Construction
        
    /** Default Constructor.
     */
    public IHtmlAmlAddAmlInputNoneHandlet() {
        super();
    }//end of Constructor
    
    
    /**
     * The attribute being handled
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
    
    /**
     * The relevance check fills these fields and handleStylePathEvent reads them. The two calls
     * must run in that order for the same event.
     */
    XmlAttributeInterface xmlAttribute;
    IHtmlElement ihtmlElement;
    
    private static final String VIEW = "view";
    private static final String NONE = "none";
    
    
    // Meta Methods
    
    public Vector getEvents() {
        Vector events = new Vector();
        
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

        
        if( this.oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent ) {
            
            // Holds the event
            IHtmlAmlAddAttributeHandletEvent addAttrEvent = (IHtmlAmlAddAttributeHandletEvent) this.oCurrentEvent;
            
            xmlAttribute = addAttrEvent.getXmlAttribute();

            // oCurrentEvent is saved before the nested lookup and restored after it. This keeps
            // the later instanceof checks seeing the add-attribute event rather than the lookup
            // event.
            try {
            	  // Store the currentEvent
            	  LorronoEventInterface holdEvent = this.oCurrentEvent;
            	  
	            // retrieve element
	            IHtmlAmlXmlIHtmlElementHandletEvent getIHtmlElement = new IHtmlAmlXmlIHtmlElementHandletEvent("Get",
	            addAttrEvent.getAmlPath(),addAttrEvent.getXmlElement());
	            this.oHandlerManager.postEventNow(getIHtmlElement);
	            
	            // Restore the current event	            
	            this.oCurrentEvent = holdEvent;

	            // The lookup may give null or an element of another type. In either case the
	            // checks below fail and relevance stays zero.
	            ihtmlElement = getIHtmlElement.getIHtmlElement();
	            
	            
	            if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) {

	            	if( ihtmlElement instanceof IHtmlTextArea || ihtmlElement instanceof IHtmlSelect ) {

		                // Cast it
		                oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
		                
		                // check for the correct attribute
		                if( oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(VIEW) ) {

		                    // Relevance is 20 only for a text area or select whose AML attribute
		                    // name is "view", in any letter case.
		                    currentRelevance += 10 + 10;
		                }
	                
	            	}
	                
	            } else {
	                // not relevant
	            }

            } catch (Exception e) {
                // Any failure is logged and relevance stays zero, because the increment is the
                // last step.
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
		            
		            // Repeats the type checks using the fields stored by the relevance step.
		            if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) {
		            	
		            	if( ihtmlElement instanceof IHtmlTextArea || ihtmlElement instanceof IHtmlSelect ) {
	
			                // Cast it
			                oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
			                
			                // Handle this
			                String oAmlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
			                
			                IHtmlElement previousIHtmlElement = null;
			                
			                // Get the aml element
			                AxmlElement oAxmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
	
			                // Get the attribute value
			                String oAmlAttributeValue = oAxmlElement.getAxmlAttributeValue(oAmlAttributeName);
			                
			                if( oAmlAttributeName.toLowerCase().equals(VIEW) ) {
			                    // The value is lowercased and searched as a substring, so "NONE"
			                    // and "hidden none" both remove the element, while "full" keeps
			                    // it.
			                    if( oAmlAttributeValue.toLowerCase().indexOf(NONE) == -1 ) {
			                        // Nothing to do - attribute value "NONE" must be present
			                    } else {
			                    	
			                    	// Detaches the element from its own parent in the IHtml tree.
			                    	IHtmlAmlElementUtils.removeIHtmlElement(this.oHandlerManager,this.oCurrentAmlPath,ihtmlElement.getIHtmlParentElement(),ihtmlElement);
	
			                    }
			                }
	
		                
		                }

	                } else {
		                // not relevant
		            }
	                
	                 
	            } catch (Exception e) {
	                // Errors are logged, and the handled event below is posted whether or not
	                // handling succeeded.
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

    
    /**
     * Finds the PCData element preceding the given IHtml element, searching the
     * previous sibling and its first descendants.
     * @param ihtmlElement <code>IHtmlElement</code>
     * @return the PCData element, or null if none was found
     */
    public IHtmlElement getItsIHtmlTextElement(IHtmlElement ihtmlElement ) {
        // Walks down first children only. It starts at the previous sibling and descends through
        // child 0 until it finds a PCData or ihtmlElementAt gives null. Example: for siblings
        // [label, select], where the label's first child is PCData, index is 1, the label is
        // tested and then its child is returned. An index of 0, or any exception, gives null.
        try {

		        IHtmlElement currentIHtmlParentElement = ihtmlElement.getIHtmlParentElement();
		
		        
		        // Get the index of the object within the parent
		        int index = currentIHtmlParentElement.ihtmlElementIndex(ihtmlElement);
		        this.oHandlerLogger.logDebug("Index " + index);
		        
		        // If the index is at least 1, then we can get the preceeding element
		        if( index > 0 ) {
		        
		        	IHtmlElement oElementToTest = currentIHtmlParentElement.ihtmlElementAt(index-1);
		        	
		        	while( oElementToTest != null ) {
		        		this.oHandlerLogger.logDebug("current element " + oElementToTest);
		        		if( oElementToTest instanceof IHtmlPCData) {
		        			return oElementToTest;
		        		} else {
		        			oElementToTest = oElementToTest.ihtmlElementAt(0);
		        		}
		        	}
		        	
		        }
		        
        } catch (Exception e) {
        	// ignored, no text element found
        }
        
        return null;
    }
    
}//end of class
