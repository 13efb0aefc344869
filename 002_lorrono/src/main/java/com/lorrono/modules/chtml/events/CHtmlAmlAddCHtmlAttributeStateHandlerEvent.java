/*
 * Event that carries three values: an AML path, a CHtml element and the name of an attribute on
 * that element. Every constructor ends up setting the event name from EVENT_NAME, so two instances
 * differ only in their payload. The payload can be filled through the three-argument constructor,
 * or through the no-argument constructor followed by the setters. Fields that are never set stay
 * null.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlAddCHtmlAttributeStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddCHtmlAttributeStateHandlerEvent";
    /**
     * Package-private, so other classes in this events package can read or write it without going
     * through the accessors.
     */
    CHtmlElement oCHtmlElement;
    String sCHtmlAttrName;

    public CHtmlAmlAddCHtmlAttributeStateHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlAddCHtmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, CHtmlElement chtmlElement, String chtmlAttrName)
    {
        // Chaining to the no-argument constructor sets the event name before the path, element and
        // attribute name are stored. Dropping this call would leave the name unset.
        this();
        
        setAmlPath( currentAmlPath );
        setCHtmlElement( chtmlElement );
        setCHtmlAttrName( chtmlAttrName );
    }

    public void setCHtmlElement( CHtmlElement chtmlElement )
    {
        oCHtmlElement = chtmlElement;
    }

    public CHtmlElement getCHtmlElement()
    {
        return( oCHtmlElement );
    }

    public void setCHtmlAttrName( String chtmlAttrName )
    {
        sCHtmlAttrName = chtmlAttrName;
    }
    public String getCHtmlAttrName()
    {
        return( sCHtmlAttrName );
    }
    
}
