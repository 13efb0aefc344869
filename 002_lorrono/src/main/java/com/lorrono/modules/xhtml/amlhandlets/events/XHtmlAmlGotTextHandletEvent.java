/*
 * Event object that carries an AML path, an XML element, an XHTML element, an XHTML text element
 * and the previous container element. Its one constructor sets the fixed event name and then every
 * payload value through setters, and the getters read those values back.
 */
package com.lorrono.modules.xhtml.amlhandlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlElementStylePathHandletEvent;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlGotTextHandletEvent extends XHtmlAmlElementStylePathHandletEvent
{
    public final static String EVENT_NAME = "XHtmlAmlGotTextHandletEvent";

    /**
     * Public and starting as null; the constructor overwrites it with whatever is passed, null
     * included, and other code may also write it directly without the setter.
     */
    public XHtmlElement oPreviousContainerElement = null;
    public XHtmlElement oXHtmlTextElement = null;

    /**
     * Calls super() rather than a sibling constructor, so it sets the event name itself before
     * filling the payload.
     */
    public XHtmlAmlGotTextHandletEvent( AmlPathInterface oCurrentAmlPath, XmlElementInterface oXmlElement,
        XHtmlElement oXHtmlElement, XHtmlElement oXHtmlTextElement, XHtmlElement previousContainerElement )
    {
        super();

        this.setEventName( XHtmlAmlGotTextHandletEvent.EVENT_NAME );

        this.setAmlPath( oCurrentAmlPath );

        this.setXmlElement( oXmlElement );
        this.setXHtmlElement( oXHtmlElement );

        this.setXHtmlTextElement( oXHtmlTextElement );
        
        this.setPreviousContainerElement( previousContainerElement );
    }



    public void setXHtmlTextElement( XHtmlElement xhtmlTextElement )
    {
        this.oXHtmlTextElement = xhtmlTextElement;
    }



    public XHtmlElement getXHtmlTextElement()
    {
        return this.oXHtmlTextElement;
    }



    public void setPreviousContainerElement( XHtmlElement xhtmlElement )
    {
        this.oPreviousContainerElement = xhtmlElement;
    }



    public XHtmlElement getPreviousContainerElement()
    {
        return this.oPreviousContainerElement;
    }

}
