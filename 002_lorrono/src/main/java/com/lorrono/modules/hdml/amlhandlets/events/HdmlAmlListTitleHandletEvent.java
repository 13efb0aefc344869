package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
* An Amlhandlet Event object for the List Title Lorrono Markup Element.
**/

public class HdmlAmlListTitleHandletEvent extends HdmlAmlElementStylePathHandletEvent
{

    /**
     * Path of the enclosing List. It is public, so handlers can read or replace it without the
     * accessor. It holds whatever the constructor was given, null included.
     */
    public AmlPathInterface oParentAmlPath = null;

    public static final String EVENT_NAME = "HdmlAmlListTitleHandletEvent";


    /**
    * Construct a new list title event.
    *
    * @param aParpAmlPath The address of the element being evaluated.
    * @param aStyleElement The Lorrono Style element that applies to the element.
    * @param aHdmlElement The hdml element for this event.
    * @param aParenPath	The address of the List parent amlPath.
    *
    **/
    public HdmlAmlListTitleHandletEvent(AmlPathInterface aParpAmlPath, XmlElementInterface aStyleElement,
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
