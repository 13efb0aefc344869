/*
 * A state handler event that carries a path and an XmlElementInterface style element; the
 * two-argument constructor names the event, then sets the path and the element.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlSetTopStyleElementStateHandlerEvent extends HtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetTopStyleElementStateHandlerEvent";

    /**
     * Null until the two-argument constructor or setXmlElement fills it; getXmlElement returns
     * whatever was last stored.
     */
    XmlElementInterface oStyleXmlElement;

	/** Constructor **/
	public HtmlAmlSetTopStyleElementStateHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

    public HtmlAmlSetTopStyleElementStateHandlerEvent( AmlPathInterface currentAmlPath,
                                                       XmlElementInterface styleXmlElement )
    {
        this();
	    this.setAmlPath( currentAmlPath );
	    this.setXmlElement( styleXmlElement );
    }

    public void setXmlElement( XmlElementInterface styleXmlElement )
    {
        this.oStyleXmlElement = styleXmlElement;
    }

    public XmlElementInterface getXmlElement()
    {
        return this.oStyleXmlElement;
    }
}
