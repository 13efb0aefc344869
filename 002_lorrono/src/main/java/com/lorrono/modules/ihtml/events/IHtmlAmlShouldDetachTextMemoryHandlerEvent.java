/*
 * Carries an AML path plus a yes-or-no detach flag for text. The path constructor names the event
 * and stores the path but never touches the flag.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlShouldDetachTextMemoryHandlerEvent extends IHtmlAmlPathMemoryHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlShouldDetachTextMemoryHandlerEvent";

    /**
     * Defaults to false, so isDetach reports false until setDetach(true) is called on this
     * instance.
     */
    private boolean bDetach;


    //
    // constructor
    //
    public IHtmlAmlShouldDetachTextMemoryHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlShouldDetachTextMemoryHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlShouldDetachTextMemoryHandlerEvent(AmlPathInterface oCurrentAmlPath)
    {
        this();

        setAmlPath(oCurrentAmlPath);
    }



    //
    // detail methods
    //

    //
    // detach
    //
    public void setDetach(boolean bDetach)
    {
        this.bDetach = bDetach;
    }

    public boolean isDetach()
    {
        return this.bDetach;
    }



}
