/*
 * Event that starts with only an AML path and a null HdmlChoice slot. The choice is filled by
 * setHdmlChoiceElement, so a reader gets null until some code has set it.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.HdmlChoice;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * HdmlAmlGetControlMenuchoiceHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlGetControlMenuchoiceHandletEvent extends HdmlAmlPathHandletEvent
	{
	
	public static final String EVENT_NAME = "HdmlAmlGetControlMenuchoiceHandletEvent";		

	/**
	 * Public field backing the accessors, so a direct write here has the same effect as calling
	 * the setter.
	 */
	public HdmlChoice oHdmlChoiceElement = null;
	
	public HdmlAmlGetControlMenuchoiceHandletEvent(AmlPathInterface amlPathInterface)
		{
		this.setEventName(EVENT_NAME);
		
		this.setAmlPath(amlPathInterface);
		}
	
	
	public void setHdmlChoiceElement(HdmlChoice hdmlChoiceElement)
		{
		this.oHdmlChoiceElement = hdmlChoiceElement;		
		}		
	
	public HdmlChoice getHdmlChoiceElement()
		{
		return(this.oHdmlChoiceElement);		
		}		
	
	
	}
