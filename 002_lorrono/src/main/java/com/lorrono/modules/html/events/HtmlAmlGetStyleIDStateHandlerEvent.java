package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;

/**
 * Get the styleID for the current AML path position.
 * 
 */

public class HtmlAmlGetStyleIDStateHandlerEvent extends HtmlAmlStateHandlerEvent
{

	final public static String EVENT_NAME                             = "HtmlAmlGetStyleIDStateHandlerEvent"; 

	// (Element) styleID to return
	StyleIDInterface oStyleID;
	
	public HtmlAmlGetStyleIDStateHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}

	/**
	 * Convenience method for creating an Event from an AmlPath
	 * 
	 */
	public HtmlAmlGetStyleIDStateHandlerEvent(AmlPathInterface currentAmlPath)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

	}	

	/**
	 * Output slot for the style ID at the path; null until a handler sets it, so readers must
	 * allow for null.
	 */
	public void setStyleID(StyleIDInterface styleID)
	{

        oStyleID   = styleID;

	}

	public StyleIDInterface getStyleID()
	{

		return oStyleID;

	}

}
