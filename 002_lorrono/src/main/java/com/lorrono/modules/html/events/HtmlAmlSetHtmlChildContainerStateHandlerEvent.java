/*
 * A state handler event that carries a path, an HtmlElement and an int child position. Both longer
 * constructors end up in the three-argument one, which runs the naming constructor before setting
 * the path, the element and the position.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlSetHtmlChildContainerStateHandlerEvent extends HtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetHtmlChildContainerStateHandlerEvent";

    HtmlElement oHtmlElement;
    /**
     * -1 is both this field's starting value and what the two-argument constructor passes, so
     * every constructor given no position leaves it at -1.
     */
    int iChildPosition = -1;

	/** Constructor **/
	public HtmlAmlSetHtmlChildContainerStateHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}


    public HtmlAmlSetHtmlChildContainerStateHandlerEvent( AmlPathInterface currentAmlPath,
                                                          HtmlElement htmlElement,
                                                          int childPosition )
    {
        this();
	    this.setAmlPath( currentAmlPath );
	    this.setHtmlElement( htmlElement );
        this.setChildPosition( childPosition );
    }


    public HtmlAmlSetHtmlChildContainerStateHandlerEvent( AmlPathInterface currentAmlPath,
                                                          HtmlElement htmlElement )
    {
        // Delegates instead of repeating the setters, so the two-argument and three-argument forms
        // build the same object apart from the position.
        this( currentAmlPath, htmlElement, -1 );
    }

    public void setHtmlElement( HtmlElement htmlElement )
    {
        this.oHtmlElement = htmlElement;
    }

    public HtmlElement getHtmlElement()
    {
        return this.oHtmlElement;
    }

    public void setChildPosition( int childPosition )
    {
        this.iChildPosition = childPosition;
    }

    public int getChildPosition()
    {
        return this.iChildPosition;
    }


}
