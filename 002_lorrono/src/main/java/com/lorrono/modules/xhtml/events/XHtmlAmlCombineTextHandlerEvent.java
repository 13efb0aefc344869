/*
 * Event object that carries an AML path and a child index; the two-argument constructor chains to
 * the no-argument one to set the event name, then stores both values.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *
 * <p>This event carries a child index payload for combining text.</p>
 * 
 */
public class XHtmlAmlCombineTextHandlerEvent extends XHtmlAmlPathHandlerEvent
{

    public final static String EVENT_NAME = "XHtmlAmlCombineTextHandlerEvent";

    /**
     * Public int with no initializer, so it is 0 when the event is built with the no-argument
     * constructor, unlike the -1 default used by the other index events here.
     */
    public int oChildIndex;

    public XHtmlAmlCombineTextHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlCombineTextHandlerEvent.EVENT_NAME );
    }



    public XHtmlAmlCombineTextHandlerEvent( AmlPathInterface oCurrentAmlPath, int oChildIndex )
    {
        this();

        this.setAmlPath( oCurrentAmlPath );
        this.setChildIndex( oChildIndex );
    }




    public int getChildIndex()
    {
        return oChildIndex;
    }



    public void setChildIndex( int oChildIndex )
    {
        this.oChildIndex = oChildIndex;
    }
}
