/*
 * Path event carrying two child indexes: a child index given at construction and an add-child
 * index set separately through its setter. Both start at -1, and the getters return whatever was
 * last set.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlGetAddChildIndexHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    // Constants
    public static final String EVENT_NAME = "CHtmlAmlGetAddChildIndexHandlerEvent";
    // Members
    int iChildIndex = -1;
    /**
     * Copied from iChildIndex when the object is built, so it starts at -1 and stays independent
     * afterwards: a later setChildIndex(3) leaves it at -1.
     */
    int iAddChildIndex = iChildIndex;
    // Constructors
    public CHtmlAmlGetAddChildIndexHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetAddChildIndexHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this(currentAmlPath, -1);
    }
    public CHtmlAmlGetAddChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int childIndex)
    {
        this();
        setAmlPath(currentAmlPath);
        setChildIndex(childIndex);
    }

    // Methods

    public void setChildIndex(int childIndex)
    {
        iChildIndex = childIndex;
    }
    public int getChildIndex()
    {
        return iChildIndex;
    }
    public void setAddChildIndex(int addChildIndex)
    {
        iAddChildIndex = addChildIndex;
    }
    public int getAddChildIndex()
    {
        return iAddChildIndex;
    }
}
