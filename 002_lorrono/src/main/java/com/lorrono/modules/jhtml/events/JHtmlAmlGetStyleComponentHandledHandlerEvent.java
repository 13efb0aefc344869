/*
 * Defines an event that carries an AML path and a style XML element. Both values are stored
 * through setters inherited from the style path parent, so this class only fixes the event name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlGetStyleComponentHandledHandlerEvent extends JHtmlAmlStylePathHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlGetStyleComponentHandledHandlerEvent";

    //constructors
    public JHtmlAmlGetStyleComponentHandledHandlerEvent()
    {
        // The parent constructor runs first, so the EVENT_NAME set next is the last name this
        // chain applies.
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetStyleComponentHandledHandlerEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement)
    {
        // this() names the event before the path and style are stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);

        //set the style
        setXmlElement(styleXmlElement);
    }

}
