package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * The event marking a handled style component lookup.
 **/
public class IHtmlAmlGetStyleComponentHandledHandlerEvent extends IHtmlAmlStylePathHandlerEvent  {

	// public data
	public static final String EVENT_NAME = "IHtmlAmlGetStyleComponentHandledHandlerEvent";


	/**
	 * Constructor.
	 **/
	public IHtmlAmlGetStyleComponentHandledHandlerEvent() {

		// super() sets the parent's name first, so setEventName must come after it to win.
		super();

		// set the name of this class
		setEventName(EVENT_NAME);

	}


	/**
	 * Constructor.
	 **/
	public IHtmlAmlGetStyleComponentHandledHandlerEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {
	    // Must run first: it sets EVENT_NAME, and both setters below come from
	    // IHtmlAmlStylePathHandlerEvent.
	    this();

	    // set the current aml path
		setAmlPath(currentAmlPath);

		// set the style xml element
		setXmlElement(styleXmlElement);
	}
}
