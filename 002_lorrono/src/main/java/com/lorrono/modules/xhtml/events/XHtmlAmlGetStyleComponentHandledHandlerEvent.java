/*
 * Event that pairs the current AML path with a style XmlElement. Both setters are inherited from
 * the parent class, and the constructor names the event before it stores either value.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlGetStyleComponentHandledHandlerEvent extends XHtmlAmlStylePathHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlGetStyleComponentHandledHandlerEvent";

	public XHtmlAmlGetStyleComponentHandledHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlGetStyleComponentHandledHandlerEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement )
	{
		// Runs the no-argument constructor first, so the event name is in place before the path
		// and element are set.
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

		this.setXmlElement( styleXmlElement );
	}

}
