/*
 * Style path event carrying an AML path and a style XmlElementInterface; the two-argument
 * constructor sets EVENT_NAME through this(), then stores the path and the style element through
 * inherited setters, in that order.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlGetStyleComponentHandledHandlerEvent extends CHtmlAmlStylePathHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetStyleComponentHandledHandlerEvent";
    // Constructors
    public CHtmlAmlGetStyleComponentHandledHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetStyleComponentHandledHandlerEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement)
    {
        this();
        this.setAmlPath(currentAmlPath);
        this.setXmlElement(styleXmlElement);
    }
}
