/*
 * Carries a style ID for an AML path, typed by StyleIDInterface from the styles module. The
 * two-argument constructor names the event through this(), then stores the path and the style ID,
 * and getStyleID returns that same reference.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;

public class IHtmlAmlSetStyleIDStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlSetStyleIDStateHandlerEvent";

    /**
     * Package-private; it stays null until a constructor or setStyleID supplies it.
     */
    StyleIDInterface oStyleID;


    //
    // constructor
    //
    public IHtmlAmlSetStyleIDStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlSetStyleIDStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlSetStyleIDStateHandlerEvent(AmlPathInterface oCurrentAmlPath, StyleIDInterface oStyleID)
    {
        this();

        setAmlPath(oCurrentAmlPath);
        setStyleID(oStyleID);
    }



    //
    // detail methods
    //

    //
    // styleid
    //
    public void setStyleID(StyleIDInterface oStyleID)
    {
        this.oStyleID = oStyleID;
    }

    public StyleIDInterface getStyleID()
    {
        return this.oStyleID;
    }



}
