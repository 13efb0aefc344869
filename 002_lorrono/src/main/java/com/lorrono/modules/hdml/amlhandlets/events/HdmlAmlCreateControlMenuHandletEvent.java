/*
 * Event that carries only an AML path under the name HdmlAmlCreateControlMenuHandletEvent. Only
 * that name string tells it apart from the Handled variant in the same package.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * HdmlAmlCreateControlMenuHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlCreateControlMenuHandletEvent extends HdmlAmlPathHandletEvent
	{

	public static final String EVENT_NAME = "HdmlAmlCreateControlMenuHandletEvent";

	
	public HdmlAmlCreateControlMenuHandletEvent(AmlPathInterface amlPathInterface)
		{	
		setEventName(EVENT_NAME);
		setAmlPath(amlPathInterface);			
		
		}
	
	}
