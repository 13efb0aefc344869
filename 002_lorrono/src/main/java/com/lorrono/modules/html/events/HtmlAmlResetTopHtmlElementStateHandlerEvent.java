/*
 * A state handler event that carries only a name and an AmlPathInterface path; the no-argument
 * constructor sets the name, and the path constructor chains to it first.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlResetTopHtmlElementStateHandlerEvent extends HtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlResetTopHtmlElementStateHandlerEvent";


	/** Constructor **/
	public HtmlAmlResetTopHtmlElementStateHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

	public HtmlAmlResetTopHtmlElementStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		this.setAmlPath( currentAmlPath );
	}

}
