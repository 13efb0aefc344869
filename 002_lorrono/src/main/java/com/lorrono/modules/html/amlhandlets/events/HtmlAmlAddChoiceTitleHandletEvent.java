/*
 * Event that carries an AML path, a style XML element and an HTML element together, as a
 * style-path handlet event named by EVENT_NAME. The no-argument constructor sets only the name.
 * The three-argument constructor also stores all three values, with the HTML element kept in a
 * package-visible field that is read through its accessor.
 */
package com.lorrono.modules.html.amlhandlets.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.html.handlets.events.HtmlAmlStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlAddChoiceTitleHandletEvent extends HtmlAmlStylePathHandletEvent
{
    public static final String EVENT_NAME = "HtmlAmlAddChoiceTitleHandletEvent";

    HtmlElement oHtmlElement;

    public HtmlAmlAddChoiceTitleHandletEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public HtmlAmlAddChoiceTitleHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement, HtmlElement htmlElement)
    {
        this();

        setAmlPath( amlPath );
        setXmlElement( styleXmlElement );
        setHtmlElement( htmlElement );
    }

    public HtmlElement getHtmlElement()
    {
        return oHtmlElement;
    }

    public void setHtmlElement(HtmlElement htmlElement)
    {
        oHtmlElement = htmlElement;
    }
}
