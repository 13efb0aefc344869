package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;

/**
 * Get the Html attributes of the given Html element.
 * 
 */

public class HtmlAmlGetHtmlAttributesStateHandlerEvent extends HtmlAmlStateHandlerEvent
{

	final public static String EVENT_NAME         = "HtmlAmlGetHtmlAttributesStateHandlerEvent"; 

	// (Element) Html Element to search for the attributes
	HtmlElement oHtmlElement;

	// (attribute enumeration) Html Attributes to get.
	Enumeration oHtmlAttributes;
	
	public HtmlAmlGetHtmlAttributesStateHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}

	/**
	 * Convenience method for creating an Event from an AmlPath and an Html element
	 * 
	 */
	public HtmlAmlGetHtmlAttributesStateHandlerEvent(AmlPathInterface currentAmlPath, HtmlElement htmlElement)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

		setHtmlElement(htmlElement);

	}	

	/**
	 * Input for the handler: the element whose attributes are wanted, filled by the two-argument
	 * constructor.
	 */
	public void setHtmlElement(HtmlElement htmlElements)
	{

        oHtmlElement   = htmlElements;

	}

	public HtmlElement getHtmlElement()
	{

		return oHtmlElement;

	}

	/**
	 * An Enumeration can be walked only once and the getter returns the same object, so a second
	 * reader sees only what the first left.
	 */
	public void setHtmlAttributes(Enumeration htmlAttributes)
	{

        oHtmlAttributes   = htmlAttributes;

	}

	public Enumeration getHtmlAttributes()
	{

		return oHtmlAttributes;

	}

}
