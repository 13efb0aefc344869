/*
 * Path event that pairs a current child index with a slot for the next one, named by EVENT_NAME.
 * The two-argument constructor sets the name through this(), then the path, then the current
 * index. The next index is not set by any constructor.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlGetNextChildIndexHandlerEvent extends WmlAmlPathHandlerEvent {

	static public final String EVENT_NAME = "WmlAmlGetNextChildIndexHandlerEvent";

	/**
	 * Both ints start at 0, so getNextIndex returns 0 until setNextIndex runs, and that 0 looks
	 * the same as an explicit index of 0.
	 */
	private int iCurrentIndex;
	private int iNextIndex;

	public WmlAmlGetNextChildIndexHandlerEvent() {
		super();
		
		setEventName( EVENT_NAME );
	}

	public WmlAmlGetNextChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int currentIndex) {
		this();
		
		setAmlPath( currentAmlPath );
		setCurrentIndex( currentIndex );
	}


	/** 
	* CurrentIndex modification methods.
	*/
	public void setCurrentIndex(int currentIndex) {
	
		this.iCurrentIndex = currentIndex;			
	}

	public int getCurrentIndex() {

		return this.iCurrentIndex;
	}


	/** 
	* NextIndex modification methods.
	*/
	public void setNextIndex(int nextIndex) {

		this.iNextIndex = nextIndex;
	}

	public int getNextIndex() {

		return this.iNextIndex;
	}
}
