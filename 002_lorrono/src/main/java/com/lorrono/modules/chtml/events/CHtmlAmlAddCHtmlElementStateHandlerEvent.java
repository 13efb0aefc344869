/*
 * Event that pairs an AML path with one CHtml element, under the name held in EVENT_NAME. Both
 * constructors set that name, because the two-argument form first delegates to the no-argument
 * one. An element that is never supplied reads back as null from getCHtmlElement.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlAddCHtmlElementStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddCHtmlElementStateHandlerEvent";
    /**
     * Package-private field, so it is reachable inside this package as well as through the getter.
     */
    CHtmlElement oCHtmlElement;

    public CHtmlAmlAddCHtmlElementStateHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlAddCHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath, CHtmlElement chtmlElement)
    {
        // Runs the no-argument constructor first, so the event name is in place before the path
        // and element are assigned.
        this();
        
        setAmlPath( currentAmlPath );
        setCHtmlElement( chtmlElement );
    }

    public void setCHtmlElement( CHtmlElement chtmlElement )
    {
        oCHtmlElement = chtmlElement;
    }

    public CHtmlElement getCHtmlElement()
    {
        return( oCHtmlElement );
    }
    
}
