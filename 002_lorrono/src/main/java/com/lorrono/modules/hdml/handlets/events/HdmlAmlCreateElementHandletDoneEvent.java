package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
This handler event tells that the creation of an element is done.
It carries the Aml element, the style Xml element and the Xml name.
*/
public class HdmlAmlCreateElementHandletDoneEvent extends HdmlAmlHandletEvent {

	// constants
    public static final String EVENT_NAME = "HdmlAmlCreateElementHandletDoneEvent"; 

	// instance variables
	AxmlElement oAmlElement;
	/**
	 * This class keeps its own style element field and accessors, since it extends
	 * HdmlAmlHandletEvent.
	 */
	XmlElementInterface oStyleXmlElement;
	String sXmlName;

	//
	// constructors
	//

	// default constructor
	public HdmlAmlCreateElementHandletDoneEvent() {
		// The name must equal EVENT_NAME so handlers registered under that name receive this
		// event.
		setEventName(EVENT_NAME);
	}

	// populated constructor
    public HdmlAmlCreateElementHandletDoneEvent(AxmlElement amlElement, XmlElementInterface styleXmlElement, String xmlName) {
      // default stuff
	  this();

      // set everything.
      setAmlElement(amlElement);
      // Uses this class's own setXmlElement, which stores into oStyleXmlElement.
      setXmlElement(styleXmlElement);
      setXmlName(xmlName);
    }


	// specials

	public void setAmlElement(AxmlElement amlElement) {
		this.oAmlElement = amlElement;
	}

	public AxmlElement getAmlElement() {
		return this.oAmlElement;
	}

	public void setXmlElement(XmlElementInterface styleXmlElement) {
		this.oStyleXmlElement = styleXmlElement;
	}

	public XmlElementInterface getXmlElement() {
		return this.oStyleXmlElement;
	}

	/**
	 * The Xml name is stored as given. Null is accepted.
	 */
	public void setXmlName(String xmlName) {
		this.sXmlName = xmlName;
	}

	public String getXmlName() {
		return this.sXmlName;
	}

}
