package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
This handlet event is used internally to tell the Xml Handlets
that the creation of an element has been handled.
*/
public class HdmlAmlCreateElementHandledHandletEvent extends HdmlAmlStylePathHandletEvent {

	// constants
    public static final String EVENT_NAME = "HdmlAmlCreateElementHandledHandletEvent"; 

	//
	// constructors
	//

	// default constructor
	public HdmlAmlCreateElementHandledHandletEvent() {
		// The name must equal EVENT_NAME. The populated constructor calls this() and then sets the
		// path and style element.
		setEventName(EVENT_NAME);
	}

	// populated constructor
    public HdmlAmlCreateElementHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {
      // default stuff
	  this();

      // set the aml path.
      setAmlPath(currentAmlPath);
        
      // set StyleXmlElement.
      setXmlElement(styleXmlElement);
    }

}
