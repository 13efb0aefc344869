package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Modules use this event to indicate that the style component has been handled.
 * 
 */

public class HtmlAmlGetStyleComponentHandledHandlerEvent extends HtmlAmlStylePathHandlerEvent
{

	final public static String EVENT_NAME = "HtmlAmlGetStyleComponentHandledHandlerEvent"; 

	/**
	 * Extends the style path event, so a style XmlElementInterface travels with the path; the
	 * two-argument constructor fills both.
	 */
	public HtmlAmlGetStyleComponentHandledHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}

	/**
	 * Convenience method for creating an Event from an AmlPath and a style element
	 * 
	 */
	public HtmlAmlGetStyleComponentHandledHandlerEvent(AmlPathInterface currentAmlPath, 
                                                       XmlElementInterface styleXmlElement)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

        // set the style element
        setXmlElement(styleXmlElement);

	}	

}
