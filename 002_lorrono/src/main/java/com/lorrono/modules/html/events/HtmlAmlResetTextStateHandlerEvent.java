/*
 * A path handler event that names itself with its own EVENT_NAME when built and, through the
 * second constructor, also holds the given AmlPathInterface path.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlResetTextStateHandlerEvent extends HtmlAmlPathHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlResetTextStateHandlerEvent";


	/** Constructor **/
	public HtmlAmlResetTextStateHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

    public HtmlAmlResetTextStateHandlerEvent( AmlPathInterface currentAmlPath )
    {
        this();
	    this.setAmlPath( currentAmlPath );
    }

}
