/*
 * Turns the AML "selected" attribute of an element into a "value" attribute on the WML select
 * element built for it. The relevance check finds that select element and keeps it, together with
 * the attribute, in instance fields that the handle method reuses. Relevance therefore has to be
 * computed for an event before that event is handled. A "true" value becomes value="yes", and any
 * other non-empty value becomes value="no". An insufficient-memory error removes the select from
 * its parent and posts an insufficient-memory event; otherwise an add-next-attribute event
 * follows.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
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
 * WmlAmlCheckBoxSelectedHandlet
 */
public class WmlAmlCheckBoxSelectedHandlet 
	extends WmlAmlStylePathHandlet
{
    // values
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
    /**
     * Set by wmlAmlStylePathRelevance and read by handleStylePathEvent; wmlElement is left
     * unchanged when an event's attribute is not "selected".
     */
    private XmlAttributeInterface xmlAttribute;
    private WmlElement wmlElement;

    // constants
    private static final String SELECTED_TRUE = "true";
    private static final String SELECT_NO = "no";
    private static final String SELECT_YES = "yes";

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
				// checked selected attribute
				if ( oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals("selected") ) 
				{
    				try 
					{
						// oCurrentEvent is saved before the WML lookup and put back after it, so
						// the instanceof checks here and in handling still see this add-attribute
						// event.
						LorronoEventInterface event = this.oCurrentEvent;
						wmlElement = WmlAmlElementUtils.getWmlElement(this.oHandlerManager, addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());
						this.oCurrentEvent = event;
						// Only a WmlSelect gets relevance 20; a failed lookup is logged and leaves
						// 0.
						if ((wmlElement instanceof WmlSelect))
		        		{      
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
	  boolean memoryError = false;
      if ( this.oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent )
       {
          WmlAmlAddAttributeHandletEvent addAttributeEvent = (WmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
          try
		  {
			  if ((xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (wmlElement instanceof WmlSelect))
			  {
				oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;       
				// checked selected attribute
				String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
				AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
				// The value is read from the AML element at the current path, under the same name
				// the handler attribute carries.
				String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);
				if ( amlAttributeName.toLowerCase().equals("selected") ) 
				{
					// A null or empty value adds nothing, but the add-next-attribute event is
					// still posted below.
					if ( amlAttributeValue != null && !amlAttributeValue.equals(""))
					{
						// The compare is case-sensitive: only exactly "true" yields value="yes",
						// while "TRUE", "false" or "1" all yield "no".
						if (amlAttributeValue.equals(SELECTED_TRUE))
						    WmlAmlElementUtils.addWmlAttribute(this.oHandlerManager,
                                     	                       this.oCurrentAmlPath,
											               	   wmlElement,
									                       	   "value",
												       		   SELECT_YES);
						else	 
    					    WmlAmlElementUtils.addWmlAttribute(this.oHandlerManager,
											                   this.oCurrentAmlPath,
											        	       wmlElement,
											                   "value",
																SELECT_NO);

					}
				}
			}
		  }
		  catch ( HandlerError he ) 
		  {
			  Exception ex = he.getException();
			  
			  // A memory error here is reported whatever the parent element is; HandlerErrors with
			  // any other cause are dropped.
			  if ( ex instanceof WmlAmlInsufficientMemoryException )
			  {
				  memoryError = true;
			  }
		  }
		  catch ( Exception ex ) 
		  {
			  // Other exceptions are only logged, so handling goes on to post the next-attribute
			  // event.
			  this.oHandlerLogger.logError(ex);
		  }
		  if (memoryError)
		  {
				  try 
				  {
					  // Removal uses the select stored during relevance; a removal failure is
					  // ignored so the memory event is still posted.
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
			  // Carries the stored handler attribute together with the current path and style
			  // element.
			  WmlAmlAddNextAttributeHandletEvent wmlAmlAddNextAttributeHandletEvent = new WmlAmlAddNextAttributeHandletEvent(this.oCurrentAmlPath,
																										   this.oStyleXmlElement,
									                                                                       oXmlAmlHandlerAttribute);
			  this.oHandlerManager.postEvent(wmlAmlAddNextAttributeHandletEvent);
		  
		   }
		}
	}
}
