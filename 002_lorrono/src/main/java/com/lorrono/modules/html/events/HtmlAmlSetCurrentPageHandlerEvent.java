/*
 * A path handler event with no fields of its own; it only gives itself its own name and, via the
 * second constructor, takes the given path.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlSetCurrentPageHandlerEvent extends HtmlAmlPathHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetCurrentPageHandlerEvent";


	/** Constructor **/
	public HtmlAmlSetCurrentPageHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

    public HtmlAmlSetCurrentPageHandlerEvent( AmlPathInterface currentAmlPath )
    {
        this();
	    this.setAmlPath( currentAmlPath );
    }

}
