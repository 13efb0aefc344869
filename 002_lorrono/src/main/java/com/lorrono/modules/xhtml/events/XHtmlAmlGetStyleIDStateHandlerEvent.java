/*
 * Event that takes an AML path in and hands a StyleIDInterface back out through setStyleID and
 * getStyleID. The path is stored through the inherited setAmlPath.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;

public class XHtmlAmlGetStyleIDStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlGetStyleIDStateHandlerEvent";

	/**
	 * Stays null until a handler calls setStyleID, so a reader must treat null as no style ID
	 * supplied.
	 */
	StyleIDInterface oStyleID;

	public XHtmlAmlGetStyleIDStateHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlGetStyleIDStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

	//
	// StyleID
	//

	public void setStyleID( StyleIDInterface styleID )
	{
		//
		// Set it
		//

		oStyleID = styleID;

	}

	public StyleIDInterface getStyleID()
	{
		return oStyleID;
	}

}
