/*
 * A path memory handler event that carries a path plus a boolean detach flag.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlShouldDetachTextMemoryHandlerEvent extends HtmlAmlPathMemoryHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlShouldDetachTextMemoryHandlerEvent";

    /**
     * Defaults to false; neither constructor sets it, so it stays false until setDetach is called.
     */
    private boolean bDetach;

	public HtmlAmlShouldDetachTextMemoryHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

	public HtmlAmlShouldDetachTextMemoryHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		this.setAmlPath( currentAmlPath );
	}

    public void setDetach( boolean bValue )
    {
        this.bDetach = bValue;
    }

    public boolean isDetach()
    {
        return this.bDetach;
    }
}
