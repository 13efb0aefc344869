/*
 * Path event carrying one CHtml element, named by EVENT_NAME. It extends the same path base class
 * as the child-container event but has no index. Both constructors set the name, and the element
 * stays null until it is supplied.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlAddControlMenuElementHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddControlMenuElementHandlerEvent";
    /**
     * Package-private, so it is visible inside this package as well as through the accessors.
     */
    CHtmlElement oCHtmlElement;

    public CHtmlAmlAddControlMenuElementHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlAddControlMenuElementHandlerEvent(AmlPathInterface currentAmlPath, CHtmlElement chtmlElement)
    {
        // Chaining here sets the event name before the path and element are stored.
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
