/*
 * A state handler event pairing an AmlPathInterface path with one HtmlElement; the two-argument
 * constructor runs the naming constructor first, then sets the path and the element.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlSetChildContainerStateHandlerEvent extends HtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetChildContainerStateHandlerEvent";

    HtmlElement oHtmlElement;

	/** Constructor **/
	public HtmlAmlSetChildContainerStateHandlerEvent()
	{
		super();
		// this.EVENT_NAME resolves at compile time to this class's own static field, so after
		// super() the name becomes this class's, not the parent's.
		this.setEventName( this.EVENT_NAME );
	}

    public HtmlAmlSetChildContainerStateHandlerEvent( AmlPathInterface currentAmlPath,
                                                      HtmlElement htmlElement )
    {
        this();
	    this.setAmlPath( currentAmlPath );
        this.setHtmlElement( htmlElement );
    }

    public void setHtmlElement( HtmlElement htmlElement )
    {
        this.oHtmlElement = htmlElement;
    }

    public HtmlElement getHtmlElement()
    {
        return this.oHtmlElement;
    }

}
