/*
 * Path event that carries a current child index given at construction and a next index stored
 * later through setNextIndex. The two ints are independent: setting one never changes the other.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetNextChildIndexHandlerEvent extends JHtmlAmlPathHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetNextChildIndexHandlerEvent";

    private int iCurrentIndex;

    /**
     * Defaults to 0, not -1, so an unset next index reads the same as a real index of 0. For
     * example, an event built with currentIndex 4 returns 0 from getNextIndex until setNextIndex
     * is called.
     */
    private int iNextIndex;


    public JHtmlAmlGetNextChildIndexHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetNextChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int currentIndex)
    {
        this();

        // Set the aml path
        setAmlPath(currentAmlPath);

        // Stored after the path, so the event already carries its name and path when the index is
        // set.
        setCurrentIndex(currentIndex);
    }


    public void setCurrentIndex(int currentIndex)
    {
        this.iCurrentIndex = currentIndex;
    }

    public int getCurrentIndex()
    {
        return this.iCurrentIndex;
    }


    public void setNextIndex(int nextIndex)
    {
        this.iNextIndex = nextIndex;
    }

    public int getNextIndex()
    {
        return this.iNextIndex;
    }

}
