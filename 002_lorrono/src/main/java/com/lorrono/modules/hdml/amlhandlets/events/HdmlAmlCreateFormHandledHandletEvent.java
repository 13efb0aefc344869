/*
 * Event that carries only an AML path, named HdmlAmlCreateFormHandledHandletEvent. The name string
 * is what separates it from HdmlAmlCreateFormHandletEvent, which has the same shape.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * HdmlAmlCreateFormHandledHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlCreateFormHandledHandletEvent extends HdmlAmlPathHandletEvent
	{

	public static final String EVENT_NAME = "HdmlAmlCreateFormHandledHandletEvent";

	
	public HdmlAmlCreateFormHandledHandletEvent(AmlPathInterface amlPathInterface)
		{	
		setEventName(EVENT_NAME);
		setAmlPath(amlPathInterface);			
		
		}
	
	}
