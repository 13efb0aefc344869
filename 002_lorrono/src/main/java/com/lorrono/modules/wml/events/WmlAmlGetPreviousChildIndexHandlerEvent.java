/*
 * Path event that pairs a current child index with a slot for the previous one, named by
 * EVENT_NAME. The two-argument constructor sets the name through this(), then the path, then the
 * current index. The previous index is left to setPreviousIndex.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlGetPreviousChildIndexHandlerEvent extends WmlAmlPathHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetPreviousChildIndexHandlerEvent";

	/**
	 * Both ints start at 0, so getPreviousIndex returns 0 until setPreviousIndex runs, and that
	 * matches an explicit index of 0.
	 */
	private int iCurrentIndex;
	private int iPreviousIndex;
	
	public WmlAmlGetPreviousChildIndexHandlerEvent() {
		super();
		
		setEventName( EVENT_NAME );
	}

	public WmlAmlGetPreviousChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int currentIndex) {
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
	* PreviousIndex modification methods.
	*/
	public void setPreviousIndex(int previousIndex) {

		this.iPreviousIndex = previousIndex;
	}

	public int getPreviousIndex() {

		return this.iPreviousIndex;
	}

}
