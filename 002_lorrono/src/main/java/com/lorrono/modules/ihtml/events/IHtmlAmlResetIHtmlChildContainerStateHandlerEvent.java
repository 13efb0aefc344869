/*
 * Signals, for one AML path, a reset of the IHtml child container state. It adds no fields to
 * IHtmlAmlStateHandlerEvent and differs from the other state events only by the name its
 * constructor sets before storing the path.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlResetIHtmlChildContainerStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlResetIHtmlChildContainerStateHandlerEvent";


    //
    // constructor
    //
    public IHtmlAmlResetIHtmlChildContainerStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlResetIHtmlChildContainerStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlResetIHtmlChildContainerStateHandlerEvent(AmlPathInterface oCurrentAmlPath)
    {
        this();

        setAmlPath(oCurrentAmlPath);
    }


}
