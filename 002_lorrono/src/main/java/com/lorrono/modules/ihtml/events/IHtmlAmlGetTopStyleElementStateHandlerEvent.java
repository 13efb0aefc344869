package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * get the TopStyleElement state event<BR>
 **/

public class IHtmlAmlGetTopStyleElementStateHandlerEvent extends IHtmlAmlStateHandlerEvent {

	// public data
	public static final String EVENT_NAME = "IHtmlAmlGetTopStyleElementStateHandlerEvent";

	// member data
	XmlElementInterface oStyleXmlElement;

	/** Constructor */
	public IHtmlAmlGetTopStyleElementStateHandlerEvent() {

		super();

		// record the name of the event
		setEventName(EVENT_NAME);

	}

	/** Constructor */
	public IHtmlAmlGetTopStyleElementStateHandlerEvent(AmlPathInterface currentAmlPath) {

		// this() sets the event name before the path is stored.
		this();

		// set the current path
		setAmlPath(currentAmlPath);

	}

	/**
	 * Result slot for the top style element; stays null until set, and the package-access field
	 * can also be written directly.
	 */
	public void setXmlElement(XmlElementInterface styleXmlElement) {

	    oStyleXmlElement = styleXmlElement;
	}

	public XmlElementInterface getXmlElement() {
	    // Null when nothing was set.
	    return oStyleXmlElement;
	}

}
