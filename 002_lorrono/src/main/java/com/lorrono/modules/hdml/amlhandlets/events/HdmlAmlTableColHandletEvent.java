package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
* An Amlhandlet Event object for the Table Col Lorrono Markup Element.
**/

public class HdmlAmlTableColHandletEvent extends HdmlAmlElementStylePathHandletEvent
{

    /**
     * Path of the parent element. It is public, so handlers can read or replace it without the
     * accessor. It is null if the constructor was passed null.
     */
    public AmlPathInterface oParentAmlPath = null;

    public static final String EVENT_NAME = "HdmlAmlTableColHandletEvent";



    /**
    * Construct a new table col event.
    *
    * @param aParpAmlPath The address of the element being evaluated.
    * @param aStyleElement The Lorrono Style element that applies to the element.
    * @param aHdmlElement The hdml element for this event.
    * @param aParenPath	The address of the parent amlPath.
    *
    **/
    public HdmlAmlTableColHandletEvent(AmlPathInterface aParpAmlPath, XmlElementInterface aStyleElement,
                                HdmlElement aHdmlElement, AmlPathInterface aParenPath )
    {
        super();
        setEventName( EVENT_NAME );
        setAmlPath( aParpAmlPath );
        setXmlElement( aStyleElement );
        setHdmlElement( aHdmlElement );
        // Only the parent path is stored in this class; the other three values go through
        // inherited setters.
        setparentAmlPath( aParenPath );
    }

    public void setparentAmlPath (AmlPathInterface aParenPath)
    {
        oParentAmlPath = aParenPath;
    }

    public AmlPathInterface getParentAmlPath ()
    {
        return oParentAmlPath;
    }
}
