package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlSetFormInputNameEvent;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlInput;
import com.lorrono.wml.WmlSelect;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
 * Handles the "view" attribute of input and select form fields.
 * A value of "hidden" clears the top level element and only passes on the
 * input name and value, a value containing "none" removes the field, and a
 * value containing "show" passes on the input name.
 */
public class WmlAmlInputViewHandlet extends WmlAmlStylePathHandlet
{
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;
	
	/** local fields for checking whether we are to take action */
	XmlAttributeInterface xmlAttribute = null;
	/**
	 * Set by wmlAmlStylePathRelevance and read again by handleStylePathEvent, so the relevance
	 * check must run for the same event before it is handled.
	 */
	WmlElement wmlElement = null;
			
	final private static String VIEW = "view";
	final private static String HIDDEN = "hidden";
	final private static String NONE = "none";
    final private static String SHOW = "show";
	
	
	
	/** creates a <code>WmlAmlInputViewHandlet</code> instance.
	 *
	 */
	public WmlAmlInputViewHandlet()
	{
	}
	
	/** @return Vector of WmlEventDescriptor instances.
	 *
	 */
	public Vector getEvents()
	{
		Vector oReturn = new Vector();
		
		WmlEventDescriptor oWmlEventDescriptor = null;
		
		// register for the WmlAmlAddAttributeHandletEvent
		oWmlEventDescriptor = new WmlEventDescriptor("WmlAmlAddAttributeHandletEvent");
		oReturn.addElement(oWmlEventDescriptor);
		
		return oReturn;
	}
	
	/**
	 * return non-zero <code>long</code> if we expect to be able to
	 *  handle the <code>LorronoEvent</code>. 
	 *
	 */
	public long wmlAmlStylePathRelevance()
	{
		long oReturn = 0;
		
		if (this.oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
		{
			WmlAmlAddAttributeHandletEvent oWmlAmlAddAttributeHandletEvent = (WmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
	        xmlAttribute = oWmlAmlAddAttributeHandletEvent.getXmlAttribute();
			
	        if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
	        {
	        	oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
	        	
	        	try
	        	{
	        		// if this a View then it is one we want to process, we want this one to be 
	    	        // processed before othe WmlAmlStylePathHandlets which are certain to deal with
	    	        // a given input element
	        		if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(WmlAmlInputViewHandlet.VIEW) == true)
	        		{
	        			// we need to get the wml element
	    				LorronoEventInterface cachedEvent = this.oCurrentEvent;

	    				// The lookup goes through the handler manager and may change
	    				// oCurrentEvent, so it is saved before and restored after the call. This
	    				// keeps later code working on the add-attribute event.
	    				this.wmlElement = WmlAmlElementUtils.getWmlElement(this.oHandlerManager, oWmlAmlAddAttributeHandletEvent.getAmlPath(), oWmlAmlAddAttributeHandletEvent.getXmlElement());

	    				this.oCurrentEvent = cachedEvent;

	        			// Only a "view" attribute on an input or select field gets relevance 20.
	        			// Every other case keeps 0, so this handlet is skipped.
	        			if (wmlElement instanceof WmlInput || wmlElement instanceof WmlSelect)
	        			{
	            			// we need to run first
	            			// we need to execute before any other WmlAmlStylePathHandlets which
	            			// are certain to deal with the input element
	            			oReturn = 20;
	        			}
	        		}
	        	}
	        	catch (Exception oException)
	        	{
	    			// A failed lookup is only logged and the relevance stays 0.
	    			this.oHandlerLogger.logError(oException);
	        	}
	        }
		}
		
		return(oReturn);
	}
	
	/** handle the CurrentEvent.
	 *  
	 */
	public void handleStylePathEvent()
	{
		boolean showStopper = false;
		
		if (this.oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
		{
			try
			{
		        // Repeats the relevance conditions on the stored fields, so nothing is done if
		        // this event was never found relevant.
		        if ( (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) &&
		      	   ((wmlElement instanceof WmlInput || wmlElement instanceof WmlSelect)))
		      	{
		        	// we need to get the handler attribute
		        	oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
		        	String attributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
					WmlElement wmlOldNextElement = null;
					
		        	AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath );

		        	// If the attribute has no value, toLowerCase below throws. The general catch
		        	// logs it and the next-attribute event is still posted.
		        	String attributeValue = amlElement.getAxmlAttributeValue(attributeName);
					String inputName;
					String inputValue;
					
		        	if (wmlElement instanceof WmlInput)
		        	{
		        		inputName = amlElement.getAxmlAttributeValue("name");
		        		inputValue = ((WmlInput)wmlElement).getWmlAttributeValue("value");
		        	}
		        	else
		        	{
		        		// must be a WmlSelect
		        		inputName = amlElement.getAxmlAttributeValue("name");
		        		// A select keeps its initial value in "ivalue" rather than "value".
		        		inputValue = ((WmlSelect)wmlElement).getWmlAttributeValue("ivalue");
		        	}

		        	// there is only one we take action on
		        	if (attributeName.toLowerCase().equals(VIEW) == true)
		        	{
		            	// "hidden" must match exactly, while "none" and "show" only need to appear
		            	// somewhere in the value. Since "none" is tested first, a value containing
		            	// both removes the field.
		            	if(attributeValue.toLowerCase().equals(HIDDEN) == true)
		            	{
		            		// we need to find the top level card
		            		WmlElement parentCard = WmlAmlElementUtils.getTopWmlElement(this.oHandlerManager, this.oCurrentAmlPath);
		            		
		            		// we need to have it remove all current elements
		            		parentCard.removeAll();
		            		
		            		// we need to write out the input name, even though we
		            		// don't write out the input.
		            		// if we have done something with the input name
		            		// then sent an event
		            		if ( (inputName != null) && (inputName.equals("") == false) )
		            		{
		                		// Both name and value are passed on, because the field itself is
		                		// not written out. With a null or empty name no event is sent.
		                		WmlAmlSetFormInputNameEvent wmlAmlSetFormInputNameEvent = new WmlAmlSetFormInputNameEvent();
		                		
		                		wmlAmlSetFormInputNameEvent.setInputName(inputName);
		                		wmlAmlSetFormInputNameEvent.setInputValue(inputValue);
		                		wmlAmlSetFormInputNameEvent.setAmlPath(this.oCurrentAmlPath);
		                		
		                		// Sent at once rather than queued, so it is dispatched before this
		                		// method posts its follow-up event.
		                		this.oHandlerManager.postEventNow(wmlAmlSetFormInputNameEvent);
		            		}
		            	}
		            	else if( attributeValue.toLowerCase().indexOf(NONE) !=-1) 
						{
							// then we want to remove this element
							WmlAmlElementUtils.removeWmlElement(oHandlerManager, oCurrentAmlPath, wmlElement.getWmlParentElement(), wmlElement);
						}
		                else if( attributeValue.toLowerCase().indexOf(SHOW) !=-1)
		                {
		            		if ( (inputName != null) && (inputName.equals("") == false) )
		            		{
		                		// The field stays in place, so only the name is passed on, without
		                		// a value.
		                		WmlAmlSetFormInputNameEvent wmlAmlSetFormInputNameEvent = new WmlAmlSetFormInputNameEvent();
		                		
		                		wmlAmlSetFormInputNameEvent.setInputName(inputName);
		                		wmlAmlSetFormInputNameEvent.setAmlPath(this.oCurrentAmlPath);
		                		
		                		this.oHandlerManager.postEventNow(wmlAmlSetFormInputNameEvent);
		            		}

		                    
                        }
		        	}
		      	}
			}
			catch (HandlerError oHandlerError)
			{
				// and examine the enclosed exception
				Exception oException = oHandlerError.getException();
				// Only an insufficient-memory cause stops the chain. Any other HandlerError is
				// dropped without logging.
				if (oException instanceof WmlAmlInsufficientMemoryException)
				{
					showStopper = true;
				}
			}
			catch (Exception oException)
			{
				this.oHandlerLogger.logError(oException);
			}
			
			// Exactly one follow-up is always posted. It is the memory event or the next-attribute
			// event, so later attributes are still processed after a logged failure.
			if (showStopper == true)
			{
				WmlAmlInsufficientMemoryHandlerEvent oWmlAmlInsufficientMemoryHandlerEvent = new WmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
				
				// post this at normal priority
				this.oHandlerManager.postEvent(oWmlAmlInsufficientMemoryHandlerEvent);
			}
			else
			{
				// post the next event at normal priority
				WmlAmlAddNextAttributeHandletEvent oWmlAmlAddNextAttributeHandletEvent = new WmlAmlAddNextAttributeHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement, this.oXmlAmlHandlerAttribute);

				// post this on the queue for processing
				this.oHandlerManager.postEvent(oWmlAmlAddNextAttributeHandletEvent);
			}
		}
	} 
}
