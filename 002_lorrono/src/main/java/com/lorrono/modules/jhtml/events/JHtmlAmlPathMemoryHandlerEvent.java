/*
 * Gives memory events an AML path. The memory branch descends from JHtmlAmlMemoryHandlerEvent
 * rather than JHtmlAmlPathHandlerEvent, so path storage is declared again here, and the two
 * getAmlPath methods are unrelated in the type hierarchy.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlPathMemoryHandlerEvent extends JHtmlAmlMemoryHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlPathMemoryHandlerEvent";

    /**
     * Null until setAmlPath runs; the no-argument constructor leaves it unset.
     */
    private AmlPathInterface oCurrentAmlPath;

    //constructors
    public JHtmlAmlPathMemoryHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlPathMemoryHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // Chaining to this() applies EVENT_NAME before the path is stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

    //set
    public void setAmlPath(AmlPathInterface currentAmlPath)
    {
        oCurrentAmlPath = currentAmlPath;
    }

    //get
    public AmlPathInterface getAmlPath()
    {
        // Code that handles both path branches must read the path through the matching class,
        // since the methods are not shared.
        return oCurrentAmlPath;
    }

}
