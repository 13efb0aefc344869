package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
Event to remove a named CHTML attribute from a {@link CHtmlElement} of this event's {@link AmlPathInterface}.
*/
public class CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
	/*****************************************************************************************************************************
	* Final String containing the event name for this event
	*/
	public static final String EVENT_NAME = "CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent";

	/*****************************************************************************************************************************
	* Optional CHtmlElement field, specifies the {@link CHtmlElement} from which the attribute should be removed.
	*/
	private CHtmlElement oCHtmlElement;

	/*****************************************************************************************************************************
	* The name of the attribute to remove.
	*/
	private String sCHtmlAttrName;

	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath and other fields have to be set separately, by using setAmlPath(), setCHtmlElement(), setCHtmlAttrName()
	*/
	public CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent()
	{
		// set the EventName
		this.setEventName(EVENT_NAME);
	}

	/*****************************************************************************************************************************
	* constructor
	* sets the parameters and appropriate EventName
	*
	*/
	public CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath,
		CHtmlElement chtmlElement, String chtmlAttrName)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath, the element and the attribute name
		this.setAmlPath(currentAmlPath);
		// Null is passed through unchanged, since the element is optional.
		this.setCHtmlElement(chtmlElement);
		// Stored as given, with no check for null or empty names.
		this.setCHtmlAttrName(chtmlAttrName);
	}

	/*****************************************************************************************************************************
	* sets the {@link CHtmlElement} optional object on this event.
	*/
	public void setCHtmlElement(CHtmlElement chtmlElement)
	{
		// Stores the reference as passed. Null is accepted and leaves the event without a specific
		// element.
		this.oCHtmlElement = chtmlElement;
	}

	/*****************************************************************************************************************************
	* returns the CHtmlElement object as set onto this event
	*/
	public CHtmlElement getCHtmlElement()
	{
		// Returns null unless an element was set, either by the three-argument constructor or by
		// setCHtmlElement.
		return(this.oCHtmlElement);
	}

	/*****************************************************************************************************************************
	* sets the name of the attribute to remove onto this event.
	*/
	public void setCHtmlAttrName(String chtmlAttrName)
	{
		// A plain overwrite, so the last name set is the one returned.
		this.sCHtmlAttrName = chtmlAttrName;
	}

	/*****************************************************************************************************************************
	* returns the name of the attribute to remove as set onto this event
	*/
	public String getCHtmlAttrName()
	{
		// Returns null if the no-argument constructor was used and setCHtmlAttrName was never
		// called.
		return(this.sCHtmlAttrName);
	}

}
