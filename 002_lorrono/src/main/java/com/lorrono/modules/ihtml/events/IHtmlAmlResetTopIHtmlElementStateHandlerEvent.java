/*
 * Signals, for one AML path, a reset of the top IHtml element state. Unlike the set-top event in
 * this package, it carries no element. The no-argument constructor sets the name, and the path
 * constructor adds only the path.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlResetTopIHtmlElementStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlResetTopIHtmlElementStateHandlerEvent";


    //
    // constructor
    //
    public IHtmlAmlResetTopIHtmlElementStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlResetTopIHtmlElementStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlResetTopIHtmlElementStateHandlerEvent(AmlPathInterface oCurrentAmlPath)
    {
        this();

        setAmlPath(oCurrentAmlPath);
    }


}
