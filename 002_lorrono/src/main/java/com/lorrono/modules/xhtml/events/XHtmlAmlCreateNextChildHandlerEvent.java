/*
 * Event that carries only an AML path, under its fixed event name.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlCreateNextChildHandlerEvent extends XHtmlAmlPathHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlCreateNextChildHandlerEvent";

    public XHtmlAmlCreateNextChildHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlCreateNextChildHandlerEvent.EVENT_NAME );
    }

    /**
     * Chains to this(), so the event name is set once, in the no-argument constructor, before the
     * path is stored.
     */
    public XHtmlAmlCreateNextChildHandlerEvent( AmlPathInterface oCurrentAmlPath )
    {
        this();

        this.setAmlPath( oCurrentAmlPath );
    }
}
