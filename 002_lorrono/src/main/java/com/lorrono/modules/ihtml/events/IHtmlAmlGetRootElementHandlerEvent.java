package com.lorrono.modules.ihtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class IHtmlAmlGetRootElementHandlerEvent extends IHtmlAmlRootElementHandlerEvent {

	// public data
	public static final String EVENT_NAME = "IHtmlAmlGetRootElementHandlerEvent";


	/**
	 * Constructor.
	 **/
	public IHtmlAmlGetRootElementHandlerEvent() {

		super();

		// set the name of this class
		setEventName(EVENT_NAME);
	}

	/**
	 * Constructor.
	 **/
	public IHtmlAmlGetRootElementHandlerEvent (AxmlElement amlElement) {

		// Runs the no-arg constructor so EVENT_NAME is set before the element is stored.
		this();

		// set the current aml element
		setAmlElement(amlElement);
	}

}
