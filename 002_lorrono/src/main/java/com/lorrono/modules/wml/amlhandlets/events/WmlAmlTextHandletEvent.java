/*
 * Carries an AML path, an XML element, a WML element and a separate WML text element to whoever
 * handles this event. The constructor tags the event with its name and then fills all four through
 * setters, three of them inherited.
 */
package com.lorrono.modules.wml.amlhandlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlElementStylePathHandletEvent;
import com.lorrono.wml.interfaces.WmlElement;

/**
* The WmlAmlTextHandletEvent class.
*/

public class WmlAmlTextHandletEvent extends WmlAmlElementStylePathHandletEvent
{

	public static final String EVENT_NAME = "WmlAmlTextHandletEvent";

	public WmlAmlTextHandletEvent(AmlPathInterface oAmlPath, XmlElementInterface oXmlElement, WmlElement oWmlElement, WmlElement oWmlTextElement)
	{

		this.setEventName(EVENT_NAME);

		this.setAmlPath(oAmlPath);
		this.setXmlElement(oXmlElement);
		this.setWmlElement(oWmlElement);

		this.setWmlTextElement(oWmlTextElement);
	}

	/**
	 * Public, so it can be read directly as well as through the getter. It holds whatever the
	 * constructor received, which may itself be null.
	 */
	public WmlElement oWmlTextElement = null;
	public void setWmlTextElement(WmlElement oWmlTextElement)
	{
		this.oWmlTextElement = oWmlTextElement;
	}
	public WmlElement getWmlTextElement()
	{
		return oWmlTextElement;
	}

}
