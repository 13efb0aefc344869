/*
 * A state handler event that carries a path and a StyleIDInterface; the two-argument constructor
 * sets the name via the no-argument one, then stores the path and the style ID.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;

public class HtmlAmlSetStyleIDStateHandlerEvent extends HtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetStyleIDStateHandlerEvent";

    /**
     * Starts null; setStyleID replaces it and getStyleID returns it unchanged.
     */
    StyleIDInterface oStyleID;

	/** Constructor **/
	public HtmlAmlSetStyleIDStateHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

    public HtmlAmlSetStyleIDStateHandlerEvent( AmlPathInterface currentAmlPath,
                                               StyleIDInterface styleID )
    {
        this();
	    this.setAmlPath( currentAmlPath );
	    this.setStyleID( styleID );
    }

    public void setStyleID( StyleIDInterface styleID )
    {
        this.oStyleID = styleID;
    }

    public StyleIDInterface getStyleID()
    {
        return this.oStyleID;
    }

}
