/*
 * Defines a memory event that asks handlers whether enough memory is available for an AML path.
 * The answer starts true, a handler sets it with setSufficient, and the caller reads it with
 * isSufficient.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlIsSufficientMemoryHandlerEvent extends JHtmlAmlPathMemoryHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlIsSufficientMemoryHandlerEvent";

    //event variables
    //return now
    private boolean bIsSufficient;

    //constructors
    public JHtmlAmlIsSufficientMemoryHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);

        //default to true
        bIsSufficient = true;
    }

    public JHtmlAmlIsSufficientMemoryHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // this() applies the name and the true default before the path is stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

    //set
    public void setSufficient(boolean isSufficient)
    {
        bIsSufficient = isSufficient;
    }

    //get
    public boolean isSufficient()
    {
        // Returns true when no handler has called setSufficient.
        return bIsSufficient;
    }

}
