package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
This handlet event is used internally to tell the Xml Handlets
that there are no more attributes to handle.
*/
public class HdmlAmlAddNextAttributeNoneHandletEvent extends HdmlAmlStylePathHandletEvent {

	// constants
    public static final String EVENT_NAME = "HdmlAmlAddNextAttributeNoneHandletEvent"; 

	// instance variables
	XmlAttributeInterface oXmlAttribute;

	//
	// constructors
	//

	// default constructor
	public HdmlAmlAddNextAttributeNoneHandletEvent() {
		// The name must equal EVENT_NAME. The populated constructor calls this() and sets only the
		// path and style element.
		setEventName(EVENT_NAME);
	}

	// populated constructor
    public HdmlAmlAddNextAttributeNoneHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {
      // default stuff
	  this();
	 
      // set the aml path.
      setAmlPath(currentAmlPath);
        
      // set StyleXmlElement.
      setXmlElement(styleXmlElement);
    }


}
