/*
 * Event that carries only an AML path under the name HdmlAmlCreateFormHandletEvent. The
 * constructor does no checking, so a null path is stored as given.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * HdmlAmlCreateFormHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlCreateFormHandletEvent extends HdmlAmlPathHandletEvent
	{

	public static final String EVENT_NAME = "HdmlAmlCreateFormHandletEvent";

	
	public HdmlAmlCreateFormHandletEvent(AmlPathInterface amlPathInterface)
		{	
		setEventName(EVENT_NAME);
		setAmlPath(amlPathInterface);			
		
		}
	
	}
