/*
 * Event object that carries an AML path and a long value, built on the path-memory base event; the
 * two-argument constructor sets the fixed event name through the no-argument one and then stores
 * both values.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *
 * <p>This event carries a long memory payload.</p>
 *
 */
public class XHtmlAmlAddCurrentMemoryHandlerEvent extends XHtmlAmlPathMemoryHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlAddCurrentMemoryHandlerEvent";

    /**
     * Private and with no initializer, so it reads as 0 until setMemory runs.
     */
    private long lMemory;

    public XHtmlAmlAddCurrentMemoryHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlAddCurrentMemoryHandlerEvent.EVENT_NAME );
    }



    public XHtmlAmlAddCurrentMemoryHandlerEvent( AmlPathInterface oCurrentAmlPath, long lMemory )
    {
        this();

        this.setAmlPath( oCurrentAmlPath );
        this.setMemory( lMemory );
    }



    public void setMemory( long lMemory )
    {
        this.lMemory = lMemory;
    }



    public long getMemory()
    {
        return this.lMemory;
    }



}
