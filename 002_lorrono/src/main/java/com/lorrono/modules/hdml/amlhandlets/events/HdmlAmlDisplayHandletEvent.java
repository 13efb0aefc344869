/*
 * Event that carries an AML path, a style XML element, an HDML element and a separate display
 * element, all supplied at construction. The display element lives in this class's own field,
 * while the other three go through inherited setters.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * HdmlAmlDisplayHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlDisplayHandletEvent extends HdmlAmlElementStylePathHandletEvent
    {

	public static final String EVENT_NAME = "HdmlAmlDisplayHandletEvent";
	
	/**
	 * Public, so callers can read or replace the display element directly as well as through the
	 * accessor pair below.
	 */
	public HdmlElement oHdmlDisplayElement	= null;

	public HdmlAmlDisplayHandletEvent(AmlPathInterface amlPathInterface, XmlElementInterface styleXmlElement, HdmlElement hdmlElement, HdmlElement hdmlDisplayElement)
		{
		this.setEventName(EVENT_NAME);
		
		this.setAmlPath(amlPathInterface);
		this.setXmlElement(styleXmlElement);
		this.setHdmlElement(hdmlElement);
		this.setHdmlDisplayElement(hdmlDisplayElement);
		}
	
	public void setHdmlDisplayElement(HdmlElement hdmlDisplayContainerElement)
        {
		this.oHdmlDisplayElement = hdmlDisplayContainerElement;
        }
	
	public HdmlElement getHdmlDisplayElement()
        {
        return(this.oHdmlDisplayElement);
        }
	
	}
