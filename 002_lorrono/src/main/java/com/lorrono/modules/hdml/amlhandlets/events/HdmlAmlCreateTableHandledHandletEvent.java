/*
 * Event that carries only an AML path under the name HdmlAmlCreateTableHandledHandletEvent. The
 * constructor stores the path reference as given, without checking it.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * HdmlAmlCreateTableHandledHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlCreateTableHandledHandletEvent extends HdmlAmlPathHandletEvent
	{

	public static final String EVENT_NAME = "HdmlAmlCreateTableHandledHandletEvent";

	
	public HdmlAmlCreateTableHandledHandletEvent(AmlPathInterface amlPathInterface)
		{	
		setEventName(EVENT_NAME);
		setAmlPath(amlPathInterface);			
		
		}
	
	}
