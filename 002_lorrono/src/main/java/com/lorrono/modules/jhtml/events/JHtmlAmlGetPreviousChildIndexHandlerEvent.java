/*
 * Path event that carries a current child index given at construction and a previous index stored
 * through setPreviousIndex. The two are independent, and neither setter changes the other field.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetPreviousChildIndexHandlerEvent extends JHtmlAmlPathHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetPreviousChildIndexHandlerEvent";

    private int iCurrentIndex;

    /**
     * Defaults to 0, so an unset previous index reads like a real index of 0. For example, an
     * event built with currentIndex 2 returns 0 from getPreviousIndex until setPreviousIndex runs.
     */
    private int iPreviousIndex;


    public JHtmlAmlGetPreviousChildIndexHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetPreviousChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int currentIndex)
    {
        this();

        // Set the aml path
        setAmlPath(currentAmlPath);

        // Stored after the path, so by this point the event already carries its name and path.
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


    public void setPreviousIndex(int previousIndex)
    {
        this.iPreviousIndex = previousIndex;
    }

    public int getPreviousIndex()
    {
        return this.iPreviousIndex;
    }

}
