/*
 * Handler event carrying a raw Hashtable of CHtml elements, stored by reference, so entries a
 * caller adds to the table after setCHtmlElements are visible through getCHtmlElements.
 */
package com.lorrono.modules.chtml.events;

public class CHtmlAmlGetPresentationElementsHandlerEvent extends CHtmlAmlHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetPresentationElementsHandlerEvent";
    // Members
    private java.util.Hashtable  oCHtmlElements;
    // Constructors
    public CHtmlAmlGetPresentationElementsHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    // Methods
    public void setCHtmlElements(java.util.Hashtable chtmlElements)
    {
        oCHtmlElements = chtmlElements;
    }
    public java.util.Hashtable getCHtmlElements()
    {
        return oCHtmlElements;
    }
}
