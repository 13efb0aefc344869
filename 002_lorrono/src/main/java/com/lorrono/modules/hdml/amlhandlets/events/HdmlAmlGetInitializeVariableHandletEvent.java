/*
 * Event whose only own state is an attribute value string, which is null until setAttributeValue
 * is called. The constructor sets just the name, leaving the path, style element and HDML element
 * to the inherited setters.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementStylePathHandletEvent;

/**
 * HdmlAmlGetInitializeVariableHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlGetInitializeVariableHandletEvent extends    HdmlAmlElementStylePathHandletEvent
	{
	
	public static final String EVENT_NAME = "HdmlAmlGetInitializeVariableHandletEvent";		

	public String oAttributeValue = null;

	public HdmlAmlGetInitializeVariableHandletEvent()
		{		
		this.setEventName(EVENT_NAME);
		}
	
	
	public void setAttributeValue(String attributeValue)
		{
		this.oAttributeValue = attributeValue;
		}
	
	public String getAttributeValue()
		{
		return(this.oAttributeValue);
		}
	
	}
