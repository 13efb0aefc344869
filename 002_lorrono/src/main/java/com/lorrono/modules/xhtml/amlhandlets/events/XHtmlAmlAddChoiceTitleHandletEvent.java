/*
 * Event object that carries an AML path, a source XML element and one XHTML element, filled
 * through the three-argument constructor or the setters. The three-argument constructor chains to
 * the no-argument one, so the fixed event name is stamped before any payload is stored.
 */
package com.lorrono.modules.xhtml.amlhandlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlStylePathHandletEvent;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlAddChoiceTitleHandletEvent extends XHtmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "XHtmlAmlAddChoiceTitleHandletEvent";

    /**
     * Package-private, so code in the same package can read it without the getter; it stays null
     * until it is assigned.
     */
    XHtmlElement oXHtmlElement;

    public XHtmlAmlAddChoiceTitleHandletEvent()
    {
        super();

        this.setEventName( XHtmlAmlAddChoiceTitleHandletEvent.EVENT_NAME );
    }



    public XHtmlAmlAddChoiceTitleHandletEvent( AmlPathInterface oAmlPath, XmlElementInterface oXmlElement, XHtmlElement xhtmlElement )
    {
        this();

        this.setAmlPath( oAmlPath );
        this.setXmlElement( oXmlElement );

        this.setXHtmlElement( xhtmlElement );
    }




    public void setXHtmlElement( XHtmlElement xhtmlElement )
    {
        this.oXHtmlElement = xhtmlElement;
    }



    public XHtmlElement getXHtmlElement()
    {
        return this.oXHtmlElement;
    }
}
