/*
 * Defines an event that asks handlers for a style ID. The caller builds it with an AML path, a
 * handler stores its answer with setStyleID, and the caller reads it back with getStyleID. The
 * path setter comes from the state event parent.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;

public class JHtmlAmlGetStyleIDStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlGetStyleIDStateHandlerEvent";

    //event variables
    //return now
    StyleIDInterface oStyleID;

    //constructors
    public JHtmlAmlGetStyleIDStateHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetStyleIDStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // Chaining to this() applies EVENT_NAME before the path is stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

    //set
    public void setStyleID(StyleIDInterface styleID)
    {
        // Overwrites any earlier answer, so the last handler to call this wins.
        oStyleID = styleID;
    }

    //get
    public StyleIDInterface getStyleID()
    {
        // Returns null if no handler called setStyleID, because the field has no default.
        return oStyleID;
    }

}
