/*
 * Event that carries an AML path in and a style XmlElement back out. The constructors only set the
 * name and the path, and leave the element for a handler to fill.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlGetTopStyleElementStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlGetTopStyleElementStateHandlerEvent";

	/**
	 * Holds the style element a handler supplies; getXmlElement returns null if none was set.
	 */
	XmlElementInterface oStyleXmlElement;

	public XHtmlAmlGetTopStyleElementStateHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlGetTopStyleElementStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

	//
	// Style XmlElement
	//

	public void setXmlElement( XmlElementInterface styleXmlElement )
	{
		//
		// Set it
		//

		oStyleXmlElement = styleXmlElement;

	}

	public XmlElementInterface getXmlElement()
	{
		return oStyleXmlElement;
	}

}
