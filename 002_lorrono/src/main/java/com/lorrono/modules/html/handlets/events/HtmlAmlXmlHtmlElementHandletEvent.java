/*
 * Event carrying a path, a style XML element, an operation type and an HTML element. The
 * constructor fills the type, the path and the style element. The HTML element stays null until
 * setHtmlElement is called.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlXmlHtmlElementHandletEvent extends HtmlAmlStylePathHandletEvent
{
	public static final String EVENT_NAME = "HtmlAmlXmlHtmlElementHandletEvent";

	/**
	 * The type values named by this class; setType accepts any string and does not check it
	 * against these.
	 */
	public static final String SET = "Set";
	public static final String GET = "Get";
	public static final String UNSET = "UnSet";

	String sType;

	HtmlElement oHtmlElement;

	//************************************************************************
	//	Methods
	//************************************************************************

	public HtmlAmlXmlHtmlElementHandletEvent()
	{
		// Uses this class's name, overwriting the one the superclass constructor set.
		this.setEventName( EVENT_NAME );
	}

	public HtmlAmlXmlHtmlElementHandletEvent(String type, AmlPathInterface amlPath, XmlElementInterface styleXmlElement)
	{
		this();

		this.setType( type );
		this.setAmlPath( amlPath );
		this.setXmlElement( styleXmlElement );
	}

	//************************************************************************
	//	Getters and Setters
	//************************************************************************

	public void setType(String type)
	{
		this.sType = type;
	}

	public String getType()
	{
		return this.sType;
	}

	public void setHtmlElement(HtmlElement htmlElement)
	{
		this.oHtmlElement = htmlElement;
	}

	public HtmlElement getHtmlElement()
	{
		return this.oHtmlElement;
	}
}
