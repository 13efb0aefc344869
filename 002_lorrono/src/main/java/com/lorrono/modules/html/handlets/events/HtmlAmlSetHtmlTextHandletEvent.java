/*
 * Event that pairs an HTML element with the HTML text to put on it; the two-argument constructor
 * names the event first, then fills both values.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;

public class HtmlAmlSetHtmlTextHandletEvent extends HtmlAmlElementHandletEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetHtmlTextHandletEvent";

	String sHtmlText;

	//************************************************************************
	//	Methods
	//************************************************************************

	public HtmlAmlSetHtmlTextHandletEvent()
	{
		// Runs after the superclass constructor, so this class's name replaces any name set there.
		this.setEventName( this.EVENT_NAME );
	}

	public HtmlAmlSetHtmlTextHandletEvent(HtmlElement htmlElement, String htmlText)
	{
		this();
		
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
