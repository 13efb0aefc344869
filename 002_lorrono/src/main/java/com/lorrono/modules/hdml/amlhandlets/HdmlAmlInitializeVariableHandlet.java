/*
 * Collects initialize variables into one URL-parameter string and hands it back on request. Set
 * events append an encoded name=value pair to the shared vars field, and get events copy the whole
 * field into the event, so each result reflects every set handled by this instance so far.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGetInitializeVariableHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetInitializeVariableHandletEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.util.StringUtility;

import java.util.Vector;

/**
 * This class provides set and get functions for initialize variables.
 *
 * These variables are collected as name=value pairs joined by '&'
 * so they can be appended to a URL as parameters.
*/
public class HdmlAmlInitializeVariableHandlet extends HdmlAmlStylePathHandlet
{
    /**
     * Starts empty and only grows in this class; the empty string marks that no pair has been
     * added yet.
     */
    public String vars = "";


	/**
	 * Construct a HdmlAmlInitializeVariableHandlet.
	 */
    public HdmlAmlInitializeVariableHandlet()
    {
    }

    public Vector getEvents()
    {
        Vector events = new Vector();
        HdmlEventDescriptor eventDescriptor = new HdmlEventDescriptor("HdmlAmlSetInitializeVariableHandletEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetInitializeVariableHandletEvent");
        events.addElement(eventDescriptor);
        return (events);
    }

    public long hdmlAmlStylePathRelevance()
    {
        long currentHdmlAmlStylePathRelevance = 0;

        // Bids 20 for both set and get events and 0 for anything else.
        if ( (this.oCurrentEvent instanceof HdmlAmlSetInitializeVariableHandletEvent) ||
			 (this.oCurrentEvent instanceof HdmlAmlGetInitializeVariableHandletEvent) )
		{
            currentHdmlAmlStylePathRelevance = 20;
        }

        return (currentHdmlAmlStylePathRelevance);
    }


    public void handleStylePathEventNow()
    {

        if ( this.oCurrentEvent instanceof HdmlAmlSetInitializeVariableHandletEvent )
        {
			HdmlAmlSetInitializeVariableHandletEvent variableHandletEvent = (HdmlAmlSetInitializeVariableHandletEvent) this.oCurrentEvent;
			String attributeName = variableHandletEvent.getAttributeName();
			String attributeValue = variableHandletEvent.getAttributeValue();
			try
			{
				// Null or empty values are skipped entirely, so their name never appears; the name
				// itself is not encoded.
				if (attributeValue != null && !attributeValue.equals(""))
				{
					// url encode the value
					attributeValue = StringUtility.encodeString(attributeValue);
					// The first pair gets no separator and later ones are prefixed with &, giving
					// a=...&b=... after two sets.
					if (vars.equals(""))
					{
						vars = attributeName + "=" + attributeValue;
					}
					else
					{
						vars = vars + "&" + attributeName + "=" + attributeValue;
					}
				}
			}
			catch (Exception ex)
			{
				this.oHandlerLogger.logError(ex);
			}
        }
		else
        if ( this.oCurrentEvent instanceof HdmlAmlGetInitializeVariableHandletEvent )
        {
			HdmlAmlGetInitializeVariableHandletEvent variableHandletEvent = (HdmlAmlGetInitializeVariableHandletEvent) this.oCurrentEvent;
			// Hands back the empty string if nothing has been set.
			variableHandletEvent.setAttributeValue(vars);
		}
	}

}
