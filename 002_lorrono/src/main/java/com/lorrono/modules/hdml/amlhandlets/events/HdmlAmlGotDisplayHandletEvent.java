/*
 * Event that carries an AML path, a style XML element, an HDML element, a display element and a
 * previous container element, all set in the constructor. The first three go through inherited
 * setters. The display and previous container elements are held in public fields of this class,
 * each with its own setter and getter.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * HdmlAmlGotDisplayHandletEvent.java
 * <P>
 *
 */


public class HdmlAmlGotDisplayHandletEvent extends HdmlAmlElementStylePathHandletEvent
{	
	public static final String EVENT_NAME = "HdmlAmlGotDisplayHandletEvent";	
	
	/**
	 * Holds the element passed in as previousContainerElement. It is kept apart from the display
	 * element so that both can be read after construction.
	 */
	public HdmlElement oPreviousContainerElement = null;
	public HdmlElement	oHdmlDisplayElement	= null;
			
	public HdmlAmlGotDisplayHandletEvent(AmlPathInterface amlPathInterface, XmlElementInterface styleXmlElement, HdmlElement hdmlElement, HdmlElement hdmlDisplayElement, HdmlElement previousContainerElement)
		{
		this.setEventName(EVENT_NAME);
		
		this.setAmlPath(amlPathInterface);
		this.setXmlElement(styleXmlElement);
		this.setHdmlElement(hdmlElement);
		this.setHdmlDisplayElement(hdmlDisplayElement);
		this.setPreviousContainerElement(previousContainerElement);			
		}		
	
	public void setHdmlDisplayElement(HdmlElement hdmlDisplayContainerElement)
		{
		this.oHdmlDisplayElement = hdmlDisplayContainerElement;
		}

	
	public HdmlElement getHdmlDisplayElement()
		{
		return(this.oHdmlDisplayElement);
		}
	
	
	public void setPreviousContainerElement(HdmlElement previousContainerElement)
		{
		this.oPreviousContainerElement = previousContainerElement;
		}
	
	public HdmlElement getPreviousContainerElement()
		{
		return(this.oPreviousContainerElement);
		}
	
}
