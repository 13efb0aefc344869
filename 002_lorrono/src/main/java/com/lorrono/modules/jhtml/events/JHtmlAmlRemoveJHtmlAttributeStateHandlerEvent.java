/*
 * Defines a state event that passes a JHtml element and an attribute name to handlers. The caller
 * fills in the path, element and name through the three-argument constructor or through the
 * setters. Unlike JHtmlAmlRemoveJHtmlAttributesStateHandlerEvent, it also carries the attribute
 * name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent";

    //event variables
    //pass me in
    private JHtmlElement oJHtmlElement;
    /**
     * Null until set; the no-argument constructor leaves both this field and the element unset.
     */
    private String sJHtmlAttrName;

    //constructors
    public JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    /**
     * Stores the path, element and name in that order, without checking any of them for null or
     * empty values.
     */
    public JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement, String jhtmlAttrName)
    {
        // this() applies EVENT_NAME before the three values are stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);

        //set the jhtml
        setJHtmlElement(jhtmlElement);

        //set the name
        setJHtmlAttrName(jhtmlAttrName);
    }

    //set
    public void setJHtmlElement(JHtmlElement jhtmlElement)
    {
        // Overwrites the element given to the constructor, if any.
        oJHtmlElement = jhtmlElement;
    }

    //get
    public JHtmlElement getJHtmlElement()
    {
        return oJHtmlElement;
    }

    //set
    public void setJHtmlAttrName(String jhtmlAttrName)
    {
        // The name is kept exactly as given, with no trimming or case change.
        sJHtmlAttrName = jhtmlAttrName;
    }

    //get
    public String getJHtmlAttrName()
    {
        // Returns null when no name was supplied.
        return sJHtmlAttrName;
    }
}
