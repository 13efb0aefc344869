package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
This handlet event is used internally to tell the Xml Handlets
that they should compete to handle the first attribute.
*/
public class HdmlAmlAddFirstAttributeHandletEvent extends HdmlAmlStylePathHandletEvent {

	// constants
    public static final String EVENT_NAME = "HdmlAmlAddFirstAttributeHandletEvent"; 

	//
	// constructors
	//

	// default constructor
	public HdmlAmlAddFirstAttributeHandletEvent() {
		// The name must equal EVENT_NAME. Unlike the handled event, this one carries only the path
		// and style element, with no attribute.
		setEventName(EVENT_NAME);
	}

	// populated constructor
    public HdmlAmlAddFirstAttributeHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {
      // default stuff
	  this();
	  
      // set the aml path.
      setAmlPath(amlPath);
        
      // set StyleXmlElement.
      setXmlElement(styleXmlElement);

	}

}
