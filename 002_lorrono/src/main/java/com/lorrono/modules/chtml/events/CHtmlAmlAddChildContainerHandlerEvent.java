/*
 * Path event that carries a CHtml element and an optional child position, named by EVENT_NAME. The
 * two-argument constructor forwards -1 as the index, so it gives the same result as leaving the
 * index unset. Any value stored through setChildIndex replaces that default. The element stays
 * null until it is set.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlAddChildContainerHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddChildContainerHandlerEvent";
    CHtmlElement oCHtmlElement;
    /**
     * Defaults to -1, the same value the two-argument constructor passes explicitly. An event
     * built with the no-argument constructor therefore reports -1 until setChildIndex is called.
     */
    int iChildIndex = -1;

    public CHtmlAmlAddChildContainerHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlAddChildContainerHandlerEvent(AmlPathInterface currentAmlPath, CHtmlElement chtmlElement)
    {
        // Forwards -1 as the child index. For example, new
        // CHtmlAmlAddChildContainerHandlerEvent(path, el).getChildIndex() returns -1.
        this(currentAmlPath, chtmlElement, -1);
    }

    public CHtmlAmlAddChildContainerHandlerEvent(AmlPathInterface currentAmlPath, CHtmlElement chtmlElement, int childIndex)
    {
        // Sets the event name before the three payload values are stored.
        this();
        
        setAmlPath( currentAmlPath );
        setCHtmlElement( chtmlElement );
        setChildIndex( childIndex );
    }

    public void setCHtmlElement( CHtmlElement chtmlElement )
    {
        oCHtmlElement = chtmlElement;
    }

    public CHtmlElement getCHtmlElement()
    {
        return( oCHtmlElement );
    }

    public void setChildIndex( int childIndex )
    {
        iChildIndex = childIndex;
    }

    public int getChildIndex()
    {
        return( iChildIndex );
    }
    
}
