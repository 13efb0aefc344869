package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
This handlet event is used internally to tell the Xml Handlets
that an element was handled.
*/
public class HdmlAmlAddElementHandledHandletEvent extends HdmlAmlStylePathHandletEvent {

	// constants
    public static final String EVENT_NAME = "HdmlAmlAddElementHandledHandletEvent"; 

	//
	// constructors
	//

	// default constructor
	public HdmlAmlAddElementHandledHandletEvent() {
		// The name must equal EVENT_NAME so handlers registered under that name receive this
		// event.
		setEventName(EVENT_NAME);
	}

	// populated constructor
    public HdmlAmlAddElementHandledHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {
      // default stuff
	  this();

      // set everything.
      setAmlPath(amlPath);
      // The path and style element use inherited setters. This event carries no attribute.
      setXmlElement(styleXmlElement);
    }

}
