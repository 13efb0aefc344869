/*
 * Memory event that carries an AML path and a long byte count, named by EVENT_NAME; the
 * constructor sets only the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlGetRemainingMemoryHandlerEvent extends WmlAmlPathMemoryHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetRemainingMemoryHandlerEvent";

	/**
	 * Starts at 0, so getNumberBytes returns 0 until setNumberBytes runs.
	 */
	private long lBytes;
	
	public WmlAmlGetRemainingMemoryHandlerEvent() {
		super();
		
		setEventName( EVENT_NAME );
	}

	public WmlAmlGetRemainingMemoryHandlerEvent(AmlPathInterface currentAmlPath) {
		this();

		setAmlPath( currentAmlPath );
	}

/** 
* NumberBytes modification methods.
*/
public void setNumberBytes(long bytes) {

	this.lBytes = bytes;
}

public long getNumberBytes() {

	return this.lBytes;
}

}
