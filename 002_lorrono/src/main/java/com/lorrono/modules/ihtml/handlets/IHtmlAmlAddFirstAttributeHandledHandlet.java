package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
 * The IHtmlAmlAddFirstAttributeHandledHandlet handles IHtmlAmlAddFirstAttributeHandledHandletEvents
 * and posts an event to add the next attribute.
 *
 */
public class IHtmlAmlAddFirstAttributeHandledHandlet extends IHtmlAmlStylePathHandlet {
    /**
     * Private, unlike the field in the sibling handlets. It is written in the relevance check and
     * read when handling.
     */
    private XmlAttributeInterface oXmlAttribute;

    public Vector getEvents() {
	Vector arrayList = new Vector();

	IHtmlEventDescriptor eventDescriptor;


	eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddFirstAttributeHandledHandletEvent" );
	arrayList.addElement( eventDescriptor );

	return(arrayList);
    }



    /**
     * Checks whether this handlet can handle an IHtmlAmlAddFirstAttributeHandledHandletEvent for an AmlPath.
     */
    public long ihtmlAmlStylePathRelevance() {
	long currentIHtmlAmlStylePathRelevance = 0L;


	//
	// Is the event an IHtml/Aml AddFirstAttributeHandledHandletEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddFirstAttributeHandledHandletEvent ) {
	    IHtmlAmlAddFirstAttributeHandledHandletEvent addFirstAttributeHandledEvent;


	    // Caches the event's attribute, which is null when IHtmlAmlAddFirstAttributeHandlet posted
	    // the event. handleStylePathEvent uses this field, so it relies on this check having run
	    // for the same event.
	    addFirstAttributeHandledEvent = (IHtmlAmlAddFirstAttributeHandledHandletEvent) oCurrentEvent;

	    //
	    // Set the Attribute object
	    //
	    oXmlAttribute = addFirstAttributeHandledEvent.getXmlAttribute();

	    //
	    // Set the new relevance
	    //
	    currentIHtmlAmlStylePathRelevance = 20L;

	}


	//
	// Return the relevance
	//
	return(currentIHtmlAmlStylePathRelevance);
    }


    /**
     * Handles an IHtmlAmlAddFirstAttributeHandledHandletEvent for an AmlPath.
     * It is not called if this handlet is not the most relevant.
     */
    public void handleStylePathEvent() {

	//
	// Is the event an IHtml/Aml AddFirstAttributeHandledHandletEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddFirstAttributeHandledHandletEvent ) {


	    //
	    // Post an AddNextAttributeEvent
	    //
	    IHtmlAmlAddNextAttributeHandletEvent addNextAttributeEvent = new IHtmlAmlAddNextAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAttribute);

	    // Passes the attribute on to the next-attribute event, null at the first step, so first
	    // and later attributes follow the same next-attribute path.
	    oHandlerManager.postEvent( addNextAttributeEvent );
	}
    }
}
