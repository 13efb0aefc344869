/*
 * Event that pairs an AML path with a CHtml element, named by EVENT_NAME. Its shape matches the
 * element-state event beside it, and only the name tells the two apart. Both constructors set that
 * name, and an element that is never set stays null.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlAddCHtmlTextStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddCHtmlTextStateHandlerEvent";
    /**
     * Package-private, so it can be reached directly from within this package.
     */
    CHtmlElement oCHtmlElement;

    public CHtmlAmlAddCHtmlTextStateHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlAddCHtmlTextStateHandlerEvent(AmlPathInterface currentAmlPath, CHtmlElement chtmlElement)
    {
        // Delegating first ensures the event name is set whichever constructor is used.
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
