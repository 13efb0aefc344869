/*
 * Event object that carries an AML path, an XHTML element and a child index. The two-argument
 * constructor delegates to the three-argument one with an index of -1, which in turn delegates to
 * the no-argument constructor, so the event name is always set before the payload.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlAddChildContainerHandlerEvent extends XHtmlAmlPathHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlAddChildContainerHandlerEvent";


    XHtmlElement oXHtmlElement;

    /**
     * Defaults to -1, the same value the two-argument constructor passes, so an event built
     * without an explicit index reports -1 from getChildIndex.
     */
    int iChildIndex = -1;
    

    public XHtmlAmlAddChildContainerHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlAddChildContainerHandlerEvent.EVENT_NAME );
    }


    public XHtmlAmlAddChildContainerHandlerEvent( AmlPathInterface oCurrentAmlPath, XHtmlElement xhtmlElement )
    {
        this( oCurrentAmlPath, xhtmlElement, -1 );
    }
    


    public XHtmlAmlAddChildContainerHandlerEvent( AmlPathInterface oCurrentAmlPath, XHtmlElement xhtmlElement, int iChildIndex )
    {
        this();

        this.setAmlPath( oCurrentAmlPath );
        
        this.setXHtmlElement( xhtmlElement );
        
        this.setChildIndex( iChildIndex );
    }




    public void setXHtmlElement( XHtmlElement xhtmlElement )
    {
        this.oXHtmlElement = xhtmlElement;
    }



    public XHtmlElement getXHtmlElement()
    {
        return this.oXHtmlElement;
    }



    public void setChildIndex( int iChildIndex )
    {
        this.iChildIndex = iChildIndex;
    }


    

    public int getChildIndex()
    {
        return this.iChildIndex;
    }

}
