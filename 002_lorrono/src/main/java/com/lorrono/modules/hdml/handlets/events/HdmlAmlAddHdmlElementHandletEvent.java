package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;

/**
This Hdml event is used to pass a child Hdml Element, and its
index, between Handlets that add it to a Hdml Element.
*/
public class HdmlAmlAddHdmlElementHandletEvent extends HdmlAmlElementHandletEvent {

	// constants
    public static final String EVENT_NAME = "HdmlAmlAddHdmlElementHandletEvent"; 

	// instance variable
	HdmlElement oChildHdmlElement;
	/**
	 * -1 means no index was given. The default and two-argument constructors leave it at -1.
	 */
	int iChildIndex = -1;

	//
	// constructors
	// 

	// default constructor.
	public HdmlAmlAddHdmlElementHandletEvent() {
		// The name must equal EVENT_NAME so handlers registered under that name receive this
		// event.
		setEventName(EVENT_NAME);
	}

	// populated constructor
    public HdmlAmlAddHdmlElementHandletEvent(HdmlElement hdmlElement, HdmlElement childHdmlElement, int childIndex) {
       // default items
       this();

	   // set the hdml element.
	   setHdmlElement(hdmlElement);

	   setChildHdmlElement(childHdmlElement);
	   setChildIndex(childIndex);
	}

	// populated constructor without a child index
    public HdmlAmlAddHdmlElementHandletEvent(HdmlElement hdmlElement, HdmlElement childHdmlElement) {
       // Delegates with index -1, so both constructors set the element, the child and the name the
       // same way.
       this(hdmlElement, childHdmlElement, -1);
	}

    //
    // specials
    //

	public void setChildHdmlElement(HdmlElement childHdmlElement) {
		this.oChildHdmlElement = childHdmlElement;
	}

	public HdmlElement getChildHdmlElement() {
		return this.oChildHdmlElement; 
	}

	/**
	 * Any int is accepted. No range check is made against the parent's children.
	 */
	public void setChildIndex(int childIndex) {
		this.iChildIndex = childIndex;
	}

	public int getChildIndex() {
		return this.iChildIndex; 
	}


}
