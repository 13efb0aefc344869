/*
 * A state handler event that carries a path and the HtmlElement given to it. The two-argument
 * constructor runs the naming constructor, then stores the path and then the element; the setter
 * and getter just replace and return the one field.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlSetTopHtmlElementStateHandlerEvent extends HtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetTopHtmlElementStateHandlerEvent";

    /**
     * Stays null after the no-argument constructor until setHtmlElement is called.
     */
    HtmlElement oHtmlElement;

    /********************************************************/
    /**** Constructors                                   ****/
    /********************************************************/

	public HtmlAmlSetTopHtmlElementStateHandlerEvent()
	{
		super();
		// Called after super(), so this class's EVENT_NAME is the one left in place.
		this.setEventName( this.EVENT_NAME );
	}

    public HtmlAmlSetTopHtmlElementStateHandlerEvent( AmlPathInterface currentAmlPath,
                                                      HtmlElement htmlElement )
    {
        this();
	    this.setAmlPath( currentAmlPath );
        this.setHtmlElement( htmlElement );
    }

    /********************************************************/
    /**** Methods                                        ****/
    /********************************************************/

    public void setHtmlElement( HtmlElement htmlElement )
    {
        this.oHtmlElement = htmlElement;
    }

    public HtmlElement getHtmlElement()
    {
        return this.oHtmlElement;
    }

}
