/*
 * Event for setting HTML text on an element at a path. It carries the current path, the target
 * HTML element and the text. The three-argument constructor goes through the no-arg one, so the
 * event name is set before the values are stored.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlSetXmlHtmlTextHandletEvent extends HtmlAmlElementPathHandletEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetXmlHtmlTextHandletEvent";

	/**
	 * Package-private, and null until the constructor or setter fills it.
	 */
	String sHtmlText;

	//************************************************************************
	//	Methods
	//************************************************************************

	public HtmlAmlSetXmlHtmlTextHandletEvent()
	{
		this.setEventName( this.EVENT_NAME );
	}

	public HtmlAmlSetXmlHtmlTextHandletEvent(AmlPathInterface currentAmlPath, HtmlElement htmlElement, String htmlText)
	{
		this();
		
		this.setAmlPath( currentAmlPath );
		this.setHtmlElement( htmlElement );
		this.setHtmlText( htmlText );
	}

	//************************************************************************
	//	Getters and Setters
	//************************************************************************

	public void setHtmlText(String htmlText)
	{
		this.sHtmlText = htmlText;
	}

	public String getHtmlText()
	{
		return this.sHtmlText;
	}

}
