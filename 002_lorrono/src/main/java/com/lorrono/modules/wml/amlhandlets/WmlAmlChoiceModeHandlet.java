/*
 * Maps the AML "mode" attribute of an element onto the "multiple" attribute of the WML select
 * element built for it. The relevance check stores the attribute and the select element in fields
 * that the handle method reads, so both must run in that order for the same event. A mode
 * containing "multiple" sets multiple="true", one containing "single" sets multiple="false", and
 * any other mode adds nothing. An insufficient-memory error removes the select and posts an
 * insufficient-memory event, unless the parent AML element is a form. Otherwise an
 * add-next-attribute event follows.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlSelect;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
 * WmlAmlChoiceModeHandlet
 */
public class WmlAmlChoiceModeHandlet 
	extends WmlAmlStylePathHandlet
{
    // values
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
    /**
     * Package-visible state filled in by wmlAmlStylePathRelevance and reused by
     * handleStylePathEvent; wmlElement is reassigned only for mode attributes.
     */
    XmlAttributeInterface xmlAttribute;
    WmlElement wmlElement;

    // constants
    private static final String MULTIPLE = "multiple";
    private static final String SINGLE = "single";
    private static final String MODE = "mode";
    private static final String TRUE = "true";
    private static final String FALSE = "false";

    public Vector getEvents()
    {
        Vector wmlAmlAddAttributeHandlerEvents = new Vector();
        WmlEventDescriptor oWmlEventDescriptor = new WmlEventDescriptor("WmlAmlAddAttributeHandletEvent");
        wmlAmlAddAttributeHandlerEvents.addElement(oWmlEventDescriptor);
        return wmlAmlAddAttributeHandlerEvents;
    }

    public long wmlAmlStylePathRelevance()
    {
      long currentWmlAmlStylePathRelevance = 0;
      if ( this.oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent )
      {
            WmlAmlAddAttributeHandletEvent addAttributeEvent = (WmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
  			xmlAttribute = addAttributeEvent.getXmlAttribute();
            if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface )
            {
				oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
				
				String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
				// The name must equal "mode" after lowercasing: "Mode" qualifies, "modes" does
				// not.
				if ( amlAttributeName.toLowerCase().equals(MODE) ) 
				{
					try
					{ 
					    // Saving and restoring oCurrentEvent around the lookup keeps the
					    // instanceof tests, here and in handling, working on this add-attribute
					    // event.
					    LorronoEventInterface event = this.oCurrentEvent;
						wmlElement = WmlAmlElementUtils.getWmlElement(this.oHandlerManager, addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());
						this.oCurrentEvent = event;
						// Relevance is 20 only when the element is a WmlSelect; lookup exceptions
						// are logged and leave 0.
						if ((wmlElement instanceof WmlSelect))
		        		{
							if ( oHandlerLogger.debugEnabled() ) 
							{
								oHandlerLogger.logDebug("Choice mode posting high relevance"); 	
							}
							currentWmlAmlStylePathRelevance = 20;
						}
					} 
					catch (Exception ex) 
					{
						this.oHandlerLogger.logError(ex);
					} 		
				}
			}
		}
		return currentWmlAmlStylePathRelevance;
    }

    public void handleStylePathEvent()
    {
		if ( this.oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent ) 
		{
			 boolean memoryError = false;    
			 try
			 {
				 // Handling works from the fields stored by the relevance check rather than from
				 // the event in hand.
				 if ((xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (wmlElement instanceof WmlSelect))
				 {
					   oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
					   String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
					   if ( oHandlerLogger.debugEnabled() ) 
					   {
						   oHandlerLogger.logDebug("Choice mode aml name " + amlAttributeName);
					   }
					   String amlAttributeValue;
					   WmlElement wmlParentElement = wmlElement.getWmlParentElement();
					   int position = -1;
					   if ( amlAttributeName.toLowerCase().equals(MODE) ) 
					   {
						   // The value comes from the AML element at the current path, looked up
						   // again by the attribute name.
						   AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
						   amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);
						   // These are substring tests after lowercasing, with "multiple" checked
						   // first: "Multiple" gives multiple="true", "single-choice" gives
						   // "false", "singleOrMultiple" gives "true", and "list" adds nothing.
						   if (amlAttributeValue.toLowerCase().indexOf(MULTIPLE) != -1)
						   {
							   if ( oHandlerLogger.debugEnabled() ) 
							   {
								   oHandlerLogger.logDebug("Choice mode adding multiple attribute " + oCurrentAmlPath + " " + wmlElement);
							   }
							WmlAmlElementUtils.addWmlAttribute(this.oHandlerManager,
															   this.oCurrentAmlPath,
															   wmlElement,
															   MULTIPLE,
															   TRUE);
							
						}
						else if (amlAttributeValue.toLowerCase().indexOf(SINGLE) != -1)
						{
							WmlAmlElementUtils.addWmlAttribute(this.oHandlerManager,
															   this.oCurrentAmlPath,
															   wmlElement,
															   MULTIPLE,
															   FALSE);
						}
					}
				}
			}  
			catch ( HandlerError he )
			{
				// Only an insufficient-memory cause is treated as a memory error; HandlerErrors
				// with other causes are dropped and the next attribute is still posted.
				Exception ex = he.getException();
				if ( ex instanceof WmlAmlInsufficientMemoryException )
				{
				    memoryError = true;
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
				    // no memory error is reported when the parent is a form
				    if (parentAmlPath != null)
				    {
					   AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);
					   if (amlElement instanceof AxmlForm)
					   {
					      memoryError = false;
					   }
					}
				}
			}
			catch ( Exception ex ) 
			{
			    // Any other exception is only logged; memoryError stays false, so processing
			    // continues with the next attribute.
			    this.oHandlerLogger.logError(ex);
			}
			if (memoryError)
			{
			    try
		       	{
					// Removes the stored select from its own parent; a removal failure is ignored
					// so the memory event is posted anyway.
					WmlAmlElementUtils.removeWmlElement(this.oHandlerManager,
     									                this.oCurrentAmlPath,
                    									wmlElement.getWmlParentElement(),
                    									wmlElement);
				}
				catch ( HandlerError he )
				{
				    // ignore
				}
				WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new WmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
				this.oHandlerManager.postEvent(insufficientMemoryEvent);
       		}
       		else
       		{
				// Reached whenever memoryError is false, including a memory error under a form,
				// and passes the stored handler attribute on with the current path and style
				// element.
				WmlAmlAddNextAttributeHandletEvent wmlAmlAddNextAttributeHandletEvent = new WmlAmlAddNextAttributeHandletEvent(this.oCurrentAmlPath,
                                                                                                                 this.oStyleXmlElement,
                                                                                                                 oXmlAmlHandlerAttribute);
				this.oHandlerManager.postEvent(wmlAmlAddNextAttributeHandletEvent);
          }
		}
	}
}
