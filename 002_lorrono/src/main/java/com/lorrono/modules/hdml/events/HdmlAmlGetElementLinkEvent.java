/*
 * Carries three separate strings, an element id and the ids it links from and to, each with its
 * own setter and getter and each null until set.
 */
package com.lorrono.modules.hdml.events;

/**
 *  The HdmlAmlGetElementLinkEvent class carries an element id
 *  together with the ids the element links from and to.
 */

public class HdmlAmlGetElementLinkEvent extends HdmlAmlHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

        private String sElementLinkFrom;
        /**
         * The from and to fields are independent; setting one leaves the other untouched.
         */
        private String sElementLinkTo;
        private String sElementID;

        public final static String EVENT_NAME = "HdmlAmlGetElementLinkEvent";

//------------------------------------------------------------------------------------------
//  HdmlAmlGetElementLinkEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlGetElementLinkEvent()
    {
        super();
        setEventName( HdmlAmlGetElementLinkEvent.EVENT_NAME );
    }

    public void setElementID( String elementID )
    {
        sElementID = elementID;
    }

    public String getElementID()
    {
        return sElementID;
    }

    /**
     * The parameter is named elementID, but it is written to the link-from field, not to the
     * element id.
     */
    public void setElementLinkFrom( String elementID )
    {
        sElementLinkFrom = elementID;
    }

    public String getElementLinkFrom()
    {
        return sElementLinkFrom;
    }

    /**
     * Likewise writes only the link-to field, despite the parameter name.
     */
    public void setElementLinkTo( String elementID )
    {
        sElementLinkTo = elementID;
    }

    public String getElementLinkTo()
    {
        return sElementLinkTo;
    }
}
