/*
 * Tags an AML path and a style XML element with an operation type string, and also holds a CHtml
 * element of its own. The three-argument constructor never sets that element, so it stays null
 * until setCHtmlElement is called.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlXmlCHtmlElementHandletEvent extends CHtmlAmlStylePathHandletEvent {
	static final public String EVENT_NAME = "CHtmlAmlXmlCHtmlElementHandletEvent";

	/**
	 * Suggested values for sType; setType does not restrict it to these three.
	 */
	static final public String SET = "Set";
	static final public String GET = "Get";
	static final public String UNSET = "UnSet";

	String sType;
	/**
	 * Declared in this class and only written by setCHtmlElement below.
	 */
	CHtmlElement oCHtmlElement;

	public CHtmlAmlXmlCHtmlElementHandletEvent() {
		setEventName(EVENT_NAME);
	}

	public CHtmlAmlXmlCHtmlElementHandletEvent(String phType, AmlPathInterface phAmlPath, XmlElementInterface phStyleXmlElement) {
		// The name is set first; after that the type, path and style element are stored in that
		// order.
		this();
		setType(phType);
		setAmlPath(phAmlPath);
		setXmlElement(phStyleXmlElement);
	}

	public void setType(String phType) {
		sType = phType;
	}

	public String getType() {
		return sType;
	}

	public void setCHtmlElement(CHtmlElement phCHtmlElement) {
		oCHtmlElement = phCHtmlElement;
	}

	public CHtmlElement getCHtmlElement() {
		return oCHtmlElement;
	}
}
