/*
 * Event holding a menu HdmlElement and a menu URL string, tagged with EVENT_NAME on top of
 * HdmlAmlHandlerEvent. It has no path and only a default constructor, so both values start null
 * and are set only through setMenu and setMenuUrl.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlAddMenuHandlerEvent extends HdmlAmlHandlerEvent
{
	// define events
	public static final String EVENT_NAME = "HdmlAmlAddMenuHandlerEvent";

    private HdmlElement oMenu;
    private String sMenuUrl;

    /**
    * Default Constructor
    */
    public HdmlAmlAddMenuHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public void setMenu( HdmlElement aMenu )
    {
        oMenu = aMenu;
    }

    public HdmlElement getMenu()
    {
        return oMenu;
    }

    public void setMenuUrl( String aUrl )
    {
        sMenuUrl = aUrl;
    }

    public String getMenuUrl()
    {
        return sMenuUrl;
    }
}
