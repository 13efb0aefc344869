/*
 * Event object that carries an AML path and an integer index; the two-argument constructor sets
 * the fixed event name through the no-argument one before storing both values.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *
 * <p>This event carries an integer index payload.</p>
 *
 */
public class XHtmlAmlAddCreatedIndexHandlerEvent extends XHtmlAmlPathHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlAddCreatedIndexHandlerEvent";

    /**
     * Starts at -1, so an event made with the no-argument constructor and never given an index
     * reports -1.
     */
    int iIndex = -1;



    public XHtmlAmlAddCreatedIndexHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlAddCreatedIndexHandlerEvent.EVENT_NAME );
    }



    public XHtmlAmlAddCreatedIndexHandlerEvent( AmlPathInterface oCurrentAmlPath, int iIndex )
    {
        this();

        this.setAmlPath( oCurrentAmlPath );
        this.setIndex( iIndex );
    }



    public void setIndex( int iIndex )
    {
        this.iIndex = iIndex;
    }



    public int getIndex()
    {
        return this.iIndex;
    }

}
