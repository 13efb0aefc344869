/*
 * Event that tags an AML path and an HDML element with the name
 * HdmlAmlControlMenuLabelHandletEvent. It adds no fields of its own, so handlers read both values
 * through the inherited getters.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * HdmlAmlControlMenuLabelHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlControlMenuLabelHandletEvent extends HdmlAmlElementStylePathHandletEvent
{	
	public static final String EVENT_NAME = "HdmlAmlControlMenuLabelHandletEvent";
	
	public HdmlAmlControlMenuLabelHandletEvent(AmlPathInterface amlPathInterface, HdmlElement hdmlElement)
	{	
		setEventName(EVENT_NAME);
		setAmlPath(amlPathInterface);
		setHdmlElement(hdmlElement);			
		
	}	
}
