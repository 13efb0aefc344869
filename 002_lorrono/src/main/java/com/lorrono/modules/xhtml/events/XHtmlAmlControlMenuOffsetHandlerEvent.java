/*
 * Event object that carries an AML path, a child index and a separate offset child index. The
 * two-argument constructor sets only the child index, which leaves the offset for
 * setOffsetChildIndex to fill in.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlControlMenuOffsetHandlerEvent extends XHtmlAmlPathHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlControlMenuOffsetHandlerEvent";

    XHtmlElement oXHtmlElement;

    /**
     * Starts at -1 and changes only through setOffsetChildIndex, so a reader sees -1 until some
     * caller assigns it.
     */
    int iOffsetChildIndex = -1;

    int iChildIndex = -1;


    public XHtmlAmlControlMenuOffsetHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlControlMenuOffsetHandlerEvent.EVENT_NAME );
    }

    public XHtmlAmlControlMenuOffsetHandlerEvent( AmlPathInterface oCurrentAmlPath, int iChildIndex )
    {
        this();

        this.setAmlPath( oCurrentAmlPath );
        this.setChildIndex( iChildIndex );
    }

    public void setChildIndex( int iChildIndex )
    {
        this.iChildIndex = iChildIndex;
    }



    public int getChildIndex()
    {
        return this.iChildIndex;
    }

    public void setOffsetChildIndex( int iChildIndex )
    {
        this.iOffsetChildIndex = iChildIndex;
    }



    public int getOffsetChildIndex()
    {
        return this.iOffsetChildIndex;
    }


}
