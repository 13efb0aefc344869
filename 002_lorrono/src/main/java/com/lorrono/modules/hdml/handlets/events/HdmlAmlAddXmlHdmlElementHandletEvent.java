/*
 * Carries an AML path, a parent HDML element and a child HDML element between handlets under the
 * event name EVENT_NAME, with an optional index for the child.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlAddXmlHdmlElementHandletEvent extends HdmlAmlElementPathHandletEvent
{
	public static final String EVENT_NAME = "HdmlAmlAddXmlHdmlElementHandletEvent";
	HdmlElement oChildHdmlElement;
	/**
	 * Stays -1 when no index is given, through either the default constructor or the
	 * three-argument constructor.
	 */
	int iChildIndex = -1;

	public HdmlAmlAddXmlHdmlElementHandletEvent()
	{
		setEventName( EVENT_NAME );
	}

	/**
	 * this() sets the event name first, and the index is stored as given, with no range check.
	 */
	public HdmlAmlAddXmlHdmlElementHandletEvent(AmlPathInterface currentAmlPath, HdmlElement hdmlElement, HdmlElement childHdmlElement, int childIndex)
	{
	   this();
	   setAmlPath(currentAmlPath);
	   setHdmlElement(hdmlElement);
	   setChildHdmlElement(childHdmlElement);
	   setChildIndex(childIndex);
	}

	/**
	 * Delegates with -1 as the index.
	 */
	public HdmlAmlAddXmlHdmlElementHandletEvent(AmlPathInterface amlPath, HdmlElement hdmlElement, HdmlElement childHdmlElement)
	{
	   this(amlPath, hdmlElement, childHdmlElement, -1);
	}

	public void setChildHdmlElement(HdmlElement childHdmlElement) {
		this.oChildHdmlElement = childHdmlElement;
	}

	public HdmlElement getChildHdmlElement() {
		return this.oChildHdmlElement; 
	}

	public void setChildIndex(int childIndex) {
		this.iChildIndex = childIndex;
	}

	public int getChildIndex() {
		return this.iChildIndex; 
	}
}
