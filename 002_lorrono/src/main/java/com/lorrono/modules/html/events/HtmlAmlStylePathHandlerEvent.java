/*
 * A path handler event that carries an XmlElementInterface style element. Its only constructor
 * takes no arguments and sets just the name, so the element, and any path, must be supplied
 * afterwards through setters such as setXmlElement.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlStylePathHandlerEvent extends HtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "HtmlAmlStylePathHandlerEvent";

    /**
     * Null until setXmlElement is called; the getter returns whatever was last stored.
     */
    XmlElementInterface oStyleXmlElement;

    /****************************************************************/
    /**** Constructors                                           ****/
    /****************************************************************/

	public HtmlAmlStylePathHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

    /****************************************************************/
    /**** Methods                                                ****/
    /****************************************************************/

    public void setXmlElement( XmlElementInterface styleXmlElement )
    {
        this.oStyleXmlElement = styleXmlElement;
    }

    public XmlElementInterface getXmlElement()
    {
        return this.oStyleXmlElement;
    }
}
