package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * <P>IHtmlAmlRemoveChildContainerHandlerEvent.java - an IHTML specific event handler event.<BR>
 **/
public class IHtmlAmlRemoveChildContainerHandlerEvent extends IHtmlAmlPathHandlerEvent {

	// public data
	public static final String EVENT_NAME = "IHtmlAmlRemoveChildContainerHandlerEvent";

	// member data
	IHtmlElement oIHtmlElement;

	/** Constructor */
	public IHtmlAmlRemoveChildContainerHandlerEvent() {

		super();

		// record the name of the event
		setEventName(EVENT_NAME);

	}

	/** Constructor */
	public IHtmlAmlRemoveChildContainerHandlerEvent(AmlPathInterface currentAmlPath, IHtmlElement ihtmlElement) {

		// this() sets the name before either value is stored.
		this();

		// set the current path
		setAmlPath(currentAmlPath);

		// Stored as given; if null, getIHtmlElement returns null.
		setIHtmlElement(ihtmlElement);

	}

	/**
	 * The field has package access, so code in this package can bypass this setter.
	 */
	public void setIHtmlElement(IHtmlElement ihtmlElement) {

	    oIHtmlElement = ihtmlElement;
	}

	public IHtmlElement getIHtmlElement() {
	    return oIHtmlElement;
	}

}
