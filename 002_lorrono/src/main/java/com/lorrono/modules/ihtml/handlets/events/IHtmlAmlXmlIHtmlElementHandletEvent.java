/*
 * Carries a handlet event that pairs an AmlPath and a style XmlElementInterface with an
 * IHtmlElement and a type string. The constants SET, GET and UNSET name type values, but setType
 * stores any string without checking it. No constructor takes an element, so oIHtmlElement stays
 * null until setIHtmlElement is called.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/*
 * IHtmlAmlXmlIHtmlElementHandletEvent
 * intended to contain information on a handlet event to setIHtmlElement on the supplied
 * XmlElementInterface
 */

public class IHtmlAmlXmlIHtmlElementHandletEvent extends IHtmlAmlStylePathHandletEvent {

	public static final String EVENT_NAME = "IHtmlAmlXmlIHtmlElementHandletEvent";

	public static final String SET = "Set";

	public static final String GET = "Get";

	public static final String UNSET = "UnSet";

	String sType;

	IHtmlElement oIHtmlElement;

	public IHtmlAmlXmlIHtmlElementHandletEvent() {
		super();
		// Replaces the event name that the parent constructor set.
		setEventName(EVENT_NAME);
	}

	public IHtmlAmlXmlIHtmlElementHandletEvent(String type, AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {
		this();
		setType(type);
		setAmlPath(amlPath);
		setXmlElement(styleXmlElement);
	}

	public void setType(String type) {
		sType = type;
	}

	public String getType() {
		return sType;
	}

	public void setIHtmlElement(IHtmlElement ihtmlElement) {
		oIHtmlElement = ihtmlElement;
	}

	public IHtmlElement getIHtmlElement() {
		return oIHtmlElement;
	}

}
