/*
 * Carries a path plus two ints: the child index given by the caller and an add-child index stored
 * through setAddChildIndex. Both start at -1, and setting one never changes the other.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetAddChildIndexHandlerEvent extends JHtmlAmlPathHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetAddChildIndexHandlerEvent";

    int iChildIndex = -1;

    /**
     * Field initializers run in textual order, so this copies iChildIndex while it is still -1.
     * For example, new event(path, 3) gives child index 3 while getAddChildIndex still returns -1
     * until setAddChildIndex is called.
     */
    int iAddChildIndex = iChildIndex;

    public JHtmlAmlGetAddChildIndexHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetAddChildIndexHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // Passing -1 keeps the child index at the same value the field starts with.
        this(currentAmlPath, -1);
    }
    public JHtmlAmlGetAddChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int childIndex)
    {
        this();

        setAmlPath(currentAmlPath);

        setChildIndex(childIndex);
    }


    public void setChildIndex(int childIndex)
    {
        this.iChildIndex = childIndex;
    }

    public int getChildIndex()
    {
        return this.iChildIndex;
    }

    public void setAddChildIndex(int addChildIndex)
    {
        this.iAddChildIndex = addChildIndex;
    }

    public int getAddChildIndex()
    {
        return this.iAddChildIndex;
    }

}
