package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * The IHtmlAmlStylePathHandlerEvent represents an IHtml/Aml PathHandler style event.
 *
 */
public class IHtmlAmlStylePathHandlerEvent extends IHtmlAmlPathHandlerEvent {

    public static final String EVENT_NAME = "IHtmlAmlStylePathHandlerEvent";

    /**
     * Package-private and null until setXmlElement is called; getXmlElement returns this same
     * reference, not a copy.
     */
    XmlElementInterface oStyleXmlElement;


    /**
     * Creates the handler event. 
     */
    public IHtmlAmlStylePathHandlerEvent() {
	super();

	// Set after super(), so this name replaces any name set there and the event reports
	// EVENT_NAME.
	setEventName( EVENT_NAME );
    }


    /**
     * Sets the style XmlElement contained by this event.
     *
     * @param aStyleXmlElement the style XmlElement for this event.
     *
     */
    public void setXmlElement(XmlElementInterface aStyleXmlElement) {
	oStyleXmlElement = aStyleXmlElement;
    }


    /**
     * Retrieves the style XmlElement contained by this event.
     *
     * @return the style XmlElement for this event.
     *
     */
    public XmlElementInterface getXmlElement() {
	return(oStyleXmlElement);
    }
}
