/*
 * State event with an AML path, a WmlElement slot and a child position, named by EVENT_NAME; the
 * constructor sets only the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlGetWmlChildContainerStateHandlerEvent extends WmlAmlStateHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetWmlChildContainerStateHandlerEvent";

	WmlElement oWmlElement;
	/**
	 * Starts at -1 instead of the int default 0, so getChildPosition returns -1 until
	 * setChildPosition runs, which differs from any non-negative position.
	 */
	int iChildPosition = -1;
	
	public WmlAmlGetWmlChildContainerStateHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}

	public WmlAmlGetWmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath) {
		this();
		
		setAmlPath( currentAmlPath );
	}

	/** 
	* WmlElement modification methods.
	*/
	public void setWmlElement(WmlElement wmlElement) {
	
		this.oWmlElement = wmlElement;			
	}

	public WmlElement getWmlElement() {

		return this.oWmlElement;
	}

		/** 
	* ChildPosition modification methods.
	*/
	public void setChildPosition(int childPosition) {
	
		this.iChildPosition = childPosition;			
	}

	public int getChildPosition() {

		return this.iChildPosition;
	}
}
