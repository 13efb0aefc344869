/*
 * A state handler event that bundles an AmlPathInterface path with two name strings, an
 * AxmlElement and an HtmlElement, so one object can hand all of them to whoever handles the event.
 * The full constructor first runs the no-argument one to set the event name, then stores each
 * argument through its setter. Every setter simply replaces its field, and nulls are stored as
 * given.
 */
package com.lorrono.modules.html.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlSetAmlAttributeStateHandlerEvent extends HtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetAmlAttributeStateHandlerEvent";

    /**
     * These fields have package access and start null; only the setters or the full constructor
     * fill them.
     */
    String sAmlName;
    AxmlElement oAmlElement;
    HtmlElement oHtmlElement;
    String sHtmlName;

	/** Constructor **/
	public HtmlAmlSetAmlAttributeStateHandlerEvent()
	{
		super();
		// Runs after super(), so this class's name replaces any name the parent constructor set.
		this.setEventName( this.EVENT_NAME );
	}

    public HtmlAmlSetAmlAttributeStateHandlerEvent( AmlPathInterface currentAmlPath,
                                                    String amlName,
                                                    AxmlElement amlElement,
                                                    HtmlElement htmlElement,
                                                    String htmlName )
    {
        this();
	    this.setAmlPath( currentAmlPath );
	    this.setAmlName( amlName );
	    this.setAmlElement( amlElement );
	    this.setHtmlElement( htmlElement );
        this.setHtmlName( htmlName );
    }

    public void setAmlName( String amlName )
    {
        this.sAmlName = amlName;
    }

    public String getAmlName()
    {
        return this.sAmlName;
    }

    public void setAmlElement( AxmlElement amlElement )
    {
        this.oAmlElement = amlElement;
    }

    public AxmlElement getAmlElement()
    {
        return this.oAmlElement;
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
