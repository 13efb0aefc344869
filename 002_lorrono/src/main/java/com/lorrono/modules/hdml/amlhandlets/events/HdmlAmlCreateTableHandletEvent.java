/*
 * Event that carries only an AML path under the name HdmlAmlCreateTableHandletEvent. It has the
 * same shape as the Handled variant and is told apart from it only by the name.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * HdmlAmlCreateTableHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlCreateTableHandletEvent extends HdmlAmlPathHandletEvent
	{

	public static final String EVENT_NAME = "HdmlAmlCreateTableHandletEvent";

	
	public HdmlAmlCreateTableHandletEvent(AmlPathInterface amlPathInterface)
		{	
		setEventName(EVENT_NAME);
		setAmlPath(amlPathInterface);			
		
		}
	
	}
