/*
 * Event object that carries an AML path, an XML element, an XHTML element and a separate XHTML
 * text element. The single constructor sets the fixed event name first and then each payload
 * value, and the text element is also reachable through its own getter and setter pair.
 */
package com.lorrono.modules.xhtml.amlhandlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlElementStylePathHandletEvent;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlTextHandletEvent extends XHtmlAmlElementStylePathHandletEvent
{
    public final static String EVENT_NAME = "XHtmlAmlTextHandletEvent";

    /**
     * Public and null until assigned, so callers may bypass the setter.
     */
    public XHtmlElement oXHtmlTextElement = null;

    public XHtmlAmlTextHandletEvent( AmlPathInterface oCurrentAmlPath, XmlElementInterface oXmlElement,
        XHtmlElement oXHtmlElement, XHtmlElement oXHtmlTextElement )
    {
        super();

        this.setEventName( XHtmlAmlTextHandletEvent.EVENT_NAME );

        this.setAmlPath( oCurrentAmlPath );

        this.setXmlElement( oXmlElement );
        this.setXHtmlElement( oXHtmlElement );

        this.setXHtmlTextElement( oXHtmlTextElement );
    }



    public void setXHtmlTextElement( XHtmlElement xhtmlTextElement )
    {
        this.oXHtmlTextElement = xhtmlTextElement;
    }



    public XHtmlElement getXHtmlTextElement()
    {
        return this.oXHtmlTextElement;
    }



}
