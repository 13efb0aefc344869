package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
This handlet event is used internally to tell the Xml Handlets
that an Attribute was handled.
*/
public class HdmlAmlAddAttributeHandledHandletEvent extends HdmlAmlStylePathHandletEvent {

	// constants
    public static final String EVENT_NAME = "HdmlAmlAddAttributeHandledHandletEvent"; 

	// instance variables
	XmlAttributeInterface oXmlAttribute;

	//
	// constructors
	//

	// default constructor
	public HdmlAmlAddAttributeHandledHandletEvent() {
		// The name must equal EVENT_NAME so handlers registered under that name receive this
		// event. The populated constructor calls this() to get it.
		setEventName(EVENT_NAME);
	}

	// populated constructor
    public HdmlAmlAddAttributeHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute) {
      // default stuff
	  this();
	 
      // set the aml path.
      setAmlPath(currentAmlPath);
        
      // set StyleXmlElement.
      setXmlElement(styleXmlElement);

	  // set XmlAttribute
	  setXmlAttribute(xmlAttribute);
    }


	// specials

	public void setXmlAttribute(XmlAttributeInterface xmlAttribute) {
		// Stores the reference as given. Null is accepted.
		this.oXmlAttribute = xmlAttribute;
	}

	/**
	 * Returns null after the default constructor until setXmlAttribute is called.
	 */
	public XmlAttributeInterface getXmlAttribute() {
		return this.oXmlAttribute;
	}

}
