/*
 * Event that carries an AML path, a style XML element and an HDML element under the name
 * HdmlAmlEntryHandletEvent. It declares no state of its own and relies wholly on the inherited
 * setters and getters for all three values.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * HdmlAmlEntryHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlEntryHandletEvent extends HdmlAmlElementStylePathHandletEvent
    {
	
	public static final String EVENT_NAME = "HdmlAmlEntryHandletEvent";		

	public HdmlAmlEntryHandletEvent(AmlPathInterface amlPathInterface, XmlElementInterface styleXmlElement, HdmlElement hdmlElement)
		{
		this.setEventName(EVENT_NAME);
		
		this.setAmlPath(amlPathInterface);
		this.setXmlElement(styleXmlElement);
		this.setHdmlElement(hdmlElement);
		}
	
	}
