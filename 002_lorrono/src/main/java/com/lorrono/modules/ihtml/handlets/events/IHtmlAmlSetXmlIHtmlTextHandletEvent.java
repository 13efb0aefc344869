/*
 * Carries a handlet event holding an AmlPath, an IHtmlElement and an iHtml text string. The path
 * and element are stored through the parent class, and the text is stored here. The three-argument
 * constructor chains to the default one so the event name is set first.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/***************************************************************************************************
 * IHtmlAmlSetXmlIHtmlTextHandletEvent
 * intended to contain information on a handlet event to setIHtmlText on the supplied
 * IHtmlElementInterface
 */

public class IHtmlAmlSetXmlIHtmlTextHandletEvent extends IHtmlAmlElementPathHandletEvent
{
	public static final String EVENT_NAME = "IHtmlAmlSetXmlIHtmlTextHandletEvent";

	/**
	 * Stays null until setIHtmlText is called, since the no-argument constructor does not set it.
	 */
	String sIHtmlText;

	public IHtmlAmlSetXmlIHtmlTextHandletEvent()
	{
		super();
		setEventName(EVENT_NAME);
	}

	public IHtmlAmlSetXmlIHtmlTextHandletEvent(AmlPathInterface currentAmlPath, IHtmlElement ihtmlElement, String ihtmlText)
	{
		this();
		setAmlPath(currentAmlPath);
		setIHtmlElement(ihtmlElement);
		setIHtmlText(ihtmlText);
	}

	public void setIHtmlText(String ihtmlText)
	{
		sIHtmlText = ihtmlText;
	}

	public String getIHtmlText()
	{
		return sIHtmlText;
	}

}
