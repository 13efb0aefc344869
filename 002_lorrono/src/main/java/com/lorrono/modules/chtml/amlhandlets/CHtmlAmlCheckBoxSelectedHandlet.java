/*
 * Turns an AML selected attribute into a checked attribute on a CHtml input element. For each
 * add-attribute event, the relevance method synchronously asks the handlers for the CHtml element
 * bound to the event's path and XML element. It caches that element and the attribute in fields,
 * and scores 20 when the attribute is a handler attribute named selected, in any case, on a
 * CHtmlInput. handleStylePathEvent then reuses those cached fields, so the relevance call must run
 * first for the same event. A value containing true adds checked=checked. A memory failure removes
 * the element and posts a memory event unless the parent is an AxmlForm; otherwise a handled event
 * is posted.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlInput;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class CHtmlAmlCheckBoxSelectedHandlet
        extends CHtmlAmlStylePathHandlet {
	
	/**
	 * Set from xmlAttribute whenever the type checks pass and passed on in the handled event; when
	 * the checks fail it keeps whatever value it held before, initially null.
	 */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	/**
	 * Written by chtmlAmlStylePathRelevance and read by handleStylePathEvent, so state flows from
	 * the scoring call to the handling call.
	 */
	XmlAttributeInterface xmlAttribute;
	/**
	 * The element returned by the Get query; handleStylePathEvent only acts on it when it is a
	 * CHtmlInput.
	 */
	CHtmlElement chtmlElement;
    /**
     * TRUE and FALSE are looked for as substrings of the lowercased attribute value, not compared
     * as whole values.
     */
    private static final String TRUE = "true";
    private static final String FALSE = "false";
	
    /**
     * Compared against the lowercased attribute name, so SELECTED or Selected also score 20.
     */
    private static final String SELECTED = "selected";
    
    public Vector getEvents() {
		
		Vector oResult = new Vector();
		
		CHtmlEventDescriptor oEventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddAttributeHandletEvent");
		oResult.addElement(oEventDescriptor);
		
		return oResult;
	}
	
    public long chtmlAmlStylePathRelevance() {
		
		long lCurrentCHtmlAmlStylePathRelevance = 0;
		
		if (oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent){
			
			CHtmlAmlAddAttributeHandletEvent oCHtmlAmlAddAttributeHandletEvent = (CHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
			
			this.xmlAttribute = oCHtmlAmlAddAttributeHandletEvent.getXmlAttribute(); 
			
			try {
				
				// The current event is saved and put back around the nested post so that
				// oCurrentEvent still holds the add-attribute event afterwards.
				LorronoEventInterface oCurrentEvent_local = this.oCurrentEvent;
				CHtmlAmlXmlCHtmlElementHandletEvent getChtmlElementEvent = new CHtmlAmlXmlCHtmlElementHandletEvent("Get", oCHtmlAmlAddAttributeHandletEvent.getAmlPath(), oCHtmlAmlAddAttributeHandletEvent.getXmlElement());
				this.oHandlerManager.postEventNow(getChtmlElementEvent);
				this.oCurrentEvent = oCurrentEvent_local;
				// The query event carries its answer back once postEventNow has returned.
				this.chtmlElement = getChtmlElementEvent.getCHtmlElement();
				
				if (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&  this.chtmlElement instanceof CHtmlInput ) { //a aml selected attribute must have a chtml INPUT element associated to it.
					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;
					String attributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
					if(attributeName.toLowerCase().equals( SELECTED )){
						lCurrentCHtmlAmlStylePathRelevance = 20;
					}
				}
			}
			catch (Exception oExcp) {
				
				oHandlerLogger.logError(oExcp);
			}
		}
		
		return lCurrentCHtmlAmlStylePathRelevance;
	}
	
	/**
	 * Repeats the relevance checks on the cached fields instead of querying again, so it depends
	 * on chtmlAmlStylePathRelevance having run on this same event.
	 */
	public void handleStylePathEvent() {
		
		if (oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent){
			
			boolean bMemoryError = false;
			
			try {
				
				//if condition fulfilled during the chtmlAmlStylePathRelevance() method
				if (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&  this.chtmlElement instanceof CHtmlInput  ) { //a aml selected attribute must have a chtml INPUT element associated to it.
					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;
					String attributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
					CHtmlElement parent = this.chtmlElement.getCHtmlParentElement();
								
					attributeName = attributeName.toLowerCase();
								
					int found=-1;
					if (attributeName.toLowerCase().equals( SELECTED ))
					{
						// The value is read from the AXML element at the current path, using the
						// attribute name in its original case.
						AxmlElement oAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, this.oCurrentAmlPath);
						String value = oAxmlElement.getAxmlAttributeValue(oXmlAmlHandlerAttribute.getAmlAttributeName());
						
						// A null value makes this call throw; the generic catch below logs it, and
						// the handled event is still posted.
						value = value.toLowerCase();
						// Example: a value of TRUE lowercases to true, indexOf returns 0, and
						// checked=checked is added; a value of no matches neither branch and adds
						// nothing.
						if ( (found = value.indexOf(TRUE))!= -1)
						{
							CHtmlAmlElementUtils.addCHtmlAttribute(
												oHandlerManager,
												oCurrentAmlPath,
												this.chtmlElement,
												"checked", "checked");
        
						}
						else if ( (found = value.indexOf(FALSE))!= -1)
						{
							// nothing :)
						}
						
						
					}
				}
				
			}
			catch (HandlerError oHandlerError) {
				
				// Check to see if this is a memory error.
				Exception oExcp = oHandlerError.getException();
				
				if (oExcp instanceof CHtmlAmlInsufficientMemoryException) {
					
					bMemoryError = true;
					
					// Check whether one of our parents is an AxmlForm
					// in  which case, the parent deals with memory errors.
					AmlPathInterface oParentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
					
					// Only the direct parent is examined; a form there handles memory errors, so
					// no cleanup happens here.
					if (oParentAmlPath != null) {
						
						AxmlElement oAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oParentAmlPath);
						
						if (oAxmlElement instanceof AxmlForm) {
							
							bMemoryError = false;
						}
					}
				}
			}
			catch (Exception oExcp) {
				
				oHandlerLogger.logError(oExcp);
			}
			
			if (bMemoryError) {
				
				try {
					
					// Detaches the input from its own CHtml parent; a HandlerError from the
					// removal is ignored so the memory event still goes out.
					CHtmlAmlElementUtils.removeCHtmlElement(
							oHandlerManager,
							this.oCurrentAmlPath,
							this.chtmlElement.getCHtmlParentElement(),
							this.chtmlElement);
					
					
				}
				catch (HandlerError oHandlerError) {
				}
				
				CHtmlAmlInsufficientMemoryHandlerEvent oCHtmlAmlInsufficientMemoryHandlerEvent = new CHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
				
				// Post this back to our AxmlForm for appropriate handling.
				oHandlerManager.postEvent(oCHtmlAmlInsufficientMemoryHandlerEvent);
				
			} else {
				
				// Notify that this event has been handled.
				CHtmlAmlAddAttributeHandledHandletEvent oCHtmlAmlAddAttributeHandledHandletEvent = new CHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);
				
				// Also posted when the attribute name or value matched nothing, since those cases
				// leave bMemoryError false.
				oHandlerManager.postEvent(oCHtmlAmlAddAttributeHandledHandletEvent);
			}
		}
	}	
}
