/*
 * Defines an event that asks handlers whether an ancestor at the given AML path is persistent. The
 * answer starts false, a handler sets it with setPersistent, and the caller reads it with
 * isPersistent.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlIsAncestorPersistentHandlerEvent extends JHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlIsAncestorPersistentHandlerEvent";

    //event variables
    //return now
    private boolean bPersistent;

    //constructors
    public JHtmlAmlIsAncestorPersistentHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);

        //default to false;
        setPersistent(false);
    }

    public JHtmlAmlIsAncestorPersistentHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // this() applies the name and the false default before the path is stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

    //set
    public void setPersistent(boolean persistent)
    {
        bPersistent = persistent;
    }

    //get
    public boolean isPersistent()
    {
        // Reports whatever value was set last, or false if no handler changed it.
        return bPersistent;
    }

}
