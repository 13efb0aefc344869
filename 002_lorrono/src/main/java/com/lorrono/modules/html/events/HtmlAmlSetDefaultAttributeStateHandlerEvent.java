/*
 * A state handler event that carries a path, an HtmlElement and an html name string. The
 * three-argument constructor runs the naming constructor, then sets the path, the element and the
 * name in that order; the getters return exactly what was last set.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlSetDefaultAttributeStateHandlerEvent extends HtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetDefaultAttributeStateHandlerEvent";

    /**
     * Both fields start null and stay null after the no-argument constructor until their setters
     * are called.
     */
    HtmlElement oHtmlElement;
    String sHtmlName;

	/** Constructor **/
	public HtmlAmlSetDefaultAttributeStateHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

    public HtmlAmlSetDefaultAttributeStateHandlerEvent( AmlPathInterface currentAmlPath,
                                                        HtmlElement htmlElement,
                                                        String htmlName )
    {
        this();
	    this.setAmlPath( currentAmlPath );
	    this.setHtmlElement( htmlElement );
        this.setHtmlName( htmlName );
    }

    public void setHtmlElement( HtmlElement htmlElement )
    {
        this.oHtmlElement = htmlElement;
    }

    public HtmlElement getHtmlElement()
    {
        return this.oHtmlElement;
    }

    public void setHtmlName( String htmlName )
    {
        this.sHtmlName = htmlName;
    }

    public String getHtmlName()
    {
        return this.sHtmlName;
    }

}
