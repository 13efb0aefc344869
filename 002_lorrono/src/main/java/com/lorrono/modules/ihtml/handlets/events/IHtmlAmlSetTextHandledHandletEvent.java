/*
 * Carries a handlet event that pairs an AmlPath with a style XmlElementInterface under its own
 * event name; all of its state is kept by the parent class.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/***************************************************************************************************
 * IHtmlAmlSetTextHandledHandletEvent
 * intended to contain information on a handlet event to setText on the supplied
 * XmlElementInterface
 */

public class IHtmlAmlSetTextHandledHandletEvent extends IHtmlAmlStylePathHandletEvent
{
	public static final String EVENT_NAME = "IHtmlAmlSetTextHandledHandletEvent";

	public IHtmlAmlSetTextHandledHandletEvent()
	{
		super();
		// Set after super() so that this name replaces the one the parent constructor assigned.
		setEventName(EVENT_NAME);
	}

	public IHtmlAmlSetTextHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement)
	{
		// Chaining to this() sets the event name before the path and element are stored.
		this();
		setAmlPath(currentAmlPath);
		setXmlElement(styleXmlElement);
	}

}
