package com.lorrono.modules.html.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Get the value of the specified AML attribute.
 * 
 */

public class HtmlAmlGetAmlAttributeStateHandlerEvent extends HtmlAmlStateHandlerEvent
{

	final public static String EVENT_NAME     = "HtmlAmlGetAmlAttributeStateHandlerEvent"; 

	// (Attribute) Name of the attribute to read 
	String        sAmlName;
	
	// (Element) Aml Element to read
	AxmlElement   oAmlElement;
	
	// (Element) Html Element to map the Aml Attribute to
	HtmlElement   oHtmlElement;
	
	// (Attribute)Name of the output html attribute 
	String        sHtmlName;


	public HtmlAmlGetAmlAttributeStateHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}

	/**
	 * Convenience method for creating an Event from an AmlPath and an AML attribute name
	 * 
	 */
	public HtmlAmlGetAmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, 
													String         amlName)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

		// get/set the AML attribute name
		setAmlName(amlName);

	}	

	public void setAmlName(String amlName)
	{

        sAmlName   = amlName;

	}

	public String getAmlName()
	{

		return sAmlName;

	}

	/**
	 * The path constructor sets only the path and AML attribute name; this element, the HTML
	 * element and the HTML name stay null until set.
	 */
	public void setAmlElement(AxmlElement amlElement)
	{

        oAmlElement   = amlElement;

	}

	public AxmlElement getAmlElement()
	{

		return oAmlElement;

	}	

	public void setHtmlElement(HtmlElement htmlElement)
	{

        oHtmlElement   = htmlElement;

	}

	public HtmlElement getHtmlElement()
	{

		return oHtmlElement;

	}


	/**
	 * Names the output HTML attribute on the HTML element that the AML value maps to; null until a
	 * caller sets it.
	 */
	public void setHtmlName(String htmlName)
	{

        sHtmlName   = htmlName;

	}

	public String getHtmlName()
	{

		return sHtmlName;

	}

}
